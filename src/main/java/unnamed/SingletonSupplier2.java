package unnamed;

import javax.inject.Provider;

/**
 * Process-wide supplier of a Repository from a wrapped cached RepositoryFactory.
 */
public final class SingletonSupplier2 implements Provider {
    public static SingletonSupplier2 INSTANCE = new SingletonSupplier2();
    public final Provider<Repository> delegate;

    /**
     * Resolves the repository and calls isEnabled, discarding the result; always returns true.
     */
    public static boolean initialize() {
        ((RepositoryFactory) INSTANCE.zza()).isEnabled();
        return true;
    }

    @Override
    public final Object zza() {
        return (Repository) delegate.zza();
    }

    public SingletonSupplier2() {
        RepositoryFactory factory;
        // The factory is wrapped in a CachedProvider before MapsUtils.wrap is applied.
        CachedProvider provider = new CachedProvider<>(
                factory = new RepositoryFactory()
        );
        delegate = MapsUtils.wrap(provider);
    }
}
