/*
 * Serves as the javax.inject Provider for the name screen's injector factory, creating a new
 * factory bound to the module on every call.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Each get() builds a new factory for NameDrinkActivity on the module; no instance is cached.
 */
public class NameDrinkInjectorProvider implements Provider {
    public final Module module;

    public NameDrinkInjectorProvider(Module module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new NameDrinkInjectorFactory(null);
    }
}
