/*
 * Declares the Dagger Android injector type for TermsOfUseActivity and its factory type; neither
 * adds members.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector for TermsOfUseActivity, built by its nested factory. Raw: Module's injectors take the
 * instance as an Object and cast it.
 */
public interface TermsOfUseSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {
    }
}
