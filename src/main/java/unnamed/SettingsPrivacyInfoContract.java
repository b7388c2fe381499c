package unnamed;

import com.renrirex.freestyle.feature.settings.SettingsPrivacyInfoActivity;

/**
 * Both this contract and its listener are typed to SettingsPrivacyInfoActivity.
 */
public interface SettingsPrivacyInfoContract extends zz3<SettingsPrivacyInfoActivity> {
  public interface SettingsPrivacyInfoContractListener
      extends zz3.a<SettingsPrivacyInfoActivity> {}
}
