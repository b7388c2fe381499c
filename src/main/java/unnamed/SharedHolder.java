/*
 * Holds one static LazyValue; volatile makes a replaced reference visible across threads.
 */
package unnamed;

public final class SharedHolder {
    public static volatile LazyValue lazyValue = new LazyValue(null);
}
