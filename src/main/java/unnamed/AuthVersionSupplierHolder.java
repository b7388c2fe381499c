/*
 * Hands out one shared credential supplier through a process-wide holder. The factory is built
 * once, when the holder is created, and memoized, so every get() returns that same object.
 */
package unnamed;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class AuthVersionSupplierHolder implements Supplier {
  public final Supplier<CredentialSupplier> credentialSupplier =
           Suppliers.memoize( Suppliers.ofInstance(
             new CredentialSupplierFactory()));
  public static AuthVersionSupplierHolder INSTANCE = new AuthVersionSupplierHolder();

  @Override
  public final CredentialSupplier get() {
    return credentialSupplier.get();
  }
}
