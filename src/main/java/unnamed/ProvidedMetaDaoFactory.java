/*
 * Dagger factory that builds a MetaDao on each get call by passing the current DatabaseReferences
 * from its provider to the module's provideMetaDao. A null result is rejected with an exception
 * carrying the given message.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidedMetaDaoFactory implements Factory {
    public final ProvidesModule module;
    public final Provider<DatabaseReferences> databaseReferencesProvider;

    public ProvidedMetaDaoFactory(ProvidesModule module, Provider<DatabaseReferences> databaseReferencesProvider) {
        this.module = module;
        this.databaseReferencesProvider = databaseReferencesProvider;
    }

    public Object get() {
        MetaDao metaDao = this.module.provideMetaDao(this.databaseReferencesProvider.get());
        Preconditions.checkNotNull(metaDao, "Cannot return null from a non-@Nullable @Provides method");
        return metaDao;
    }
}
