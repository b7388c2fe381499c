/*
 * Keeps only the given Module; every factory returned is an inner instance of that module, so all
 * of them are bound to the same module object.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Each get() builds a new factory for PourNowActivity on the module; no instance is cached.
 */
public class PourNowInjectorProvider implements Provider {
    public final Module module;

    public PourNowInjectorProvider(Module module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new PourNowInjectorFactory(null);
    }
}
