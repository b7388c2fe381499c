/*
 * Only marker interfaces with no methods of their own; everything comes from the raw
 * AndroidInjector types.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector for OnboardingActivity, built by its nested factory. Raw: Module's injectors take the
 * instance as an Object and cast it.
 */
public interface OnboardingSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {
    }
}
