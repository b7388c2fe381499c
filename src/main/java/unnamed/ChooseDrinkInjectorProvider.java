/*
 * A Dagger provider that supplies the injector factory binding ChooseDrinkActivity to this module.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Each get() builds a new factory for ChooseDrinkActivity on the module; no instance is cached.
 */
public class ChooseDrinkInjectorProvider implements Provider {
    public final Module module;

    public ChooseDrinkInjectorProvider(Module module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // The factory is an inner class of Module, so it must be created on that instance. Its
        // single constructor argument is null.
        return module.new ChooseDrinkInjectorFactory(null);
    }
}
