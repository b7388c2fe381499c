/*
 * The raw Provider returns Object, so callers must cast; every factory made here is an inner
 * instance tied to this one Module.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Each get() builds a new factory for DrinkListFragment on the module; no instance is cached.
 */
public class PrivacyInjectorProvider implements Provider {
    public final Module module;

    public PrivacyInjectorProvider(Module module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new PrivacyInjectorFactory(null);
    }
}
