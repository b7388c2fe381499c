package unnamed;

public final class AuthVersionSupplierHolder implements ValueSupplier {
  /**
   * The supplier is memoized, so the credential supplier is built only once per holder.
   */
  public final ValueSupplier<CredentialSupplier> credentialSupplier =
           MapsUtils.memoize( new CachedProvider<>(
             new CredentialSupplierFactory()));
  public static AuthVersionSupplierHolder INSTANCE = new AuthVersionSupplierHolder();

  @Override
  public final CredentialSupplier get() {
    return credentialSupplier.get();
  }
}
