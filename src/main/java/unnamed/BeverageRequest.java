/*
 * The user agent joins the fixed SDK name and version with the Android release and the device
 * model, for example "(Android 13; X1)". The callback runs before prepare returns.
 */
package unnamed;

import android.os.Build;

/**
 * Gathers the two identity values a server request carries besides its token: the device's user
 * agent and the terminal id (the app id given at setup), and hands them to the callback.
 */
public class BeverageRequest {

    public interface Callback {
        void onResult(String userAgent, String terminalId);
    }

    public void prepare(BeverageStorage storage, Callback callback) {
        String userAgent = "FreestyleSDK/1.2.35 (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
        callback.onResult(userAgent, storage.getAppId());
    }
}
