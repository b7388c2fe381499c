/*
 * Supplies Module's TermsOfUseActivity injector factory. The factory is an inner class, so each
 * one is created through the held module.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Each get() builds a new factory for TermsOfUseActivity on the module; no instance is cached.
 */
public class TermsOfUseInjectorProvider implements Provider {
    public final Module module;

    public TermsOfUseInjectorProvider(Module module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new TermsOfUseInjectorFactory(null);
    }
}
