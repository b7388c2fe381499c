/*
 * Hands Dagger a factory for the YourItemsFragment injector. The factory is an inner instance
 * bound to the held module.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Each get() builds a new factory for YourItemsFragment on the module; no instance is cached.
 */
public class DrinkInjectorProvider implements Provider {
    public final Module module;

    public DrinkInjectorProvider(Module module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new DrinkInjectorFactory(null);
    }
}
