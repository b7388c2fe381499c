package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the privacy policy text, read from the assets.
 */
public final class PrivacyPolicyFactory implements Factory {
    public final Provider<AssetReader> assetReaderProvider;

    public PrivacyPolicyFactory(Provider<AssetReader> assetReaderProvider) {
        this.assetReaderProvider = assetReaderProvider;
    }

    @Override
    public Object get() {
        PrivacyPolicy provided = new PrivacyPolicy(assetReaderProvider.get());
        // A null from the module fails here instead of being passed on to callers.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
