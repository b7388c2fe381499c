package unnamed;

/**
 * Shared supplier of memoized Metadata, so the source is built at most once per memo.
 */
public final class SingletonSupplier implements ValueSupplier {
  public final ValueSupplier<Metadata> supplier;

  public static SingletonSupplier INSTANCE = new SingletonSupplier();

  public SingletonSupplier() {
    MetadataSource supplier = new MetadataSource();
    CachedProvider cachedProvider = new CachedProvider<>(supplier);
    this.supplier = Helpers.memoize(cachedProvider);
  }

  @Override
  public final Object get() {
    return (Metadata) this.supplier.get();
  }
}
