/*
 * Gives Dagger the injector factory for the favourites screen. The raw Provider returns Object,
 * and each call makes a new inner instance on the module.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Each get() builds a new factory for FirstDrinkFragment on the module; no instance is cached.
 */
public class FavoriteInjectorProvider implements Provider {
    public final Module module;

    public FavoriteInjectorProvider(Module module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new FavoriteInjectorFactory(null);
    }
}
