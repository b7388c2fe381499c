/*
 * Declares the Dagger Android injector type for SettingsPrivacyInfoActivity and its factory type;
 * neither adds members.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector for SettingsPrivacyInfoActivity, built by its nested factory. Raw: Module's injectors take the
 * instance as an Object and cast it.
 */
public interface SettingsPrivacyInfoSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {
    }
}
