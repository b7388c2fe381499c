/*
 * Supplies one shared FeatureFlagsImpl: the supplier built in the constructor is memoized over a
 * fixed instance, so every get returns that same object.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class SingletonProvider2 implements Supplier {
  @Override
  public final Object get() {
    return (FeatureFlags) provider.get();
  }

  public static SingletonProvider2 INSTANCE = new SingletonProvider2();

  public SingletonProvider2() {
    FeatureFlagsImpl input = new FeatureFlagsImpl();
    Supplier cachedProvider =
        Suppliers.ofInstance(input);
    this.provider = Suppliers.memoize(cachedProvider);
  }

  public final Supplier<FeatureFlags> provider;
}
