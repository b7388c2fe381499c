/*
 * A Dagger factory that takes the Context from its provider and hands it to AppModule, which
 * returns the AssetManager. This happens on every get(), with no caching.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the app's AssetManager.
 */
public final class AssetsProvider implements Factory {
    public final AppModule module;
    public final Provider<Context> contextProvider;

    public AssetsProvider(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        AssetManager provided = module.provideAssetManager(contextProvider.get());
        // A null from the module fails here instead of being passed on to callers.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
