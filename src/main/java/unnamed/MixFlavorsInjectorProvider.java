/*
 * Each get() creates a fresh MixFlavorsInjectorFactory, an inner class, on the held module
 * instance and passes null as its argument.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Each get() builds a new factory for MixFlavorsActivity on the module; no instance is cached.
 */
public class MixFlavorsInjectorProvider implements Provider {
    public final Module module;

    public MixFlavorsInjectorProvider(Module module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new MixFlavorsInjectorFactory(null);
    }
}
