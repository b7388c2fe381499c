package unnamed;

/**
 * Each get() reads through the memoized wrapper around a cached Factory3 provider and casts to
 * Flags3.
 */
public final class SingletonProvider3 implements ValueProvider {

    public static SingletonProvider3 instance = new SingletonProvider3();

    public final ValueProvider<Flags3> provider;

    @Override
    public final Object get() {
        return (Flags3)this.provider.get();
    }

    public SingletonProvider3() {
        CachedProvider provider = new CachedProvider<>(new Factory3());
        this.provider = Helpers.memoize(provider);
    }
}
