/*
 * Hands Dagger a factory for the EditFavoriteActivity injector. The factory is an inner instance
 * of the held module, so it can reach the module's state.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Each get() builds a new factory for EditFavoriteActivity on the module; no instance is cached.
 */
public class EditFavoriteInjectorProvider implements Provider {
    public final Module module;

    public EditFavoriteInjectorProvider(Module module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new EditFavoriteInjectorFactory(null);
    }
}
