/*
 * Each get() creates a fresh MixDetailInjectorFactory, an inner class, on the held module instance
 * and passes null as its argument.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Each get() builds a new factory for BrandDrinks on the module; no instance is cached.
 */
public class MixDetailInjectorProvider implements Provider {
    public final Module module;

    public MixDetailInjectorProvider(Module module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new MixDetailInjectorFactory(null);
    }
}
