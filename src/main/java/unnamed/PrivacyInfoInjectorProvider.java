/*
 * Holds just the Module; get() creates the factory as an inner instance of it, typed only as
 * Object by the raw Provider it implements.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Each get() builds a new factory for SettingsPrivacyInfoActivity on the module; no instance is cached.
 */
public class PrivacyInfoInjectorProvider implements Provider {
    public final Module module;

    public PrivacyInfoInjectorProvider(Module module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new PrivacyInfoInjectorFactory(null);
    }
}
