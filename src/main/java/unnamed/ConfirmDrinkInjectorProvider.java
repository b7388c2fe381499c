/*
 * A Dagger provider that supplies the injector factory binding ConfirmDrinkActivity to this
 * module.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Each get() builds a new factory for ConfirmDrinkActivity on the module; no instance is cached.
 */
public class ConfirmDrinkInjectorProvider implements Provider {
    public final Module module;

    public ConfirmDrinkInjectorProvider(Module module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // The factory is an inner class of Module, so it is created on that instance with a null
        // argument.
        return module.new ConfirmDrinkInjectorFactory(null);
    }
}
