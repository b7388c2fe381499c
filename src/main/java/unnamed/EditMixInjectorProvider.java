/*
 * Hands Dagger a factory for the EditMixActivity injector. The factory is an inner instance bound
 * to the held module.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Each get() builds a new factory for EditMixActivity on the module; no instance is cached.
 */
public class EditMixInjectorProvider implements Provider {
    public final Module module;

    public EditMixInjectorProvider(Module module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new EditMixInjectorFactory(null);
    }
}
