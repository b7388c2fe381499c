/*
 * Dagger Android injector declaration for the mixes fragment, whose nested Factory declares no
 * members of its own.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector for YourMixesFragment, built by its nested factory. Raw: Module's injectors take the
 * instance as an Object and cast it.
 */
public interface YourMixesSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {
    }
}
