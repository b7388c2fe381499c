/*
 * Abstract sink for errors, with a separate callback for suppressed errors.
 */
package unnamed;

public abstract class ErrorHandler {
    public abstract void onError(Throwable throwable);

    public abstract void onSuppressedError(Throwable tag, Throwable message);
}
