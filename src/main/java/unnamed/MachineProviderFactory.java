/*
 * A Dagger factory: every get() takes a DrinksDao from its provider and has the module build a
 * MachineDataSource on it. Nothing is cached here, so whether instances are shared depends on the
 * provider and the module.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the MachineDataSource built on the shared DrinksDao.
 */
public final class MachineProviderFactory implements Factory {
    public final ProvidesModule module;
    public final Provider<DrinksDao> drinksDaoProvider;

    public MachineProviderFactory(ProvidesModule module, Provider<DrinksDao> drinksDaoProvider) {
        this.module = module;
        this.drinksDaoProvider = drinksDaoProvider;
    }

    @Override
    public Object get() {
        MachineDataSource provided = module.provideMachineDataSource(drinksDaoProvider.get());
        // A null from the module fails here instead of being passed on to callers.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
