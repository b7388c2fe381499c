/*
 * A Dagger factory that asks AppModule for the hex colour validator on every get(), with no
 * caching.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the hex colour validator from AppModule.
 */
public final class AppCoreProvider implements Factory {
    public final AppModule module;

    public AppCoreProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        HexColorValidator provided = module.provideHexColorValidator();
        // A null from the module fails here instead of being passed on to callers.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
