/*
 * Generic callback that reports either a result or an exception; EMPTY is one shared instance
 * whose two handlers do nothing.
 */
package unnamed;

public interface Callback<T> {

  void onSuccess(T result);

  void onFailure(Exception exception);

  class EmptyCallback implements Callback<Object> {

      private EmptyCallback() {
      }

      @Override
      public void onSuccess(Object result) {

      }

      @Override
      public void onFailure(Exception exception) {

      }
  }

  Callback EMPTY = new EmptyCallback();
}
