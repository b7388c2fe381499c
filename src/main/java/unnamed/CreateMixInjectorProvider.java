/*
 * A Dagger provider that supplies the injector factory binding CreateFirstMixActivity to this
 * module.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Each get() builds a new factory for CreateFirstMixActivity on the module; no instance is cached.
 */
public class CreateMixInjectorProvider implements Provider {
    public final Module module;

    public CreateMixInjectorProvider(Module module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // The factory is an inner class of Module, so it is created on that instance with a null
        // argument.
        return module.new CreateMixInjectorFactory(null);
    }
}
