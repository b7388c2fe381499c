/*
 * Declares a value consumer, plus a factory that builds one for a given value.
 */
package unnamed;

public interface ValueCallback<T> {
	   void accept(T tee);

	   public static abstract interface Factory<T>
	   {
	     public abstract ValueCallback<T> create(T value);
	   }
	 }
