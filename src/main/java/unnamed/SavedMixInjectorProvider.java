/*
 * A thin raw Provider: its one Module field is the outer instance of every factory that get()
 * creates.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Each get() builds a new factory for YourMixesFragment on the module; no instance is cached.
 */
public class SavedMixInjectorProvider implements Provider {
    public final Module module;

    public SavedMixInjectorProvider(Module module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new SavedMixInjectorFactory(null);
    }
}
