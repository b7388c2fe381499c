/*
 * Holds only its Module and, on each call, returns a new inner factory of it through the raw
 * Provider's Object-typed get().
 */
package unnamed;

import javax.inject.Provider;

/**
 * Each get() builds a new factory for MixFlavorsFragment on the module; no instance is cached.
 */
public class RecipeInjectorProvider implements Provider {
    public final Module module;

    public RecipeInjectorProvider(Module module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new RecipeInjectorFactory(null);
    }
}
