/*
 * A Dagger factory that passes the base URL from its provider to ProvidesModule.provideTokenStore
 * on every get(); no result is cached.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the directions service settings built from its base URL.
 */
public final class TokenStoreProvider implements Factory {
    public final ProvidesModule module;
    public final Provider<String> baseUrlProvider;

    public TokenStoreProvider(ProvidesModule module, Provider<String> baseUrlProvider) {
        this.module = module;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public Object get() {
        // The URL is fetched again on each call, so if the provider's value changes, the next
        // TokenStore is built from the new value.
        TokenStore provided = module.provideTokenStore(baseUrlProvider.get());
        // A null from the module fails here instead of being passed on to callers.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
