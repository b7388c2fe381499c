/*
 * Dagger injector for LanguageSelectionCallback, together with its factory type.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface MixViewContract extends AndroidInjector<LanguageSelectionCallback> {
    interface Factory extends AndroidInjector.Factory<LanguageSelectionCallback> { }
}
