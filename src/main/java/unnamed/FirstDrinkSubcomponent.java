/*
 * Declares a raw Android injector for the popular fragment, with a nested factory type that has no
 * methods of its own.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector for FirstDrinkFragment, built by its nested factory. Raw: Module's injectors take the
 * instance as an Object and cast it.
 */
public interface FirstDrinkSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {
    }
}
