/*
 * The factory is an inner class of Module, so it is created on this module instance and given null
 * as its argument.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Each get() builds a new factory for MainActivity on the module; no instance is cached.
 */
public class MainInjectorProvider implements Provider {
    public final Module module;

    public MainInjectorProvider(Module module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new MainInjectorFactory(null);
    }
}
