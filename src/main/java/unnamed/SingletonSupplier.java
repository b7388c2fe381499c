/*
 * Shared Guava supplier of a Metadata value. The constructor wraps one MetadataSource instance
 * with Suppliers.ofInstance and then Suppliers.memoize. get returns that same object cast to
 * Metadata.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class SingletonSupplier implements Supplier {
  public final Supplier<Metadata> supplier;

  public static SingletonSupplier INSTANCE = new SingletonSupplier();

  public SingletonSupplier() {
    MetadataSource supplier = new MetadataSource();
    Supplier cachedProvider = Suppliers.ofInstance(supplier);
    this.supplier = Suppliers.memoize(cachedProvider);
  }

  @Override
  public final Object get() {
    // The memoized value is the MetadataSource object itself, so this cast succeeds only if
    // MetadataSource is a Metadata.
    return (Metadata) this.supplier.get();
  }
}
