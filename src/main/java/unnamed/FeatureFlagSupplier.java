package unnamed;

/**
 * The shared instance is created at class initialization. get() delegates to Helpers.memoize over
 * a CachedProvider.
 */
public final class FeatureFlagSupplier implements ValueSupplier<FeatureFlagSource> {

  public final ValueSupplier<FeatureFlagSource> provider;

  public static FeatureFlagSupplier INSTANCE;

  @Override
  public final FeatureFlagSource get() {
    return this.provider.get();
  }

  public FeatureFlagSupplier() {
    FeatureFlagValues featureFlagValues = new FeatureFlagValues();
    CachedProvider cachedProvider = new CachedProvider(featureFlagValues);
    this.provider = Helpers.memoize(cachedProvider);
  }

  static {
    FeatureFlagSupplier.INSTANCE = new FeatureFlagSupplier();
  }
}
