/*
 * Dagger factory that fetches a ServiceClient from its provider on each get, passes it to the
 * module's provide method and returns the result. A null result throws with the message below.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ModuleProvider implements Factory {
    public final ProvidesModule module;
    public final Provider<ServiceClient> provider;

    @Override
    public Object get() {
        ServiceClient client = provider.get();
        ProvidedService service = module.provide(client);
        Preconditions.checkNotNull(service,
                "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }

    public ModuleProvider(ProvidesModule module, Provider<ServiceClient> provider) {
        this.module = module;
        this.provider = provider;
    }
}
