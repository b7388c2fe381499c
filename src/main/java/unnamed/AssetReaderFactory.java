package unnamed;

import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the reader of the app's asset files.
 */
public final class AssetReaderFactory implements Factory {
    public final Provider<AssetManager> assetsProvider;

    public AssetReaderFactory(Provider<AssetManager> assetsProvider) {
        this.assetsProvider = assetsProvider;
    }

    @Override
    public Object get() {
        AssetReader provided = new AssetReader(assetsProvider.get());
        // A null from the module fails here instead of being passed on to callers.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
