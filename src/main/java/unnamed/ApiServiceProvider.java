package unnamed;

import dagger.internal.Factory;

public final class ApiServiceProvider implements Factory {
    public final ProvidesModule module;
    public final Provider2<ProvidedObject> sourceProvider;

    public ApiServiceProvider(ProvidesModule module, Provider2<ProvidedObject> source) {
        this.module = module;
        this.sourceProvider = source;
    }

    @Override
    public Object get() {
        NearbyMachineDao nearbyMachineDao = module.provideNearbyMachineDao(this.sourceProvider.get());
        CommonUtils.checkNotNull(nearbyMachineDao, "Cannot return null from a non-@Nullable @Provides method");
        return nearbyMachineDao;
    }
}
