package unnamed;

import javax.inject.Provider;

public final class SingletonProvider2 implements Provider {
  @Override
  public final Object get() {
    // Each call goes through the memoized provider, so one FeatureFlags instance is shared.
    return (FeatureFlags) provider.get();
  }

  /**
   * Shared instance, created when the class is first loaded.
   */
  public static SingletonProvider2 INSTANCE = new SingletonProvider2();

  /**
   * Wraps a single FeatureFlagsImpl in a caching provider, then memoizes it.
   */
  public SingletonProvider2() {
    FeatureFlagsImpl input = new FeatureFlagsImpl();
    CachedProvider cachedProvider =
        new CachedProvider<>(input);
    this.provider = Helpers.memoize(cachedProvider);
  }

  public final Provider<FeatureFlags> provider;
}
