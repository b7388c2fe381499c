/*
 * Process-wide supplier of InstallStateSource, built eagerly in the static initializer. It wraps
 * one InstallStateReporting in a CachedProvider and passes that through Helpers.memoize, and get
 * delegates to the result.
 */
package unnamed;

public final class InstallStateSupplier implements ValueSupplier<InstallStateSource> {

  public final ValueSupplier<InstallStateSource> provider;

  public static InstallStateSupplier INSTANCE;

  @Override
  public final InstallStateSource get() {
    return this.provider.get();
  }

  public InstallStateSupplier() {
    InstallStateReporting installStateReporting = new InstallStateReporting();
    CachedProvider cachedProvider = new CachedProvider(installStateReporting);
    this.provider = Helpers.memoize(cachedProvider);
  }

  static {
    InstallStateSupplier.INSTANCE = new InstallStateSupplier();
  }
}
