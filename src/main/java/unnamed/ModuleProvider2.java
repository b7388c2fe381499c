/*
 * Dagger factory that takes a FirebaseDatabase from its provider on every get and passes it to
 * AppModule.provideFirebaseRepository. It returns the resulting DatabaseReferences, and throws
 * NullPointerException with a message if the module returns null.
 */
package unnamed;

import com.google.firebase.database.FirebaseDatabase;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ModuleProvider2 implements Factory {
    public final AppModule module;
    public final Provider<FirebaseDatabase> provider;

    @Override
    public Object get() {
        DatabaseReferences databaseReferences = this.module.provideFirebaseRepository(this.provider.get());
        Preconditions.checkNotNull(databaseReferences, "Cannot return null from a non-@Nullable @Provides method");
        return databaseReferences;
    }

    public ModuleProvider2(AppModule module, Provider<FirebaseDatabase> provider) {
        this.module = module;
        this.provider = provider;
    }
}
