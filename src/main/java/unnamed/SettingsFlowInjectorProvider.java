/*
 * Supplies Module's SettingsFlow injector factory when asked. The factory is an inner class, so
 * each one is created through the module this provider holds.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Each get() builds a new factory for SettingsFlow on the module; no instance is cached.
 */
public class SettingsFlowInjectorProvider implements Provider {
    public final Module module;

    public SettingsFlowInjectorProvider(Module module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new SettingsFlowInjectorFactory(null);
    }
}
