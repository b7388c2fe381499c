/*
 * Dagger factory that asks the AppModule for its FirebaseDatabase on each get call. It fails with
 * the Dagger null-provision message if the module returns null.
 */
package unnamed;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesDelegate implements Factory {
    public final AppModule factory;

    public ProvidesDelegate(AppModule factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        FirebaseDatabase configStore = this.factory.provideFirebaseDatabase();
        Preconditions.checkNotNull(configStore, "Cannot return null from a non-@Nullable @Provides method");
        return configStore;
    }
}
