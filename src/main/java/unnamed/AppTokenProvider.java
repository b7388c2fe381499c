/*
 * A Dagger factory that asks ProvidesModule for the directions service base URL on every get(),
 * without caching it.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the base URL of the directions service.
 */
public final class AppTokenProvider implements Factory {
    public final ProvidesModule module;

    public AppTokenProvider(ProvidesModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        String provided = module.provideDirectionsBaseUrl();
        // A null from the module fails here instead of being passed on to callers.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
