/*
 * Lazily hands out one shared account service. The constructor builds a single implementation and
 * wraps it in a memoizing supplier, so every get on this factory returns that same instance.
 */
package unnamed;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class AccountServiceFactory implements Supplier {

    public static AccountServiceFactory instance = new AccountServiceFactory();
    public final Supplier<AccountService> supplier;

    public AccountServiceFactory() {
        AccountServiceImpl impl = new AccountServiceImpl();
        Supplier instanceSupplier = Suppliers.ofInstance(impl);
        this.supplier = Suppliers.memoize(instanceSupplier);
    }
    @Override
    public final Object get() {
        return (AccountService) this.supplier.get();
    }

}
