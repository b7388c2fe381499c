/*
 * Adapter from the SDK's SendQrCodeListener to the caller's VerifyQrCodeCallback. onError wraps
 * the message in an Exception and calls onFailure either at once or through host.runLater. finish
 * calls onSuccess, and VerifySuccessTask runs finish wherever it is posted.
 */
package unnamed;

/**
 * Carries the outcome of a QR code verification back to the caller of
 * ConduitFreestyleSDK.verifyQrCode: an error becomes onFailure with the SDK's message and success
 * onSuccess, both posted to the main thread when the host defers.
 */
public final class VerifyCallback implements SendQrCodeListener {

    public final ConduitFreestyleSDK host;
    public final ConduitFreestyleSDK.VerifyQrCodeCallback callback;

    public VerifyCallback(ConduitFreestyleSDK host, ConduitFreestyleSDK.VerifyQrCodeCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        // Built once, before the branch, so both paths deliver the same Exception.
        final Exception error = new Exception(errorMessage);
        // Posted like success when the host defers: the caller's UI is touched on the main thread.
        if (host.deferred) {
            runLater(() -> callback.onFailure(error));
        } else {
            callback.onFailure(error);
        }
    }

    public void runLater(Runnable task) {
        host.runLater(task);
    }

    public void finish() {
        callback.onSuccess();
    }
}
