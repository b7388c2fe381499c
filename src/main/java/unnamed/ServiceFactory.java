/*
 * Lazily hands out one shared profile service. A single implementation is built in the constructor
 * and memoized, so every get on this factory returns that same instance.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class ServiceFactory implements Supplier {

    public static ServiceFactory instance = new ServiceFactory();
    public final Supplier<ProfileService> supplier;

    public ServiceFactory() {
        ProfileServiceImpl impl = new ProfileServiceImpl();
        Supplier instanceSupplier = Suppliers.ofInstance(impl);
        this.supplier = Suppliers.memoize(instanceSupplier);
    }
    @Override
    public final Object get() {
        return (ProfileService) this.supplier.get();
    }

}
