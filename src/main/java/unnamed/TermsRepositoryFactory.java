package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the terms and conditions text, read from the assets.
 */
public final class TermsRepositoryFactory implements Factory {
    public final Provider<AssetReader> assetReaderProvider;

    public TermsRepositoryFactory(Provider<AssetReader> assetReaderProvider) {
        this.assetReaderProvider = assetReaderProvider;
    }

    @Override
    public Object get() {
        TermsRepository provided = new TermsRepository(assetReaderProvider.get());
        // A null from the module fails here instead of being passed on to callers.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
