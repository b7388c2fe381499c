/*
 * Hands Dagger a factory for the EditSavedMixActivity injector. The factory is an inner instance
 * of the held module, so it can reach the module's state.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Each get() builds a new factory for EditSavedMixActivity on the module; no instance is cached.
 */
public class EditSavedMixInjectorProvider implements Provider {
    public final Module module;

    public EditSavedMixInjectorProvider(Module module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new EditSavedMixInjectorFactory(null);
    }
}
