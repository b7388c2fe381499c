/*
 * Process-wide Guava supplier of FeatureFlagSource, created eagerly in the static initializer. The
 * constructor wraps one FeatureFlagValues in Suppliers.ofInstance and memoizes it, so every get
 * returns that same object.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class FeatureFlagSupplier implements Supplier<FeatureFlagSource> {

  public final Supplier<FeatureFlagSource> provider;

  public static FeatureFlagSupplier INSTANCE;

  @Override
  public final FeatureFlagSource get() {
    return this.provider.get();
  }

  public FeatureFlagSupplier() {
    FeatureFlagValues featureFlagValues = new FeatureFlagValues();
    Supplier cachedProvider = Suppliers.ofInstance(featureFlagValues);
    this.provider = Suppliers.memoize(cachedProvider);
  }

  static {
    FeatureFlagSupplier.INSTANCE = new FeatureFlagSupplier();
  }
}
