/*
 * The javax.inject Provider for the pour injector factory; every call creates a factory bound to
 * the module.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Each get() builds a new factory for SelectedMix on the module; no instance is cached.
 */
public class PourInjectorProvider implements Provider {
    public final Module module;

    public PourInjectorProvider(Module module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new PourInjectorFactory(null);
    }
}
