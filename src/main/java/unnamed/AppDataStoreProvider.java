/*
 * A Dagger factory for the drink repository. On each get() it resolves the validator, the MetaDao
 * and the suffix from their providers and passes them to the module's provideImageRepository. It
 * caches nothing itself.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the Firebase drink repository (trending drinks, categories, images).
 */
public final class AppDataStoreProvider implements Factory {
    public final AppModule module;
    public final Provider<HexColorValidator> validatorProvider;
    public final Provider<MetaDao> metaDaoProvider;
    public final Provider<String> suffixProvider;

    public AppDataStoreProvider(AppModule module, Provider<HexColorValidator> validatorProvider, Provider<MetaDao> metaDaoProvider, Provider<String> suffixProvider) {
        this.module = module;
        this.validatorProvider = validatorProvider;
        this.metaDaoProvider = metaDaoProvider;
        this.suffixProvider = suffixProvider;
    }

    @Override
    public Object get() {
        // The three dependencies are fetched anew on every call, in argument order: validator,
        // dao, then suffix.
        FirebaseDrinkRepository provided = module.provideImageRepository(validatorProvider.get(), metaDaoProvider.get(), suffixProvider.get());
        // A null from the module fails here instead of being passed on to callers.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
