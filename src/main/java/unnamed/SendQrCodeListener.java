/*
 * Only failures arrive through it, as an int code and a message.
 */
package unnamed;

/**
 * Listener of QrCodeManager.sendQrCode; the SDK's implementation is VerifyCallback.
 */
public interface SendQrCodeListener {

    void onError(int errorCode, String errorMessage);
}
