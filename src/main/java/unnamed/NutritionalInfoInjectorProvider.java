/*
 * The javax.inject Provider for the nutritional info screen's injector factory; every call creates
 * a factory bound to the module.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Each get() builds a new factory for SettingsNutritionalInfoActivity on the module; no instance is cached.
 */
public class NutritionalInfoInjectorProvider implements Provider {
    public final Module module;

    public NutritionalInfoInjectorProvider(Module module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new NutritionalInfoInjectorFactory(null);
    }
}
