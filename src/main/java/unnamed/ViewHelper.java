/*
 * Implements NonFatalReporting by writing each message at warning level under the fixed tag
 * NonFatal. Nothing is kept or sent anywhere else.
 */
package unnamed;

import android.util.Log;

/**
 * The app's non-fatal reporter: Module gives one to each screen and to the splash and main view
 * models. Messages go to the system log.
 */
public final class ViewHelper implements NonFatalReporting {
    private static final String TAG = "NonFatal";

    @Override
    public void log(String message) {
        Log.w(TAG, message);
    }
}
