/*
 * Dagger Android injector contract for SettingsPrivacyInfoActivity, with a nested factory
 * interface that creates such injectors.
 */
package unnamed;

import com.renrirex.freestyle.feature.settings.SettingsPrivacyInfoActivity;
import dagger.android.AndroidInjector;

public interface SettingsPrivacyInfoContract extends AndroidInjector<SettingsPrivacyInfoActivity> {
  public interface SettingsPrivacyInfoContractListener
      extends AndroidInjector.Factory<SettingsPrivacyInfoActivity> {}
}
