/*
 * A Dagger factory that gathers eight dependencies from their providers and passes them to
 * ProvidesModule.provideDrinksDao, then returns the result. The constructor only stores the
 * providers without resolving them. No dependency is created until get() runs, so building this
 * factory is cheap and has no side effects on the graph.
 */
package unnamed;

import android.content.Context;
import io.reactivex.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the app-wide DrinksDao: the beverage repository over the SDK and Firebase.
 */
public final class DrinkRepositoryProvider implements Factory {
    public final ProvidesModule module;
    /**
     * Every provider stays unresolved until get(). A provider that throws makes get() throw before
     * the module is called.
     */
    public final Provider<FirebaseDrinkRepository> firebaseDrinkRepositoryProvider;
    public final Provider<DatabaseReferences> databaseReferencesProvider;
    public final Provider<Context> contextProvider;
    public final Provider<FreestyleSdkManager> sdkManagerProvider;
    public final Provider<Scheduler> schedulerProvider;
    public final Provider<FlavorBalancer> flavorBalancerProvider;
    public final Provider<ErrorMessageParser> errorMessageParserProvider;
    public final Provider<NonFatalReporting> nonFatalReportingProvider;

    public DrinkRepositoryProvider(ProvidesModule module, Provider<FirebaseDrinkRepository> firebaseDrinkRepositoryProvider, Provider<DatabaseReferences> databaseReferencesProvider, Provider<Context> contextProvider, Provider<FreestyleSdkManager> sdkManagerProvider, Provider<Scheduler> schedulerProvider, Provider<FlavorBalancer> flavorBalancerProvider, Provider<ErrorMessageParser> errorMessageParserProvider, Provider<NonFatalReporting> nonFatalReportingProvider) {
        this.module = module;
        this.firebaseDrinkRepositoryProvider = firebaseDrinkRepositoryProvider;
        this.databaseReferencesProvider = databaseReferencesProvider;
        this.contextProvider = contextProvider;
        this.sdkManagerProvider = sdkManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.flavorBalancerProvider = flavorBalancerProvider;
        this.errorMessageParserProvider = errorMessageParserProvider;
        this.nonFatalReportingProvider = nonFatalReportingProvider;
    }

    @Override
    public Object get() {
        // Each get() pulls one value from every provider, in argument order, and makes a fresh
        // module call. This factory keeps no copy, so whether the app shares one DrinksDao depends
        // on how the component wraps the factory.
        DrinksDao provided = module.provideDrinksDao(firebaseDrinkRepositoryProvider.get(), databaseReferencesProvider.get(), contextProvider.get(), sdkManagerProvider.get(), schedulerProvider.get(), flavorBalancerProvider.get(), errorMessageParserProvider.get(), nonFatalReportingProvider.get());
        // A null from the module fails here instead of being passed on to callers.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
