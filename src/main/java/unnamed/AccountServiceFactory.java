package unnamed;

public final class AccountServiceFactory implements ValueSupplier {

    /**
     * Shared instance; the memoized supplier builds AccountServiceImpl once and hands out that
     * same object each time zza() is called.
     */
    public static AccountServiceFactory instance = new AccountServiceFactory();
    public final ValueSupplier<AccountService> supplier;

    public AccountServiceFactory() {
        AccountServiceImpl impl = new AccountServiceImpl();
        InstanceSupplier instanceSupplier = new InstanceSupplier<>(impl);
        this.supplier = Helpers.memoize(instanceSupplier);
    }
    @Override
    public final Object zza() {
        return (AccountService) this.supplier.zza();
    }

}
