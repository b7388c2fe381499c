/*
 * Stateless apart from the Module; each get() builds a fresh inner factory of that module, typed
 * as Object by the raw Provider.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Each get() builds a new factory for LocationsFragment on the module; no instance is cached.
 */
public class ProfileInjectorProvider implements Provider {
    public final Module module;

    public ProfileInjectorProvider(Module module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new ProfileInjectorFactory(null);
    }
}
