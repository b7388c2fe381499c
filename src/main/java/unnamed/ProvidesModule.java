/*
 * Builds the data-layer objects from their dependencies, and every provide method constructs a new
 * instance on each call. Parameter types match other methods' results: provideMetaDao feeds
 * provideUserDao, provideDrinksDao feeds provideMachineDataSource, and provideApi feeds
 * provideNearbyMachineDao. The directions address travels from provideDirectionsBaseUrl into
 * provideTokenStore. provideMachineRepository then reads it back from TokenStore.baseUrl, and
 * SessionProviderFactory calls that last step.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.Scheduler;

/**
 * The app's data bindings: the DAOs over Firebase and the SDK, and the directions service.
 * Module wraps each one in a single instance.
 */
public final class ProvidesModule {
    /**
     * The directions service; a setting (MachineRepository.BASE_URL_PROPERTY) may point it at
     * this machine.
     */
    public static final String DIRECTIONS_BASE_URL = "https://maps.googleapis.com/";

    /** The application context, for the bindings that need one before any screen exists. */
    public final Context context;

    public ProvidesModule(Context context) {
        this.context = context;
    }

    public final MetaDao provideMetaDao(DatabaseReferences databaseReferences) {
        return new MetaDaoImpl(databaseReferences);
    }

    /**
     * The context parameter shadows the field, so BeverageRepository gets the injected context,
     * with all eight arguments passed in the order declared.
     */
    public final DrinksDao provideDrinksDao(FirebaseDrinkRepository firebaseDrinkRepository,
                                            DatabaseReferences databaseReferences,
                                            Context context,
                                            FreestyleSdkManager freestyleSdkManager,
                                            Scheduler uiScheduler,
                                            FlavorBalancer flavorBalancer,
                                            ErrorMessageParser errorMessageParser,
                                            NonFatalReporting nonFatalReporting) {
        return new BeverageRepository(firebaseDrinkRepository, databaseReferences, context,
                freestyleSdkManager, uiScheduler, flavorBalancer, errorMessageParser, nonFatalReporting);
    }

    /**
     * Combines the MetaDao made by provideMetaDao with the same kinds of Firebase dependencies the
     * drinks repository takes, plus FirebaseAuth.
     */
    public final UserDao provideUserDao(DatabaseReferences databaseReferences,
                                        FirebaseDrinkRepository firebaseDrinkRepository,
                                        FirebaseAuth firebaseAuth,
                                        MetaDao metaDao) {
        return new UserRepositoryImpl(databaseReferences, firebaseDrinkRepository, firebaseAuth, metaDao);
    }

    public final LocationsDao provideLocationsDao(FreestyleSdkManager freestyleSdkManager, Scheduler scheduler) {
        return new LocationsRepository(new LocationsManager(), scheduler);
    }

    /**
     * This is the only method here that uses the module's own context field, so the API always
     * wraps the context given to the constructor.
     */
    public final ProvidedObject provideApi() {
        return new ProvidedObject(context);
    }

    public final NearbyMachineDao provideNearbyMachineDao(ProvidedObject api) {
        NearbyMachineRegistry.getInstance(api.context);
        return new NearbyMachineStore();
    }

    public final MachineDataSource provideMachineDataSource(DrinksDao drinksDao) {
        return new MachineDataSource(drinksDao);
    }

    public final String provideDirectionsBaseUrl() {
        return DIRECTIONS_BASE_URL;
    }

    public final TokenStore provideTokenStore(String baseUrl) {
        return new TokenStore(baseUrl);
    }

    public final MachineRepository provideMachineRepository(TokenStore tokenStore) {
        return new MachineRepository(tokenStore.baseUrl);
    }
}
