/*
 * Each get() creates a fresh MixExpandedInjectorFactory, an inner class, on the held module
 * instance and passes null as its argument.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Each get() builds a new factory for MixExpandedActivity on the module; no instance is cached.
 */
public class MixExpandedInjectorProvider implements Provider {
    public final Module module;

    public MixExpandedInjectorProvider(Module module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new MixExpandedInjectorFactory(null);
    }
}
