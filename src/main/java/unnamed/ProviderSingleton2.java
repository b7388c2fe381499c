/*
 * Shared supplier of MeasurementFlags. The constructor passes a ConstantSupplier holding one
 * MeasurementFlagsImpl through Helpers.cached, and get returns that provider's value cast to
 * MeasurementFlags.
 */
package unnamed;

public final class ProviderSingleton2 implements ValueSupplier {
  public static ProviderSingleton2 INSTANCE = new ProviderSingleton2();

  public final ValueSupplier<MeasurementFlags> provider;

  public ProviderSingleton2() {
    MeasurementFlagsImpl flags = new MeasurementFlagsImpl();
    ConstantSupplier constantSupplier = new ConstantSupplier<>(flags);
    provider = Helpers.cached(constantSupplier);
  }

  @Override
  public final Object get() {
    return (MeasurementFlags) provider.get();
  }
}
