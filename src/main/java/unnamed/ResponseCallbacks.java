/*
 * Cannot be instantiated; it only namespaces the single-method generic Callback interface.
 */
package unnamed;

/**
 * Typed result callbacks of the SDK's services.
 */
public final class ResponseCallbacks {
    private ResponseCallbacks() {
    }

    public interface Callback<T> {
        void onResult(T result);
    }
}
