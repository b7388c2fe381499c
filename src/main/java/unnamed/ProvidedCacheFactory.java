/*
 * Dagger factory that produces a LocationsDao from the module, pulling the SDK manager and the
 * scheduler from their providers.
 */
package unnamed;

import dagger.internal.Factory;
import io.reactivex.Scheduler;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * {@link Factory} for {@link ProvidesModule#provideLocationsDao(SdkManager, Scheduler)}
 */

public final class ProvidedCacheFactory implements Factory {
    @Override
    public Object get() {
        // There is no caching: every get() calls both providers and the module method again, so
        // each call can return a new DAO unless this factory is wrapped in a scoped provider.
        LocationsDao locationsDao = module.provideLocationsDao(sdkManagerProvider.get(), schedulerProvider.get());
            // A null from the module becomes a NullPointerException with this message.
            Preconditions.checkNotNull(locationsDao,
                    "Cannot return null from a non-@Nullable @Provides method");
        return locationsDao;
    }

    public ProvidedCacheFactory(ProvidesModule module,
                                         Provider<FreestyleSdkManager> sdkManagerProvider,
                                         Provider<Scheduler> schedulerProvider) {
        this.module = module;
        this.sdkManagerProvider = sdkManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public final ProvidesModule module;
    public final Provider<FreestyleSdkManager> sdkManagerProvider;
    public final Provider<Scheduler> schedulerProvider;
}
