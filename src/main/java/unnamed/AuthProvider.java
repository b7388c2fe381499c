/*
 * A Dagger factory that calls AppModule.provideFirebaseAuth on every get(); any sharing of the
 * instance comes from the module, not from this factory.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides Firebase Auth of the named app.
 */
public final class AuthProvider implements Factory {
    public final AppModule module;

    public AuthProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        FirebaseAuth provided = module.provideFirebaseAuth();
        // A null from the module fails here instead of being passed on to callers.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
