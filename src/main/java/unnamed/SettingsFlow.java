/*
 * Keeps no state: each method starts one screen from the given context through that activity's
 * companion. Nutritional info goes through Companion.launch, while privacy and terms go through
 * companion.start, and any intent flags are left to those companions.
 */
package unnamed;

import android.content.Context;

import com.renrirex.freestyle.feature.settings.SettingsNutritionalInfoActivity;
import com.renrirex.freestyle.feature.settings.SettingsPrivacyInfoActivity;
import com.renrirex.freestyle.feature.settings.TermsOfUseActivity;

/**
 * Where the settings tab leads: the nutritional information, the privacy policy and the terms of
 * use, each its own screen. Module keeps an injector for it that assigns nothing, since each
 * screen is started only from a context.
 */
public final class SettingsFlow {

    public void openNutritionalInfo(Context context) {
        SettingsNutritionalInfoActivity.Companion.launch(context);
    }

    public void openPrivacyPolicy(Context context) {
        SettingsPrivacyInfoActivity.companion.start(context);
    }

    public void openTermsOfUse(Context context) {
        TermsOfUseActivity.companion.start(context);
    }
}
