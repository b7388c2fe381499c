package unnamed;

public final class ServiceFactory implements ValueSupplier {

    /**
     * Shared instance; the memoized supplier means ProfileServiceImpl is built once and reused on
     * every zza() call.
     */
    public static ServiceFactory instance = new ServiceFactory();
    public final ValueSupplier<ProfileService> supplier;

    public ServiceFactory() {
        ProfileServiceImpl impl = new ProfileServiceImpl();
        InstanceSupplier instanceSupplier = new InstanceSupplier<>(impl);
        this.supplier = Helpers.memoize(instanceSupplier);
    }
    @Override
    public final Object zza() {
        return (ProfileService) this.supplier.zza();
    }

}
