/*
 * A Dagger factory: each get() pulls a TokenStore and asks the module for a new MachineRepository,
 * returned as a raw Object. The null check is Dagger's Preconditions, whose import takes
 * precedence over this package's own Preconditions class.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the MachineRepository that asks the directions service for routes.
 */
public final class SessionProviderFactory implements Factory {
    public final ProvidesModule module;
    public final Provider<TokenStore> tokenStoreProvider;

    public SessionProviderFactory(ProvidesModule module, Provider<TokenStore> tokenStoreProvider) {
        this.module = module;
        this.tokenStoreProvider = tokenStoreProvider;
    }

    @Override
    public Object get() {
        MachineRepository provided = module.provideMachineRepository(tokenStoreProvider.get());
        // A null from the module fails here instead of being passed on to callers.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
