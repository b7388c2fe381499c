package unnamed;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.widget.ListView;

/*
 * This fragment is used to show the settings of the SDK
 */

public class SettingsFragment extends PreferenceFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logs.log.info("onCreate() of SettingsFragment ");
        addPreferencesFromResource(XmlResources.settings);
        // The help preference is removed from the general category below.
        Preference pref = getPreferenceManager().findPreference(getString(ResourceStrings.key_help));
        // The shared helper is created lazily, but it is reloaded on every onCreate.
        if (SettingsHelper.instance == null) {
            SettingsHelper.instance = new SettingsHelper();
        }
        SettingsHelper.instance.load();

        PreferenceCategory category = (PreferenceCategory) getPreferenceManager().findPreference(getString(ResourceStrings.key_general));
// First we are removing the pref from the preference category, this automatically removes it from the fragment.
        if (category != null) {
            category.removePreference(pref);
        }

        Preference preference = getPreferenceManager().findPreference(getString(ResourceStrings.key_version_name));
        if (preference != null) {
            // The title is the localised label followed by the fixed version text.
            preference.setTitle(getString(ResourceStrings.version_name) + ": 1.2.35");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView can be null here; android.R.id.list is the list in PreferenceFragment's layout.
        // A null divider removes the separator lines.
        if (getView() != null) {
            ListView list = (ListView) getView().findViewById(android.R.id.list);
            list.setDivider(null);
        }
    }
}
