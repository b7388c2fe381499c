/*
 * Declares the Dagger Android injector and its factory type; it adds nothing to AndroidInjector's
 * members.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector for EditSavedMixActivity, built by its nested factory. Raw: Module's injectors take the
 * instance as an Object and cast it.
 */
public interface EditSavedMixSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {
    }
}
