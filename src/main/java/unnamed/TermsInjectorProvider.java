/*
 * Supplies Module's TermsAndConditionsActivity injector factory. The factory is an inner class, so
 * each one is created through the held module.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Each get() builds a new factory for TermsAndConditionsActivity on the module; no instance is cached.
 */
public class TermsInjectorProvider implements Provider {
    public final Module module;

    public TermsInjectorProvider(Module module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new TermsInjectorFactory(null);
    }
}
