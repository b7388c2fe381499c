/*
 * Each construction counts as one new session. It raises sessionCount, so a first run stores 1,
 * and overwrites sessionStart with the current time in milliseconds.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Persists the SDK's session bookkeeping: how many sessions were started and when the last one
 * began.
 */
public final class SessionStore {

    public final SharedPreferences preferences;

    public SessionStore(Context context) {
        preferences = context.getSharedPreferences("com.sydenex.android.fssdk.session", Context.MODE_PRIVATE);
        // apply makes both values readable at once and writes them to disk in the background.
        preferences.edit()
                .putInt("sessionCount", preferences.getInt("sessionCount", 0) + 1)
                .putLong("sessionStart", System.currentTimeMillis())
                .apply();
    }
}
