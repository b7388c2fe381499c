/*
 * Declares the Dagger Android injector and its factory type; it adds nothing to AndroidInjector's
 * members.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector for EditMixActivity, built by its nested factory. Raw: Module's injectors take the
 * instance as an Object and cast it.
 */
public interface EditMixSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {
    }
}
