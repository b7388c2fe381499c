/*
 * Dagger factory for UserDao. Each get() pulls a value from the four providers and hands them to
 * ProvidesModule.provideUserDao. The order is DatabaseReferences, FirebaseDrinkRepository,
 * FirebaseAuth, MetaDao. It keeps no instance itself, so every call asks the module again.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the app-wide UserDao: the user node in Firebase and the signed-in user.
 */
public final class UserProvider implements Factory {
    public final ProvidesModule module;
    public final Provider<DatabaseReferences> databaseReferencesProvider;
    public final Provider<FirebaseDrinkRepository> firebaseDrinkRepositoryProvider;
    public final Provider<FirebaseAuth> authProvider;
    public final Provider<MetaDao> metaDaoProvider;

    public UserProvider(ProvidesModule module, Provider<DatabaseReferences> databaseReferencesProvider, Provider<FirebaseDrinkRepository> firebaseDrinkRepositoryProvider, Provider<FirebaseAuth> authProvider, Provider<MetaDao> metaDaoProvider) {
        this.module = module;
        this.databaseReferencesProvider = databaseReferencesProvider;
        this.firebaseDrinkRepositoryProvider = firebaseDrinkRepositoryProvider;
        this.authProvider = authProvider;
        this.metaDaoProvider = metaDaoProvider;
    }

    @Override
    public Object get() {
        // The providers are read on each call rather than at construction, so the dependencies are
        // resolved only when a UserDao is actually requested.
        UserDao provided = module.provideUserDao(databaseReferencesProvider.get(), firebaseDrinkRepositoryProvider.get(), authProvider.get(), metaDaoProvider.get());
        // A null from the module fails here instead of being passed on to callers.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
