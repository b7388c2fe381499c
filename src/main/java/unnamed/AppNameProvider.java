/*
 * A Dagger factory that turns the density from dpiProvider into an image suffix through AppModule.
 * It reads the density again on each get(), so the suffix always follows what that provider
 * currently returns.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the image size suffix ("1x" .. "4x") for the screen density.
 */
public final class AppNameProvider implements Factory {
    public final AppModule module;
    public final Provider<Integer> dpiProvider;

    public AppNameProvider(AppModule module, Provider<Integer> dpiProvider) {
        this.module = module;
        this.dpiProvider = dpiProvider;
    }

    @Override
    public Object get() {
        String provided = module.densityToImageSuffix(dpiProvider.get());
        // A null from the module fails here instead of being passed on to callers.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
