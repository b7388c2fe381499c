/*
 * Forwards every shared-preferences change, whatever its key, to
 * PreferenceStore.onPreferencesChanged, without passing on the key or the preferences object.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PreferenceStore store;

    public PrefsChangeListener(PreferenceStore preferenceStore) {
        this.store = preferenceStore;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        this.store.onPreferencesChanged();
    }
}
