/*
 * A single flag records whether the settings defaults have been written, so callers can tell a
 * load that did nothing from one that ran.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The SDK settings' shared helper: load() gives the default preferences the values the settings
 * screen declares (sound and vibrate after a scan ...), without changing the ones the user set.
 */
public final class SettingsHelper {
    public static SettingsHelper instance;

    public boolean loaded;

    public void load() {
        Context context = SetupManager.getInstance().context;
        // Before SetupManager has a context, nothing is written and loaded stays false, so load()
        // can simply be called again later.
        if (context != null) {
            // With false as the last argument, PreferenceManager writes the defaults only if it
            // has not already done so once.
            PreferenceManager.setDefaultValues(context, XmlResources.settings, false);
            loaded = true;
        }
    }
}
