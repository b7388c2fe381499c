package unnamed;

/**
 * Provider for the repository built by the module from the config store. A null result throws at
 * once instead of being injected.
 */
public final class ModuleProvider2 implements InstanceFactory {
    public final AppModule module;
    public final Provider2<ConfigStore> provider;

    @Override
    public Object get() {
        DatabaseReferences databaseReferences = this.module.provideFirebaseRepository(this.provider.get());
        SharedUtils.checkNotNull(databaseReferences, "Cannot return null from a non-@Nullable @Provides method");
        return databaseReferences;
    }

    public ModuleProvider2(AppModule module, Provider2<ConfigStore> provider) {
        this.module = module;
        this.provider = provider;
    }
}
