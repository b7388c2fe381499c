/*
 * Builds a NearbyMachineDao for Dagger by passing the ProvidedObject from sourceProvider to the
 * module's provideNearbyMachineDao, then refuses to hand out a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiServiceProvider implements Factory {
    public final ProvidesModule module;
    public final Provider<ProvidedObject> sourceProvider;

    public ApiServiceProvider(ProvidesModule module, Provider<ProvidedObject> source) {
        this.module = module;
        this.sourceProvider = source;
    }

    @Override
    public Object get() {
        NearbyMachineDao nearbyMachineDao = module.provideNearbyMachineDao(this.sourceProvider.get());
        // A null from the module becomes a NullPointerException with this message instead of a
        // null being injected.
        Preconditions.checkNotNull(nearbyMachineDao, "Cannot return null from a non-@Nullable @Provides method");
        return nearbyMachineDao;
    }
}
