/*
 * Forwards a QR code, the device's BeverageStorage and a wrapped callback to the shared
 * QrCodeManager. VerifyCallback receives this SDK object along with the caller's callback.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The SDK's dispenser side: verifies a scanned machine QR code with the server, which then starts
 * the pour.
 */
public class ConduitFreestyleSDK {

    public interface VerifyQrCodeCallback {
        void onSuccess();

        void onFailure(Exception e);
    }

    /** When true, a successful verification is reported on the main thread. */
    public boolean deferred = true;

    public void verifyQrCode(Context context, String qrCode, VerifyQrCodeCallback callback) {
        // The manager is created on the first call and reused by every later one.
        if (QrCodeManager.instance == null) {
            QrCodeManager.instance = new QrCodeManager();
        }
        QrCodeManager.instance.sendQrCode(BeverageStorage.getInstance(context), qrCode, new VerifyCallback(this, callback));
    }

    public void runLater(Runnable task) {
        // Creates a new main-looper Handler each time. The task always runs later on the main
        // thread, never inline.
        new Handler(Looper.getMainLooper()).post(task);
    }
}
