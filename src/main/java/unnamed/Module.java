/*
 * Wires the app's object graph by hand, in the style of Dagger Android. The constructor builds the
 * application-wide singletons once, as memoizing DoubleCheck providers chained in dependency
 * order. getInjectorMap hands a map from screen classes to injector-factory providers to a
 * DispatchingAndroidInjector. Each screen's factory checks and captures its target. The matching
 * injector then takes the shared singletons, asks a fresh per-screen helper for streams derived
 * from the target, and assigns a view model and other fields on it. The constructor must finish
 * before any injector runs, because injectors read the provider fields it assigns.
 */
package unnamed;

import kotlin.Pair;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Preconditions;
import dagger.internal.DaggerCollections;
import dagger.internal.InstanceFactory;
import dagger.android.DispatchingAndroidInjector_Factory;
import kotlin.Unit;
import kotlin.Triple;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.subjects.Subject;
import io.reactivex.subjects.PublishSubject;
import javax.inject.Provider;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.telephony.TelephonyManager;

import com.renrirex.freestyle.common.App;
import com.renrirex.freestyle.feature.choosedrinks.ChooseDrinkActivity;
import com.renrirex.freestyle.feature.choosedrinks.confirm.ConfirmDrinkActivity;
import com.renrirex.freestyle.feature.choosedrinks.name.NameDrinkActivity;
import com.renrirex.freestyle.feature.home.MainActivity;
import com.renrirex.freestyle.feature.mix.MixFlavorsActivity;
import com.renrirex.freestyle.feature.mix.edit.EditFavoriteActivity;
import com.renrirex.freestyle.feature.mix.edit.EditMixActivity;
import com.renrirex.freestyle.feature.mix.edit.EditSavedMixActivity;
import com.renrirex.freestyle.feature.onboarding.OnboardingActivity;
import com.renrirex.freestyle.feature.onboarding.TermsAndConditionsActivity;
import com.renrirex.freestyle.feature.popular.MixExpandedActivity;
import com.renrirex.freestyle.feature.popular.PourNowActivity;
import com.renrirex.freestyle.feature.promo.FreeFuzeActivity;
import com.renrirex.freestyle.feature.scan.MachineQrCodeScanActivity;
import com.renrirex.freestyle.feature.scan.ScanConfirmationActivity;
import com.renrirex.freestyle.feature.settings.SettingsNutritionalInfoActivity;
import com.renrirex.freestyle.feature.settings.SettingsPrivacyInfoActivity;
import com.renrirex.freestyle.feature.settings.TermsOfUseActivity;
import com.renrirex.freestyle.feature.splash.BlockHomeActivity;
import com.renrirex.freestyle.feature.splash.SplashActivity;
import com.renrirex.freestyle.feature.yourmixes.CreateFirstMixActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * Dagger component: holds the application-wide bindings and the injectors for every screen.
 */
public final class Module implements AndroidInjector {
  /**
   * Field initializers run before the constructor body. Each of these injector-factory providers
   * therefore receives this component while the singleton provider fields further down are still
   * null. The injector classes below read those fields only when inject runs, which needs a fully
   * constructed component.
   */
  public Provider<SplashSubcomponent.Factory> splashInjectorFactory = new ViewModelProviderFactory(this);

  public Provider<BlockHomeSubcomponent.Factory> blockHomeInjectorFactory = new BlockHomeInjectorProvider(this);

  public Provider<MainSubcomponent.Factory> mainInjectorFactory = new MainInjectorProvider(this);

  public Provider<ChooseDrinkSubcomponent.Factory> chooseDrinkInjectorFactory = new ChooseDrinkInjectorProvider(this);

  /**
   * Registered for NameDrinkActivity. The factory type here is NameDrinkContract.Factory rather
   * than a ...Subcomponent.Factory, and NameDrinkInjectorFactory below implements it.
   */
  public Provider<NameDrinkContract.Factory> nameDrinkInjectorFactory = new NameDrinkInjectorProvider(this);

  public Provider<ConfirmDrinkSubcomponent.Factory> confirmDrinkInjectorFactory = new ConfirmDrinkInjectorProvider(this);

  public Provider<OnboardingSubcomponent.Factory> onboardingInjectorFactory = new OnboardingInjectorProvider(this);

  public Provider<TermsAndConditionsSubcomponent.Factory> termsInjectorFactory = new TermsInjectorProvider(this);

  public Provider<MixFlavorsSubcomponent.Factory> mixFlavorsInjectorFactory = new MixFlavorsInjectorProvider(this);

  public Provider<MachineQrCodeScanSubcomponent.Factory> qrScanInjectorFactory = new QrScanInjectorProvider(this);

  public Provider<ScanConfirmationSubcomponent.Factory> scanConfirmationInjectorFactory = new ScanConfirmationInjectorProvider(this);

  public Provider<EditMixSubcomponent.Factory> editMixInjectorFactory = new EditMixInjectorProvider(this);

  public Provider<EditFavoriteSubcomponent.Factory> editFavoriteInjectorFactory = new EditFavoriteInjectorProvider(this);

  public Provider<SettingsPrivacyInfoSubcomponent.Factory> privacyInfoInjectorFactory = new PrivacyInfoInjectorProvider(this);

  public Provider<SettingsNutritionalInfoSubcomponent.Factory> nutritionalInfoInjectorFactory = new NutritionalInfoInjectorProvider(this);

  public Provider<TermsOfUseSubcomponent.Factory> termsOfUseInjectorFactory = new TermsOfUseInjectorProvider(this);

  /**
   * Registered for CreateFirstMixActivity. Its factory type is CreateFirstMixComponent.Factory,
   * which CreateMixInjectorFactory below implements.
   */
  public Provider<CreateFirstMixComponent.Factory> createMixInjectorFactory = new CreateMixInjectorProvider(this);

  public Provider<EditSavedMixSubcomponent.Factory> editSavedMixInjectorFactory = new EditSavedMixInjectorProvider(this);

  public Provider<MixExpandedSubcomponent.Factory> mixExpandedInjectorFactory = new MixExpandedInjectorProvider(this);

  public Provider<PourNowSubcomponent.Factory> pourNowInjectorFactory = new PourNowInjectorProvider(this);

  /**
   * Registered for FreeFuzeActivity. Its factory type, FreeFuzeSubcomponent.Factory, is the one
   * FreeFuzeScreenInjectorFactory implements.
   */
  public Provider<FreeFuzeSubcomponent.Factory> freeFuzeInjectorFactory = new FreeFuzeInjectorProvider(this);

  /**
   * Registered for FreeFuzeFragment. Its factory type, FreeFuzeFragmentSubcomponent.Factory, is
   * the one FreeFuzeInjectorFactory implements. Pair the two free-fill fields by factory type, not
   * by name.
   */
  public Provider<FreeFuzeFragmentSubcomponent.Factory> freeFuzeScreenInjectorFactory = new FreeFuzeScreenInjectorProvider(this);

  /**
   * Registered for CategoryListFragment. The SelectedMixSubcomponent factory is implemented by
   * PourInjectorFactory, whose injector fills a CategoryListFragment.
   */
  public Provider<SelectedMixSubcomponent.Factory> pourInjectorFactory = new PourInjectorProvider(this);

  /**
   * Registered for BrandFragment, through BrandDrinksSubcomponent, which MixDetailInjector
   * implements.
   */
  public Provider<BrandDrinksSubcomponent.Factory> mixDetailInjectorFactory = new MixDetailInjectorProvider(this);

  /**
   * Registered for MixFlavorsFragment, whose injector is RecipeInjector.
   */
  public Provider<MixFlavorsFragmentSubcomponent.Factory> recipeInjectorFactory = new RecipeInjectorProvider(this);

  /**
   * Registered for FirstDrinkFragment, whose injector is FavoriteInjector.
   */
  public Provider<FirstDrinkSubcomponent.Factory> favoriteInjectorFactory = new FavoriteInjectorProvider(this);

  /**
   * Registered for DrinkListFragment, whose injector is PrivacyInjector.
   */
  public Provider<DrinkListSubcomponent.Factory> privacyInjectorFactory = new PrivacyInjectorProvider(this);

  /**
   * Registered for YourItemsFragment, whose injector is DrinkInjector.
   */
  public Provider<YourItemsSubcomponent.Factory> drinkInjectorFactory = new DrinkInjectorProvider(this);

  /**
   * Registered for YourMixesFragment, whose injector is SavedMixInjector.
   */
  public Provider<YourMixesSubcomponent.Factory> savedMixInjectorFactory = new SavedMixInjectorProvider(this);

  /**
   * Registered for LocationsFragment, whose injector is ProfileInjector.
   */
  public Provider<LocationsSubcomponent.Factory> profileInjectorFactory = new ProfileInjectorProvider(this);

  /**
   * Registered for LanguageSelectionCallback, whose injector is EditorInjector and which gets a
   * ProximityController.
   */
  public Provider<LanguageSubcomponent.Factory> editorInjectorFactory = new EditorInjectorProvider(this);

  /**
   * Registered for SettingsFlow, whose injector is SettingsFlowInjector.
   */
  public Provider<SettingsFlowSubcomponent.Factory> settingsFlowInjectorFactory = new SettingsFlowInjectorProvider(this);

  /**
   * Memoized HexColorValidator built from AppModule alone. Its only consumer is the appDataStore
   * provider.
   */
  public Provider<HexColorValidator> appCore;

  /**
   * The single FirebaseDatabase from AppModule. appStateHolder is derived from this provider.
   */
  public Provider<FirebaseDatabase> appDebugHelper;

  /**
   * DatabaseReferences built on the database provider. They are shared by appRouter, the
   * DrinksDao, the UserDao and the FreeFuzeActivity view model, so all of them use one references
   * object.
   */
  public Provider<DatabaseReferences> appStateHolder;

  /**
   * MetaDao from ProvidesModule over the database references. It feeds both appDataStore and
   * userProvider.
   */
  public Provider<MetaDao> appRouter;

  /**
   * Wraps the Application passed to the constructor and is the root of the context chain.
   */
  public Provider<Application> applicationProvider;

  /**
   * Context derived from the Application. It feeds the id, asset and telephony chains, the
   * DrinksDao, and many injectors directly.
   */
  public Provider<Context> contextProvider;

  /**
   * Integer derived from the context. Its only consumer is appNameProvider.
   */
  public Provider<Integer> appIdProvider;

  /**
   * String derived from the integer id. Its only consumer is appDataStore.
   */
  public Provider<String> appNameProvider;

  /**
   * FirebaseDrinkRepository combining the validator, MetaDao and name string. It is used by the
   * DrinksDao, the UserDao and the FreeFuzeActivity view model.
   */
  public Provider<FirebaseDrinkRepository> appDataStore;

  /**
   * FreestyleSdkManager from AppModule. It goes into the DrinksDao and LocationsDao and is stored
   * on several activities.
   */
  public Provider<FreestyleSdkManager> appConfigProvider;

  /**
   * The Scheduler most screens receive as their scheduler or view-model scheduler. The DrinksDao
   * and LocationsDao are also built with it.
   */
  public Provider<Scheduler> navigatorProvider;

  /**
   * Wraps ErrorParserHolder.INSTANCE. Several activities store the cached parser, and the
   * DrinksDao is built with it.
   */
  public Provider<ErrorMessageParser> errorMessageParserProvider;

  /**
   * DrinksDao, the most widely shared dependency. App.drinksDao and almost every screen get this
   * one memoized object.
   */
  public Provider<DrinksDao> analyticsProvider;

  /**
   * FirebaseAuth from AppModule. It is used only to build the UserDao.
   */
  public Provider<FirebaseAuth> authProvider;

  /**
   * UserDao over the database references, repository, auth and MetaDao.
   */
  public Provider<UserDao> userProvider;

  /**
   * LocationsDao built from the SDK manager and the navigatorProvider scheduler. It is used by
   * LocationsFragment and by each NearbyMachineLocationManager.
   */
  public Provider<LocationsDao> drinkRepoProvider;

  /**
   * ProvidedObject from ProvidesModule. Its only consumer is locationProvider.
   */
  public Provider<ProvidedObject> placesProvider;

  /**
   * NearbyMachineDao, read by injectors through the static getLocationProvider accessor.
   */
  public Provider<NearbyMachineDao> locationProvider;

  /**
   * MachineDataSource layered on the DrinksDao. It is used by the edit-mix, edit-favorite,
   * scan-confirmation and confirm-drink screens.
   */
  public Provider<MachineDataSource> machineProvider;

  /**
   * AssetManager obtained through AppModule from the context.
   */
  public Provider<AssetManager> assetsProvider;

  /**
   * One AssetReader shared by both the terms repository and the privacy policy.
   */
  public Provider<AssetReader> assetReaderProvider;

  /**
   * TermsRepository over the shared AssetReader, read through getTermsRepositoryProvider.
   */
  public Provider<TermsRepository> termsRepositoryProvider;

  /**
   * PrivacyPolicy over the shared AssetReader, read through getPrivacyPolicyProvider.
   */
  public Provider<PrivacyPolicy> privacyPolicyProvider;

  /**
   * TelephonyManager obtained through AppModule from the context.
   */
  public Provider<TelephonyManager> telephonyProvider;

  /**
   * DeviceInfo derived from the TelephonyManager. Its only consumer is the FreeFuzeActivity view
   * model.
   */
  public Provider<DeviceInfo> deviceInfoProvider;

  /**
   * A second Scheduler binding, separate from navigatorProvider and caching its own instance. Only
   * the LocationsFragment view model receives it.
   */
  public Provider<Scheduler> pourFlowProvider;

  /**
   * String from ProvidesModule that starts the token chain.
   */
  public Provider<String> appTokenProvider;

  /**
   * TokenStore built from the app token string.
   */
  public Provider<TokenStore> tokenStoreProvider;

  /**
   * MachineRepository built from the TokenStore. It is assigned only to
   * LocationsFragment.machineRepository.
   */
  public Provider<MachineRepository> sessionProvider;

  /**
   * Assigns every singleton provider in dependency order. Each DoubleCheck.provider call receives
   * providers assigned on earlier lines. Moving an assignment above one of its inputs would pass
   * that input in as null. DoubleCheck memoizes: the wrapped factory runs once, on the first
   * get(), and every later get() returns that same object. For example, twenty injections that all
   * ask for the DrinksDao share one instance.
   */
  public Module(
      AppModule appModule, 
      ProvidesModule providesModule, 
      Application instanceArg, 
      ViewModelProviderFactory viewModelProviderFactory) {
    // Nothing is built yet. DoubleCheck only wraps the factory, so the validator is created on the
    // first get().
    appCore = DoubleCheck.provider(new AppCoreProvider(appModule));
    appDebugHelper = DoubleCheck.provider(new ProvidesDelegate(appModule));
    // Receives the memoized database provider itself, not a database, so appDebugHelper must
    // already be assigned.
    appStateHolder = DoubleCheck.provider(new ModuleProvider2(appModule, appDebugHelper));
    appRouter = DoubleCheck.provider(new ProvidedMetaDaoFactory(providesModule, appStateHolder));
    // A null Application throws NullPointerException with this message. The first four providers
    // are already wrapped by then, but nothing that depends on the Application has been built.
    Preconditions.checkNotNull(instanceArg, "instance cannot be null");
    // InstanceFactory returns the given Application on every get(). There is nothing to build, so
    // no DoubleCheck wrapper is used.
    this.applicationProvider = InstanceFactory.create(instanceArg);
    // Context chain: Application gives Context, Context gives the integer id, and the id gives the
    // name string consumed by appDataStore.
    contextProvider = DoubleCheck.provider(new ContextProvider(appModule, applicationProvider));
    appIdProvider = DoubleCheck.provider(new AppIdProvider(appModule, contextProvider));
    appNameProvider = DoubleCheck.provider(new AppNameProvider(appModule, appIdProvider));
    // Needs appCore, appRouter and appNameProvider to be non-null here, which the preceding lines
    // ensure.
    appDataStore = DoubleCheck.provider(new AppDataStoreProvider(appModule, appCore, appRouter, appNameProvider));
    appConfigProvider = DoubleCheck.provider(new ProvidesNonNullProvider(appModule));
    navigatorProvider = DoubleCheck.provider(new ModuleProvider3(appModule));
    // INSTANCE is a shared provider object. Wrapping it in DoubleCheck makes every get() return
    // one cached parser, even if that provider would create a new one per call.
    errorMessageParserProvider = DoubleCheck.provider(ErrorParserHolder.INSTANCE);
    // The DrinksDao takes the most inputs. FlavorBalancer and ViewHelper are created here, once,
    // and wrapped in InstanceFactory, so this DAO keeps those two objects. The ViewHelper stored
    // on activities below is always a separate new ViewHelper().
    analyticsProvider = DoubleCheck.provider(new DrinkRepositoryProvider(providesModule, appDataStore, appStateHolder, contextProvider, appConfigProvider, navigatorProvider, InstanceFactory.create(new FlavorBalancer()), errorMessageParserProvider, InstanceFactory.create(new ViewHelper())));
    authProvider = DoubleCheck.provider(new AuthProvider(appModule));
    // Shares appStateHolder, appDataStore and appRouter with the DrinksDao, so both DAOs work over
    // the same references and repository.
    userProvider = DoubleCheck.provider(new UserProvider(providesModule, appStateHolder, appDataStore, authProvider, appRouter));
    // Built with the navigatorProvider scheduler, not pourFlowProvider.
    drinkRepoProvider = DoubleCheck.provider(new ProvidedCacheFactory(providesModule, appConfigProvider, navigatorProvider));
    placesProvider = DoubleCheck.provider(new ApiModuleProvider(providesModule));
    // Depends only on placesProvider, so the two may be assigned anywhere before first use.
    locationProvider = DoubleCheck.provider(new ApiServiceProvider(providesModule, placesProvider));
    // Layered on the DrinksDao provider, so it must follow analyticsProvider.
    machineProvider = DoubleCheck.provider(new MachineProviderFactory(providesModule, analyticsProvider));
    assetsProvider = DoubleCheck.provider(new AssetsProvider(appModule, contextProvider));
    // Both providers below take this one AssetReader provider, so terms and privacy text are read
    // through the same reader.
    assetReaderProvider = DoubleCheck.provider(new AssetReaderFactory(assetsProvider));
    termsRepositoryProvider = DoubleCheck.provider(new TermsRepositoryFactory(assetReaderProvider));
    privacyPolicyProvider = DoubleCheck.provider(new PrivacyPolicyFactory(assetReaderProvider));
    telephonyProvider = DoubleCheck.provider(new TelephonyProvider(appModule, contextProvider));
    // DeviceInfo resolves the telephony chain, and through it the context chain, on its first
    // get().
    deviceInfoProvider = DoubleCheck.provider(new DeviceInfoProvider(telephonyProvider));
    // Kept apart from navigatorProvider. The two are distinct DoubleCheck wrappers, so a screen
    // using one does not share the other's Scheduler object.
    pourFlowProvider = DoubleCheck.provider(new PourFlowProvider(appModule));
    appTokenProvider = DoubleCheck.provider(new AppTokenProvider(providesModule));
    tokenStoreProvider = DoubleCheck.provider(new TokenStoreProvider(providesModule, appTokenProvider));
    // Token chain: app token string, then TokenStore, then MachineRepository.
    sessionProvider = DoubleCheck.provider(new SessionProviderFactory(providesModule, tokenStoreProvider));
  }

  /**
   * Builds a new DispatchingAndroidInjector on each call, over a fresh map of 32 screen classes to
   * the injector-factory provider fields. The providers are shared, so every dispatcher returned
   * here resolves the same factories. The application and every activity injector below call it.
   * With the well-known DispatchingAndroidInjector, injecting an object looks up its class in this
   * map, obtains the factory, calls create with the object and then inject on the returned
   * injector.
   */
  public final DispatchingAndroidInjector<Object> getInjectorMap() {
    // Sized for exactly the 32 put calls below, and keeps insertion order. A new screen needs both
    // a provider field and a put here, or the dispatcher finds no factory for it.
    Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(32);
    map.put(SplashActivity.class, splashInjectorFactory);
    map.put(BlockHomeActivity.class, blockHomeInjectorFactory);
    map.put(MainActivity.class, mainInjectorFactory);
    map.put(ChooseDrinkActivity.class, chooseDrinkInjectorFactory);
    map.put(NameDrinkActivity.class, nameDrinkInjectorFactory);
    map.put(ConfirmDrinkActivity.class, confirmDrinkInjectorFactory);
    map.put(OnboardingActivity.class, onboardingInjectorFactory);
    map.put(TermsAndConditionsActivity.class, termsInjectorFactory);
    map.put(MixFlavorsActivity.class, mixFlavorsInjectorFactory);
    map.put(MachineQrCodeScanActivity.class, qrScanInjectorFactory);
    map.put(ScanConfirmationActivity.class, scanConfirmationInjectorFactory);
    map.put(EditMixActivity.class, editMixInjectorFactory);
    map.put(EditFavoriteActivity.class, editFavoriteInjectorFactory);
    map.put(SettingsPrivacyInfoActivity.class, privacyInfoInjectorFactory);
    map.put(SettingsNutritionalInfoActivity.class, nutritionalInfoInjectorFactory);
    map.put(TermsOfUseActivity.class, termsOfUseInjectorFactory);
    map.put(CreateFirstMixActivity.class, createMixInjectorFactory);
    map.put(EditSavedMixActivity.class, editSavedMixInjectorFactory);
    map.put(MixExpandedActivity.class, mixExpandedInjectorFactory);
    map.put(PourNowActivity.class, pourNowInjectorFactory);
    map.put(FreeFuzeActivity.class, freeFuzeInjectorFactory);
    // Keys and field names stop lining up from here on. The pairing goes by Factory type, so keep
    // each key with the field whose factory fills that class.
    map.put(FreeFuzeFragment.class, freeFuzeScreenInjectorFactory);
    map.put(CategoryListFragment.class, pourInjectorFactory);
    map.put(BrandFragment.class, mixDetailInjectorFactory);
    map.put(MixFlavorsFragment.class, recipeInjectorFactory);
    map.put(FirstDrinkFragment.class, favoriteInjectorFactory);
    map.put(DrinkListFragment.class, privacyInjectorFactory);
    map.put(YourItemsFragment.class, drinkInjectorFactory);
    map.put(YourMixesFragment.class, savedMixInjectorFactory);
    map.put(LocationsFragment.class, profileInjectorFactory);
    map.put(LanguageSelectionCallback.class, editorInjectorFactory);
    map.put(SettingsFlow.class, settingsFlowInjectorFactory);
    // The map holds 32 distinct keys at this point, so the unmodifiable-view branch is the one
    // taken. The empty-map branch applies only to a map with no entries.
    Map entries = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
    // No factories are keyed by class-name string, so every lookup goes through the class-keyed
    // map.
    Map stringKeyedEntries = Collections.emptyMap();
    // Both maps are read-only, so no screen can be added or removed through the dispatcher.
    return DispatchingAndroidInjector_Factory.newInstance(entries, stringKeyedEntries);
  }

  /**
   * Injects the Application. The cast to App throws ClassCastException for anything else. Calling
   * this again installs a new dispatcher but assigns the same DrinksDao, because analyticsProvider
   * is memoized.
   */
  @Override
  public void inject(Object instance) {
    App app = (App) instance;
    // Gives the App a dispatcher over all 32 screen factories.
    app.injector = getInjectorMap();
    // If no screen has been injected yet, this get() is the call that constructs the DrinksDao.
    app.drinksDao = analyticsProvider.get();
  }

  /**
   * Returns the raw NearbyMachineDao provider. Callers cast get() to NearbyMachineDao, as
   * EditorInjector and SplashInjector do.
   */
  public static Provider getLocationProvider(Module module) {
    return module.locationProvider;
  }

  /**
   * Returns the raw TermsRepository provider. TermsOfUseInjector and TermsInjector cast its result
   * and receive the same memoized repository.
   */
  public static Provider getTermsRepositoryProvider(Module module) {
    return module.termsRepositoryProvider;
  }

  /**
   * Returns the raw PrivacyPolicy provider, so SettingsPrivacyInfoActivity and
   * TermsAndConditionsActivity end up holding one PrivacyPolicy object.
   */
  public static Provider getPrivacyPolicyProvider(Module module) {
    return module.privacyPolicyProvider;
  }

  /**
   * Injector for SettingsFlow. The constructor keeps nothing, and inject only casts its argument,
   * so a non-SettingsFlow object throws ClassCastException and no field is assigned.
   */
  public final class SettingsFlowInjector implements SettingsFlowSubcomponent {
    public SettingsFlowInjector(
        SettingsFlow settingsFlow) {
    }

    @Override
    public void inject(Object instance) {
      SettingsFlow target = (SettingsFlow) instance;
    }
  }

  /**
   * Shows the pattern every ...Factory class below repeats. Cast the object to the screen type
   * (ClassCastException otherwise), reject null with a bare NullPointerException, and return a new
   * injector bound to that object. Each call makes a fresh injector, so no state carries over
   * between two instances of the same screen.
   */
  public final class SettingsFlowInjectorFactory implements SettingsFlowSubcomponent.Factory {
    public SettingsFlowInjectorFactory(
        ViewModelProviderFactory viewModelProviderFactory
        ) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      SettingsFlow target = (SettingsFlow) instance;
      if (target == null) {
        throw new NullPointerException();
      }
      return new SettingsFlowInjector(target);
    }
  }

  /**
   * Injector for LanguageSelectionCallback. It builds a ProximityController from six streams that
   * the helper derives from the target, plus the shared DAOs, the context, the SDK manager and a
   * new NearbyMachineLocationManager.
   */
  public final class EditorInjector implements LanguageSubcomponent {
    public final LanguageSelectionCallback target;

    public final LanguageHelper helper;

    /**
     * Keeps the helper and the target captured by the factory. Every factory passes null for the
     * last argument, which is not kept.
     */
    public EditorInjector(
        LanguageHelper helperArg, 
        LanguageSelectionCallback targetArg,
        ViewModelProviderFactory viewModelProviderFactory) {
      this.target = targetArg;
      this.helper = helperArg;
    }

    @Override
    public void inject(Object instance) {
      // The helper calls below read from this.target, captured at create time, while the view
      // model is written onto this cast argument. DispatchingAndroidInjector passes the same
      // object to create and then to inject, so both are one object.
      LanguageSelectionCallback target = (LanguageSelectionCallback) instance;
      Observable<Boolean> spinnerEvents = helper.provideSpinnerEvents(this.target);
      // A null from any helper throws NullPointerException with this message and stops injection
      // before target.viewModel is assigned. Helper calls after the failing one never run.
      Preconditions.checkNotNull(spinnerEvents, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Unit> englishClicks = helper.provideEnglishClicks(this.target);
      Preconditions.checkNotNull(englishClicks, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Unit> spanishClicks = helper.provideSpanishClicks(this.target);
      Preconditions.checkNotNull(spanishClicks, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Unit> frenchClicks = helper.provideFrenchClicks(this.target);
      Preconditions.checkNotNull(frenchClicks, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Unit> turkishClicks = helper.provideTurkishClicks(this.target);
      Preconditions.checkNotNull(turkishClicks, "Cannot return null from a non-@Nullable @Provides method");
      Observable<String> happinessEvent = helper.provideHappinessEvent(this.target);
      Preconditions.checkNotNull(happinessEvent, "Cannot return null from a non-@Nullable @Provides method");
      // userProvider and contextProvider are each read twice in this method, here and inside the
      // location manager. Memoization makes both reads return the same objects.
      UserDao userRepository = userProvider.get();
      DrinksDao drinksDao = analyticsProvider.get();
      Context context = contextProvider.get();
      // A new location manager is built per injection. SplashInjector builds its own instance from
      // the same four dependencies. The cast is needed because getLocationProvider returns a raw
      // Provider.
      NearbyMachineLocationManager locationsHelper = new NearbyMachineLocationManager(contextProvider.get(), drinkRepoProvider.get(), (NearbyMachineDao) getLocationProvider(Module.this).get(), userProvider.get());
      FreestyleSdkManager freestyleSdkManager = appConfigProvider.get();
      target.viewModel = new ProximityController(spinnerEvents, englishClicks, spanishClicks,
          frenchClicks, turkishClicks, happinessEvent, userRepository, drinksDao, context,
          locationsHelper, freestyleSdkManager);
    }
  }

  public final class EditorInjectorFactory implements LanguageSubcomponent.Factory {
    public EditorInjectorFactory(
        ViewModelProviderFactory viewModelProviderFactory
        ) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      LanguageSelectionCallback target = (LanguageSelectionCallback) instance;
      if (target == null) {
        throw new NullPointerException();
      }
      // Each call creates a new LanguageHelper, so no helper is shared between two targets.
      return new EditorInjector(new LanguageHelper(), target, null);
    }
  }

  /**
   * Injector for LocationsFragment. Its view model combines the LocationsDao, the pourFlowProvider
   * scheduler (the only injector using that binding), three location streams and a PlacesClient,
   * the last four taken from the helper.
   */
  public final class ProfileInjector implements LocationsSubcomponent {
    public final LocationsFragment target;

    public final LocationsFragmentHelper helper;

    public ProfileInjector(
        LocationsFragmentHelper helperArg, 
        LocationsFragment targetArg,
        ViewModelProviderFactory viewModelProviderFactory) {
      this.target = targetArg;
      this.helper = helperArg;
    }

    @Override
    public void inject(Object instance) {
      LocationsFragment target = (LocationsFragment) instance;
      // The DAO and scheduler are fetched before the helper checks. A null from the helper then
      // leaves these singletons built but no fragment field assigned.
      LocationsDao drinkRepository = drinkRepoProvider.get();
      Scheduler scheduler = pourFlowProvider.get();
      Observable<Triple<LatLng, Integer, LatLng>> location = helper.provideLocation(this.target);
      Preconditions.checkNotNull(location, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Location> distance = helper.provideDistance(this.target);
      Preconditions.checkNotNull(distance, "Cannot return null from a non-@Nullable @Provides method");
      Observable<String> state = helper.provideState(this.target);
      Preconditions.checkNotNull(state, "Cannot return null from a non-@Nullable @Provides method");
      PlacesClient placesClient = helper.providePlacesClient(this.target);
      Preconditions.checkNotNull(placesClient, "Cannot return null from a non-@Nullable @Provides method");
      target.viewModel = new LocationsViewModel(drinkRepository, scheduler, location, distance,
          state, placesClient);
      // Assigned after the view model, so any failed check above also leaves machineRepository
      // unassigned by this call.
      target.machineRepository = sessionProvider.get();
    }
  }

  public final class ProfileInjectorFactory implements LocationsSubcomponent.Factory {
    public ProfileInjectorFactory(
        ViewModelProviderFactory viewModelProviderFactory
        ) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      LocationsFragment target = (LocationsFragment) instance;
      if (target == null) {
        throw new NullPointerException();
      }
      // Fresh LocationsFragmentHelper per target.
      return new ProfileInjector(new LocationsFragmentHelper(), target, null);
    }
  }

  /**
   * Injector for YourMixesFragment. Its view model gets the DrinksDao, a mix-count subject, two
   * add-click streams and a refresh stream.
   */
  public final class SavedMixInjector implements YourMixesSubcomponent {
    public final YourMixesFragment target;

    public final YourMixesHelper helper;

    public SavedMixInjector(
        YourMixesHelper helperArg, 
        YourMixesFragment targetArg,
        ViewModelProviderFactory viewModelProviderFactory) {
      this.target = targetArg;
      this.helper = helperArg;
    }

    @Override
    public void inject(Object instance) {
      YourMixesFragment target = (YourMixesFragment) instance;
      DrinksDao drinksDao = analyticsProvider.get();
      // The mix count is typed as Subject but cast to PublishSubject below. The helper must return
      // a PublishSubject, or injection throws ClassCastException.
      Subject<Integer> mixCount = helper.provideMixCount(this.target);
      Preconditions.checkNotNull(mixCount, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Unit> refreshEvents = helper.provideRefreshEvents(this.target);
      Preconditions.checkNotNull(refreshEvents, "Cannot return null from a non-@Nullable @Provides method");
      // The top and empty add-click streams are passed on directly without a null check, unlike
      // the two checked values above.
      target.viewModel = new MixesViewModel(drinksDao, (PublishSubject<Integer>) mixCount, helper.provideTopAddClicks(this.target), helper.provideEmptyAddClicks(this.target), refreshEvents);
    }
  }

  public final class SavedMixInjectorFactory implements YourMixesSubcomponent.Factory {
    public SavedMixInjectorFactory(
        ViewModelProviderFactory viewModelProviderFactory
        ) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      YourMixesFragment target = (YourMixesFragment) instance;
      if (target == null) {
        throw new NullPointerException();
      }
      return new SavedMixInjector(new YourMixesHelper(), target, null);
    }
  }

  /**
   * Injector for YourItemsFragment. Four checked helper streams and the DrinksDao form the view
   * model, then uiScheduler is set.
   */
  public final class DrinkInjector implements YourItemsSubcomponent {
    public final YourItemsFragment target;

    public final YourItemsHelper helper;

    public DrinkInjector(
        YourItemsHelper helperArg, 
        YourItemsFragment targetArg,
        ViewModelProviderFactory viewModelProviderFactory) {
      this.target = targetArg;
      this.helper = helperArg;
    }

    @Override
    public void inject(Object instance) {
      YourItemsFragment target = (YourItemsFragment) instance;
      DrinksDao drinksDao = analyticsProvider.get();
      Subject<Integer> itemCount = helper.provideItemCount(this.target);
      Preconditions.checkNotNull(itemCount, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Object> itemEvents = helper.provideItemEvents(this.target);
      Preconditions.checkNotNull(itemEvents, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Object> actionEvents = helper.provideActionEvents(this.target);
      Preconditions.checkNotNull(actionEvents, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Unit> reloadEvents = helper.provideReloadEvents(this.target);
      Preconditions.checkNotNull(reloadEvents, "Cannot return null from a non-@Nullable @Provides method");
      target.viewModel = new YourItemsStreams(drinksDao, itemCount, itemEvents, actionEvents,
          reloadEvents);
      // Every screen reading navigatorProvider gets this same memoized Scheduler.
      target.uiScheduler = navigatorProvider.get();
    }
  }

  public final class DrinkInjectorFactory implements YourItemsSubcomponent.Factory {
    public DrinkInjectorFactory(
        ViewModelProviderFactory viewModelProviderFactory
        ) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      YourItemsFragment target = (YourItemsFragment) instance;
      if (target == null) {
        throw new NullPointerException();
      }
      return new DrinkInjector(new YourItemsHelper(), target, null);
    }
  }

  /**
   * Injector for DrinkListFragment. The accept-click stream is checked, while the item-click
   * stream goes straight into the view model unchecked.
   */
  public final class PrivacyInjector implements DrinkListSubcomponent {
    public final DrinkListFragment target;

    public final DrinkListHelper helper;

    public PrivacyInjector(
        DrinkListHelper helperArg, 
        DrinkListFragment targetArg,
        ViewModelProviderFactory viewModelProviderFactory) {
      this.target = targetArg;
      this.helper = helperArg;
    }

    @Override
    public void inject(Object instance) {
      DrinkListFragment target = (DrinkListFragment) instance;
      DrinksDao drinksDao = analyticsProvider.get();
      Observable<Unit> acceptClicks = helper.provideAcceptClicks(this.target);
      Preconditions.checkNotNull(acceptClicks, "Cannot return null from a non-@Nullable @Provides method");
      target.viewModel = new DrinkListStreams(drinksDao, helper.provideItemClicks(this.target), acceptClicks);
      // Set after the view model, so a null accept stream leaves scheduler unassigned as well.
      target.scheduler = navigatorProvider.get();
    }
  }

  public final class PrivacyInjectorFactory implements DrinkListSubcomponent.Factory {
    public PrivacyInjectorFactory(
        ViewModelProviderFactory viewModelProviderFactory
        ) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      DrinkListFragment target = (DrinkListFragment) instance;
      if (target == null) {
        throw new NullPointerException();
      }
      return new PrivacyInjector(new DrinkListHelper(), target, null);
    }
  }

  /**
   * Injector for FirstDrinkFragment. The view model needs only the DrinksDao and one checked
   * mix-event stream.
   */
  public final class FavoriteInjector implements FirstDrinkSubcomponent {
    public final FirstDrinkFragment target;

    public final FirstDrinkHelper helper;

    public FavoriteInjector(
        FirstDrinkHelper helperArg, 
        FirstDrinkFragment targetArg,
        ViewModelProviderFactory viewModelProviderFactory) {
      this.target = targetArg;
      this.helper = helperArg;
    }

    @Override
    public void inject(Object instance) {
      FirstDrinkFragment target = (FirstDrinkFragment) instance;
      DrinksDao drinksDao = analyticsProvider.get();
      Observable<Object> mixEvents = helper.provideMixEvents(this.target);
      Preconditions.checkNotNull(mixEvents, "Cannot return null from a non-@Nullable @Provides method");
      target.viewModel = new FirstDrinkRouter(drinksDao, mixEvents);
    }
  }

  public final class FavoriteInjectorFactory implements FirstDrinkSubcomponent.Factory {
    public FavoriteInjectorFactory(
        ViewModelProviderFactory viewModelProviderFactory
        ) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      FirstDrinkFragment target = (FirstDrinkFragment) instance;
      if (target == null) {
        throw new NullPointerException();
      }
      return new FavoriteInjector(new FirstDrinkHelper(), target, null);
    }
  }

  /**
   * Injector for MixFlavorsFragment. Five checked helper values (a flavor list, two
   * PublishSubjects and two event streams) plus the DrinksDao and the context form the view model.
   */
  public final class RecipeInjector implements MixFlavorsFragmentSubcomponent {
    public final MixFlavorsFragment target;

    public final FlavorsHelper helper;

    public RecipeInjector(
        FlavorsHelper helperArg, 
        MixFlavorsFragment targetArg,
        ViewModelProviderFactory viewModelProviderFactory) {
      this.target = targetArg;
      this.helper = helperArg;
    }

    @Override
    public void inject(Object instance) {
      MixFlavorsFragment target = (MixFlavorsFragment) instance;
      DrinksDao drinksDao = analyticsProvider.get();
      // An empty list passes the check, because only null is rejected.
      ArrayList<Integer> flavors = helper.provideFlavors(this.target);
      Preconditions.checkNotNull(flavors, "Cannot return null from a non-@Nullable @Provides method");
      PublishSubject<ArrayList<FlavorUiModel>> flavorsItems = helper.provideFlavorsItems(this.target);
      Preconditions.checkNotNull(flavorsItems, "Cannot return null from a non-@Nullable @Provides method");
      PublishSubject<Integer> position = helper.providePosition(this.target);
      Preconditions.checkNotNull(position, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Object> events = helper.provideEvents(this.target);
      Preconditions.checkNotNull(events, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Object> authEvents = helper.provideAuthEvents(this.target);
      Preconditions.checkNotNull(authEvents, "Cannot return null from a non-@Nullable @Provides method");
      Context context = contextProvider.get();
      target.viewModel = new FlavorSelection(drinksDao, flavors, flavorsItems, position, events,
          authEvents, context);
    }
  }

  public final class RecipeInjectorFactory implements MixFlavorsFragmentSubcomponent.Factory {
    public RecipeInjectorFactory(
        ViewModelProviderFactory viewModelProviderFactory
        ) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      MixFlavorsFragment target = (MixFlavorsFragment) instance;
      if (target == null) {
        throw new NullPointerException();
      }
      return new RecipeInjector(new FlavorsHelper(), target, null);
    }
  }

  /**
   * Injector for BrandFragment. Its view model gets the DrinksDao, a name string, an error subject
   * and a flavor-id list.
   */
  public final class MixDetailInjector implements BrandDrinksSubcomponent {
    public final BrandFragment target;

    public final BrandDrinksHelper helper;

    public MixDetailInjector(
        BrandDrinksHelper helperArg, 
        BrandFragment targetArg,
        ViewModelProviderFactory viewModelProviderFactory) {
      this.target = targetArg;
      this.helper = helperArg;
    }

    @Override
    public void inject(Object instance) {
      BrandFragment target = (BrandFragment) instance;
      DrinksDao drinksDao = analyticsProvider.get();
      String name = helper.provideName(this.target);
      // The (Object) cast does not change the check: a null name still throws.
      Preconditions.checkNotNull((Object) name, "Cannot return null from a non-@Nullable @Provides method");
      Subject<Integer> errorCode = helper.provideErrorCode(this.target);
      Preconditions.checkNotNull(errorCode, "Cannot return null from a non-@Nullable @Provides method");
      // The flavor-id list is not null-checked before it reaches the view model.
      ArrayList<Integer> flavorIds = helper.provideFlavorIds(this.target);
      // The error subject must be a PublishSubject at runtime, or this cast throws
      // ClassCastException.
      target.viewModel = new BrandDrinksViewModel(drinksDao, name, (PublishSubject<Integer>) errorCode, flavorIds);
      // Set only after the view model, so a failed check leaves scheduler unassigned.
      target.scheduler = navigatorProvider.get();
    }
  }

  public final class MixDetailInjectorFactory implements BrandDrinksSubcomponent.Factory {
    public MixDetailInjectorFactory(
        ViewModelProviderFactory viewModelProviderFactory
        ) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      BrandFragment target = (BrandFragment) instance;
      if (target == null) {
        throw new NullPointerException();
      }
      return new MixDetailInjector(new BrandDrinksHelper(), target, null);
    }
  }

  /**
   * Injector for CategoryListFragment. Its view model gets the DrinksDao, an int from the helper
   * and an error subject.
   */
  public final class PourInjector implements SelectedMixSubcomponent {
    public final CategoryListFragment target;

    public final SelectedMixHelper helper;

    public PourInjector(
        SelectedMixHelper helperArg, 
        CategoryListFragment targetArg,
        ViewModelProviderFactory viewModelProviderFactory) {
      this.target = targetArg;
      this.helper = helperArg;
    }

    @Override
    public void inject(Object instance) {
      CategoryListFragment target = (CategoryListFragment) instance;
      DrinksDao drinksDao = analyticsProvider.get();
      // A primitive int, so there is no null check. The subject below is passed on as a Subject,
      // without the PublishSubject cast some other injectors use.
      int name = helper.provideName(this.target);
      Subject<Integer> errorCode = helper.provideErrorCode(this.target);
      Preconditions.checkNotNull(errorCode, "Cannot return null from a non-@Nullable @Provides method");
      target.viewModel = new CategoryViewModel(drinksDao, name, errorCode);
    }
  }

  public final class PourInjectorFactory implements SelectedMixSubcomponent.Factory {
    public PourInjectorFactory(
        ViewModelProviderFactory viewModelProviderFactory
        ) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      CategoryListFragment target = (CategoryListFragment) instance;
      if (target == null) {
        throw new NullPointerException();
      }
      return new PourInjector(new SelectedMixHelper(), target, null);
    }
  }

  /**
   * Injector for FreeFuzeFragment, built without a helper. It gives the fragment a
   * NutritionalInfoPresenter over the shared DrinksDao and the navigatorProvider scheduler.
   */
  public final class FreeFuzeInjector implements FreeFuzeFragmentSubcomponent {
    public FreeFuzeInjector(
        FreeFuzeFragment freeFuzeFragment) {
    }

    @Override
    public void inject(Object instance) {
      FreeFuzeFragment target = (FreeFuzeFragment) instance;
      target.presenter = new NutritionalInfoPresenter(analyticsProvider.get());
      target.scheduler = navigatorProvider.get();
    }
  }

  public final class FreeFuzeInjectorFactory implements FreeFuzeFragmentSubcomponent.Factory {
    public FreeFuzeInjectorFactory(
        ViewModelProviderFactory viewModelProviderFactory
        ) {
    }

    /**
     * Implements FreeFuzeFragmentSubcomponent.Factory, so the cast is to FreeFuzeFragment and no
     * helper is created.
     */
    @Override
    public AndroidInjector create(Object instance) {
      FreeFuzeFragment target = (FreeFuzeFragment) instance;
      if (target == null) {
        throw new NullPointerException();
      }
      return new FreeFuzeInjector(target);
    }
  }

  /**
   * Injector for FreeFuzeActivity. Its view model takes nine inputs, including the user DAO, the
   * repository, the database references and DeviceInfo, and the activity also gets its own
   * FreeFuzeTimer.
   */
  public final class FreeFuzeScreenInjector implements FreeFuzeSubcomponent {
    public final FreeFuzeActivity target;

    public final FreeFuzeHelper helper;

    public FreeFuzeScreenInjector(
        FreeFuzeHelper helperArg, 
        FreeFuzeActivity targetArg,
        ViewModelProviderFactory viewModelProviderFactory) {
      this.target = targetArg;
      this.helper = helperArg;
    }

    @Override
    public void inject(Object instance) {
      FreeFuzeActivity target = (FreeFuzeActivity) instance;
      // Set first, so the dispatcher is in place even if a later helper check throws.
      target.injector = getInjectorMap();
      DrinksDao drinksDao = analyticsProvider.get();
      UserDao userDao = userProvider.get();
      FirebaseDrinkRepository drinkRepository = appDataStore.get();
      DatabaseReferences stateHolder = appStateHolder.get();
      Observable<Pair<Boolean, DrinkMix>> drinkMix = helper.provideDrinkMix(this.target);
      Preconditions.checkNotNull(drinkMix, "Cannot return null from a non-@Nullable @Provides method");
      // A plain DrinkMix value rather than a stream, still rejected when null.
      DrinkMix emptyDrink = helper.provideEmptyDrink(this.target);
      Preconditions.checkNotNull(emptyDrink, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Unit> nfcEvents = helper.provideNfcEvents(this.target);
      Preconditions.checkNotNull(nfcEvents, "Cannot return null from a non-@Nullable @Provides method");
      Scheduler scheduler = navigatorProvider.get();
      // The only reader of deviceInfoProvider. Its first get() also builds the TelephonyManager.
      DeviceInfo deviceInfo = deviceInfoProvider.get();
      target.viewModel = new DrinkMixViewModel(drinksDao, userDao, drinkRepository, stateHolder,
          drinkMix, emptyDrink, nfcEvents, scheduler, deviceInfo);
      Context context = contextProvider.get();
      // A new FreeFuzeTimer per injection. Each activity that gets a timer gets its own instance
      // over the shared context.
      target.freeFuzeTimer = new FreeFuzeTimer(context);
    }
  }

  public final class FreeFuzeScreenInjectorFactory implements FreeFuzeSubcomponent.Factory {
    public FreeFuzeScreenInjectorFactory(
        ViewModelProviderFactory viewModelProviderFactory
        ) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      FreeFuzeActivity target = (FreeFuzeActivity) instance;
      if (target == null) {
        throw new NullPointerException();
      }
      return new FreeFuzeScreenInjector(new FreeFuzeHelper(), target, null);
    }
  }

  /**
   * Injector for PourNowActivity. It fills the dispatcher, the DrinksDao, a new ViewHelper and the
   * error parser, then the view model, and then the SDK manager, a new DialogHelper and a new
   * FreeFuzeTimer.
   */
  public final class PourNowInjector implements PourNowSubcomponent {
    public final PourNowActivity target;

    public final PourNowHelper helper;

    public PourNowInjector(
        PourNowHelper helperArg, 
        PourNowActivity targetArg,
        ViewModelProviderFactory viewModelProviderFactory) {
      this.target = targetArg;
      this.helper = helperArg;
    }

    @Override
    public void inject(Object instance) {
      PourNowActivity target = (PourNowActivity) instance;
      target.injector = getInjectorMap();
      target.drinksDao = analyticsProvider.get();
      target.viewHelper = new ViewHelper();
      target.errorMessageParser = errorMessageParserProvider.get();
      // This second read returns the DAO already stored in target.drinksDao, so the activity and
      // its view model share one DAO.
      DrinksDao drinksDao = analyticsProvider.get();
      Observable<Pair<Boolean, DrinkMix>> drinkMix = helper.provideDrinkMix(this.target);
      Preconditions.checkNotNull(drinkMix, "Cannot return null from a non-@Nullable @Provides method");
      DrinkMix defaultDrink = helper.provideDefaultDrink(this.target);
      // A null here throws after the four leading fields are set but before viewModel and the
      // fields after it.
      Preconditions.checkNotNull(defaultDrink, "Cannot return null from a non-@Nullable @Provides method");
      Scheduler scheduler = navigatorProvider.get();
      // A primitive boolean, so no null check applies.
      boolean locationFlag = helper.provideLocationFlag(this.target);
      target.viewModel = new DrinkMixPresenter(drinksDao, drinkMix, defaultDrink, scheduler, locationFlag);
      target.freestyleSdkManager = appConfigProvider.get();
      target.dialogHelper = new DialogHelper(contextProvider.get());
      Context context = contextProvider.get();
      target.freeFuzeTimer = new FreeFuzeTimer(context);
    }
  }

  public final class PourNowInjectorFactory implements PourNowSubcomponent.Factory {
    public PourNowInjectorFactory(
        ViewModelProviderFactory viewModelProviderFactory
        ) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      PourNowActivity target = (PourNowActivity) instance;
      if (target == null) {
        throw new NullPointerException();
      }
      return new PourNowInjector(new PourNowHelper(), target, null);
    }
  }

  /**
   * Injector for MixExpandedActivity. The view model is built from a TrendingDrink, a
   * favorite-toggle stream and the scheduler. The same Scheduler object is also stored in
   * target.scheduler.
   */
  public final class MixExpandedInjector implements MixExpandedSubcomponent {
    public final MixExpandedActivity target;

    public final MixExpandedHelper helper;

    public MixExpandedInjector(
        MixExpandedHelper helperArg, 
        MixExpandedActivity targetArg,
        ViewModelProviderFactory viewModelProviderFactory) {
      this.target = targetArg;
      this.helper = helperArg;
    }

    @Override
    public void inject(Object instance) {
      MixExpandedActivity target = (MixExpandedActivity) instance;
      target.injector = getInjectorMap();
      target.drinksDao = analyticsProvider.get();
      target.viewHelper = new ViewHelper();
      target.errorMessageParser = errorMessageParserProvider.get();
      DrinksDao drinksDao = analyticsProvider.get();
      // A single TrendingDrink object rather than a stream, rejected when null.
      TrendingDrink drinkMix = helper.provideDrinkMix(this.target);
      Preconditions.checkNotNull(drinkMix, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Boolean> favoriteEvents = helper.provideFavoriteEvents(this.target);
      Preconditions.checkNotNull(favoriteEvents, "Cannot return null from a non-@Nullable @Provides method");
      Scheduler scheduler = navigatorProvider.get();
      target.viewModel = new DrinkFavoritesViewModel(drinksDao, drinkMix, favoriteEvents, scheduler);
      target.freestyleSdkManager = appConfigProvider.get();
      target.dialogHelper = new DialogHelper(contextProvider.get());
      target.scheduler = navigatorProvider.get();
      Context context = contextProvider.get();
      target.freeFuzeTimer = new FreeFuzeTimer(context);
    }
  }

  public final class MixExpandedInjectorFactory implements MixExpandedSubcomponent.Factory {
    public MixExpandedInjectorFactory(
        ViewModelProviderFactory viewModelProviderFactory
        ) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      MixExpandedActivity target = (MixExpandedActivity) instance;
      if (target == null) {
        throw new NullPointerException();
      }
      return new MixExpandedInjector(new MixExpandedHelper(), target, null);
    }
  }

  /**
   * Injector for EditSavedMixActivity. Eight checked helper streams and the DrinksDao form the
   * view model, and the activity also gets a new DialogHelper and a new Navigator.
   */
  public final class EditSavedMixInjector implements EditSavedMixSubcomponent {
    public final EditSavedMixActivity target;

    public final EditSavedMixHelper helper;

    public EditSavedMixInjector(
        EditSavedMixHelper helperArg, 
        EditSavedMixActivity targetArg,
        ViewModelProviderFactory viewModelProviderFactory) {
      this.target = targetArg;
      this.helper = helperArg;
    }

    @Override
    public void inject(Object instance) {
      EditSavedMixActivity target = (EditSavedMixActivity) instance;
      target.injector = getInjectorMap();
      target.drinksDao = analyticsProvider.get();
      target.viewHelper = new ViewHelper();
      target.errorMessageParser = errorMessageParserProvider.get();
      DrinksDao drinksDao = analyticsProvider.get();
      // The eight streams are checked in order. The first null stops injection, so the later
      // helper methods are not called.
      Observable<DrinkMix> drinkMix = helper.provideDrinkMix(this.target);
      Preconditions.checkNotNull(drinkMix, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Object> saveClicks = helper.provideSaveClicks(this.target);
      Preconditions.checkNotNull(saveClicks, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Object> closeClicks = helper.provideCloseClicks(this.target);
      Preconditions.checkNotNull(closeClicks, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Object> keepClicks = helper.provideKeepClicks(this.target);
      Preconditions.checkNotNull(keepClicks, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Object> finishEvents = helper.provideFinishEvents(this.target);
      Preconditions.checkNotNull(finishEvents, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Object> deleteEvents = helper.provideDeleteEvents(this.target);
      Preconditions.checkNotNull(deleteEvents, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Object> replaceEvents = helper.provideReplaceEvents(this.target);
      Preconditions.checkNotNull(replaceEvents, "Cannot return null from a non-@Nullable @Provides method");
      Observable<String> nameEvents = helper.provideNameEvents(this.target);
      Preconditions.checkNotNull(nameEvents, "Cannot return null from a non-@Nullable @Provides method");
      target.viewModel = new MixNameViewModel(drinksDao, drinkMix, saveClicks, closeClicks, keepClicks,
          finishEvents, deleteEvents, replaceEvents, nameEvents);
      target.freestyleSdkManager = appConfigProvider.get();
      target.dialogHelper = new DialogHelper(contextProvider.get());
      target.navigator3 = new Navigator();
    }
  }

  public final class EditSavedMixInjectorFactory implements EditSavedMixSubcomponent.Factory {
    public EditSavedMixInjectorFactory(
        ViewModelProviderFactory viewModelProviderFactory
        ) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      EditSavedMixActivity target = (EditSavedMixActivity) instance;
      if (target == null) {
        throw new NullPointerException();
      }
      return new EditSavedMixInjector(new EditSavedMixHelper(), target, null);
    }
  }

  /**
   * Injector for CreateFirstMixActivity. It assigns only the activity's dispatcher.
   */
  public final class CreateMixInjector implements CreateFirstMixComponent {
    public CreateMixInjector(
        CreateFirstMixActivity createFirstMixActivity) {
    }

    @Override
    public void inject(Object instance) {
      ((CreateFirstMixActivity) instance).injector = getInjectorMap();
    }
  }

  public final class CreateMixInjectorFactory implements CreateFirstMixComponent.Factory {
    public CreateMixInjectorFactory(
        ViewModelProviderFactory viewModelProviderFactory
        ) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      CreateFirstMixActivity target = (CreateFirstMixActivity) instance;
      if (target == null) {
        throw new NullPointerException();
      }
      return new CreateMixInjector(target);
    }
  }

  /**
   * Injector for TermsOfUseActivity. It sets the dispatcher, then builds a view model over the
   * shared TermsRepository.
   */
  public final class TermsOfUseInjector implements TermsOfUseSubcomponent {
    public TermsOfUseInjector(
        TermsOfUseActivity termsOfUseActivity) {
    }

    @Override
    public void inject(Object instance) {
      TermsOfUseActivity target = (TermsOfUseActivity) instance;
      target.injector = getInjectorMap();
      target.viewModel = new TermsOfUseViewModel((TermsRepository) getTermsRepositoryProvider(Module.this).get());
    }
  }

  public final class TermsOfUseInjectorFactory implements TermsOfUseSubcomponent.Factory {
    public TermsOfUseInjectorFactory(
        ViewModelProviderFactory viewModelProviderFactory
        ) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      TermsOfUseActivity target = (TermsOfUseActivity) instance;
      if (target == null) {
        throw new NullPointerException();
      }
      return new TermsOfUseInjector(target);
    }
  }

  /**
   * Injector for SettingsNutritionalInfoActivity. It assigns only the dispatcher.
   */
  public final class NutritionalInfoInjector implements SettingsNutritionalInfoSubcomponent {
    public NutritionalInfoInjector(
        SettingsNutritionalInfoActivity settingsNutritionalInfoActivity) {
    }

    @Override
    public void inject(Object instance) {
      ((SettingsNutritionalInfoActivity) instance).injector = getInjectorMap();
    }
  }

  public final class NutritionalInfoInjectorFactory implements SettingsNutritionalInfoSubcomponent.Factory {
    public NutritionalInfoInjectorFactory(
        ViewModelProviderFactory viewModelProviderFactory
        ) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      SettingsNutritionalInfoActivity target = (SettingsNutritionalInfoActivity) instance;
      if (target == null) {
        throw new NullPointerException();
      }
      return new NutritionalInfoInjector(target);
    }
  }

  /**
   * Injector for SettingsPrivacyInfoActivity. It sets the dispatcher and the shared PrivacyPolicy.
   */
  public final class PrivacyInfoInjector implements SettingsPrivacyInfoSubcomponent {
    public PrivacyInfoInjector(
        SettingsPrivacyInfoActivity settingsPrivacyInfoActivity) {
    }

    @Override
    public void inject(Object instance) {
      SettingsPrivacyInfoActivity target = (SettingsPrivacyInfoActivity) instance;
      target.injector = getInjectorMap();
      target.privacyPolicy = (PrivacyPolicy) getPrivacyPolicyProvider(Module.this).get();
    }
  }

  public final class PrivacyInfoInjectorFactory implements SettingsPrivacyInfoSubcomponent.Factory {
    public PrivacyInfoInjectorFactory(
        ViewModelProviderFactory viewModelProviderFactory
        ) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      SettingsPrivacyInfoActivity target = (SettingsPrivacyInfoActivity) instance;
      if (target == null) {
        throw new NullPointerException();
      }
      return new PrivacyInfoInjector(target);
    }
  }

  /**
   * Injector for EditFavoriteActivity. The view model gets the DrinksDao, the MachineDataSource, a
   * single DrinkMix and five Unit streams. The activity also gets the SDK manager and a new
   * DialogHelper.
   */
  public final class EditFavoriteInjector implements EditFavoriteSubcomponent {
    public final EditFavoriteActivity target;

    public final EditFavoriteHelper helper;

    public EditFavoriteInjector(
        EditFavoriteHelper helperArg, 
        EditFavoriteActivity targetArg,
        ViewModelProviderFactory viewModelProviderFactory) {
      this.target = targetArg;
      this.helper = helperArg;
    }

    @Override
    public void inject(Object instance) {
      EditFavoriteActivity target = (EditFavoriteActivity) instance;
      target.injector = getInjectorMap();
      target.drinksDao = analyticsProvider.get();
      target.viewHelper = new ViewHelper();
      target.errorMessageParser = errorMessageParserProvider.get();
      DrinksDao drinksDao = analyticsProvider.get();
      // The first get() of MachineDataSource resolves it on top of the already shared DrinksDao.
      MachineDataSource machineDataSource = machineProvider.get();
      DrinkMix drinkMix = helper.provideDrinkMix(this.target);
      Preconditions.checkNotNull(drinkMix, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Unit> saveClicks = helper.provideSaveClicks(this.target);
      Preconditions.checkNotNull(saveClicks, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Unit> closeClicks = helper.provideCloseClicks(this.target);
      Preconditions.checkNotNull(closeClicks, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Unit> finishEvents = helper.provideFinishEvents(this.target);
      Preconditions.checkNotNull(finishEvents, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Unit> deleteClicks = helper.provideDeleteClicks(this.target);
      Preconditions.checkNotNull(deleteClicks, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Unit> keepClicks = helper.provideKeepClicks(this.target);
      Preconditions.checkNotNull(keepClicks, "Cannot return null from a non-@Nullable @Provides method");
      target.viewModel = new EditFavoriteViewModel(drinksDao, machineDataSource, drinkMix, saveClicks, closeClicks,
          finishEvents, deleteClicks, keepClicks);
      target.freestyleSdkManager = appConfigProvider.get();
      target.dialogHelper = new DialogHelper(contextProvider.get());
    }
  }

  public final class EditFavoriteInjectorFactory implements EditFavoriteSubcomponent.Factory {
    public EditFavoriteInjectorFactory(
        ViewModelProviderFactory viewModelProviderFactory
        ) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      EditFavoriteActivity target = (EditFavoriteActivity) instance;
      if (target == null) {
        throw new NullPointerException();
      }
      return new EditFavoriteInjector(new EditFavoriteHelper(), target, null);
    }
  }

  /**
   * Injector for EditMixActivity. The view model takes the DrinksDao, the MachineDataSource, a
   * DrinkMix stream and seven event streams. The activity also gets a new Navigator and a new
   * FreeFuzeTimer.
   */
  public final class EditMixInjector implements EditMixSubcomponent {
    public final EditMixActivity target;

    public final EditMixHelper helper;

    public EditMixInjector(
        EditMixHelper helperArg, 
        EditMixActivity targetArg,
        ViewModelProviderFactory viewModelProviderFactory) {
      this.target = targetArg;
      this.helper = helperArg;
    }

    @Override
    public void inject(Object instance) {
      EditMixActivity target = (EditMixActivity) instance;
      target.injector = getInjectorMap();
      target.drinksDao = analyticsProvider.get();
      target.viewHelper = new ViewHelper();
      target.errorMessageParser = errorMessageParserProvider.get();
      DrinksDao drinksDao = analyticsProvider.get();
      MachineDataSource machineDataSource = machineProvider.get();
      Observable<DrinkMix> drinkMix = helper.provideDrinkMix(this.target);
      Preconditions.checkNotNull(drinkMix, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Object> saveClicks = helper.provideSaveClicks(this.target);
      Preconditions.checkNotNull(saveClicks, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Object> closeClicks = helper.provideCloseClicks(this.target);
      Preconditions.checkNotNull(closeClicks, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Object> deleteClicks = helper.provideDeleteClicks(this.target);
      Preconditions.checkNotNull(deleteClicks, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Object> replaceClicks = helper.provideReplaceClicks(this.target);
      Preconditions.checkNotNull(replaceClicks, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Object> keepClicks = helper.provideKeepClicks(this.target);
      Preconditions.checkNotNull(keepClicks, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Object> finishEvents = helper.provideFinishEvents(this.target);
      Preconditions.checkNotNull(finishEvents, "Cannot return null from a non-@Nullable @Provides method");
      Observable<String> nameEvents = helper.provideNameEvents(this.target);
      Preconditions.checkNotNull(nameEvents, "Cannot return null from a non-@Nullable @Provides method");
      target.viewModel = new EditMixViewModel(drinksDao, machineDataSource, drinkMix, saveClicks, closeClicks,
          deleteClicks, replaceClicks, keepClicks, finishEvents, nameEvents);
      target.freestyleSdkManager = appConfigProvider.get();
      target.dialogHelper = new DialogHelper(contextProvider.get());
      target.navigator2 = new Navigator();
      Context context = contextProvider.get();
      target.freeFuzeTimer = new FreeFuzeTimer(context);
    }
  }

  public final class EditMixInjectorFactory implements EditMixSubcomponent.Factory {
    public EditMixInjectorFactory(
        ViewModelProviderFactory viewModelProviderFactory
        ) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      EditMixActivity target = (EditMixActivity) instance;
      if (target == null) {
        throw new NullPointerException();
      }
      return new EditMixInjector(new EditMixHelper(), target, null);
    }
  }

  /**
   * Injector for ScanConfirmationActivity. Apart from the dispatcher, its only shared dependency
   * is the MachineDataSource; the drink and three click streams come from the helper.
   */
  public final class ScanConfirmationInjector implements ScanConfirmationSubcomponent {
    public final ScanConfirmationActivity target;

    public final ScanConfirmationHelper helper;

    public ScanConfirmationInjector(
        ScanConfirmationHelper helperArg, 
        ScanConfirmationActivity targetArg,
        ViewModelProviderFactory viewModelProviderFactory) {
      this.target = targetArg;
      this.helper = helperArg;
    }

    @Override
    public void inject(Object instance) {
      ScanConfirmationActivity target = (ScanConfirmationActivity) instance;
      target.injector = getInjectorMap();
      MachineDataSource machineDataSource = machineProvider.get();
      DrinkMix drinkMix = helper.provideDrinkMix(this.target);
      Preconditions.checkNotNull(drinkMix, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Object> rejectClicks = helper.provideRejectClicks(this.target);
      Preconditions.checkNotNull(rejectClicks, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Object> acceptClicks = helper.provideAcceptClicks(this.target);
      Preconditions.checkNotNull(acceptClicks, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Object> finishEvents = helper.provideFinishEvents(this.target);
      Preconditions.checkNotNull(finishEvents, "Cannot return null from a non-@Nullable @Provides method");
      target.viewModel = new ScanConfirmationViewModel(machineDataSource, drinkMix, rejectClicks, acceptClicks,
          finishEvents);
    }
  }

  public final class ScanConfirmationInjectorFactory implements ScanConfirmationSubcomponent.Factory {
    public ScanConfirmationInjectorFactory(
        ViewModelProviderFactory viewModelProviderFactory
        ) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      ScanConfirmationActivity target = (ScanConfirmationActivity) instance;
      if (target == null) {
        throw new NullPointerException();
      }
      return new ScanConfirmationInjector(new ScanConfirmationHelper(), target, null);
    }
  }

  /**
   * Injector for MachineQrCodeScanActivity. Its view model is built only from two helper subjects
   * and one stream, with no shared singletons beyond the dispatcher.
   */
  public final class QrScanInjector implements MachineQrCodeScanSubcomponent {
    public final MachineQrCodeScanActivity target;

    public final MachineQrScanHelper helper;

    public QrScanInjector(
        MachineQrScanHelper helperArg, 
        MachineQrCodeScanActivity targetArg,
        ViewModelProviderFactory viewModelProviderFactory) {
      this.target = targetArg;
      this.helper = helperArg;
    }

    @Override
    public void inject(Object instance) {
      MachineQrCodeScanActivity target = (MachineQrCodeScanActivity) instance;
      target.injector = getInjectorMap();
      Subject<String> status = helper.provideStatus(this.target);
      Preconditions.checkNotNull(status, "Cannot return null from a non-@Nullable @Provides method");
      Subject<Object> scanEvents = helper.provideScanEvents(this.target);
      Preconditions.checkNotNull(scanEvents, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Object> continueEvents = helper.provideContinueEvents(this.target);
      Preconditions.checkNotNull(continueEvents, "Cannot return null from a non-@Nullable @Provides method");
      target.viewModel = new MachineQrCodeScanViewModel(status, scanEvents, continueEvents);
    }
  }

  public final class QrScanInjectorFactory implements MachineQrCodeScanSubcomponent.Factory {
    public QrScanInjectorFactory(
        ViewModelProviderFactory viewModelProviderFactory
        ) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      MachineQrCodeScanActivity target = (MachineQrCodeScanActivity) instance;
      if (target == null) {
        throw new NullPointerException();
      }
      return new QrScanInjector(new MachineQrScanHelper(), target, null);
    }
  }

  /**
   * Injector for MixFlavorsActivity. It assigns only the dispatcher.
   */
  public final class MixFlavorsInjector implements MixFlavorsSubcomponent {
    public MixFlavorsInjector(
        MixFlavorsActivity mixFlavorsActivity) {
    }

    @Override
    public void inject(Object instance) {
      ((MixFlavorsActivity) instance).injector = getInjectorMap();
    }
  }

  public final class MixFlavorsInjectorFactory implements MixFlavorsSubcomponent.Factory {
    public MixFlavorsInjectorFactory(
        ViewModelProviderFactory viewModelProviderFactory
        ) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      MixFlavorsActivity target = (MixFlavorsActivity) instance;
      if (target == null) {
        throw new NullPointerException();
      }
      return new MixFlavorsInjector(target);
    }
  }

  /**
   * Injector for TermsAndConditionsActivity. The view model combines both DAOs, four checked click
   * streams, the scheduler and the shared TermsRepository. The activity also keeps the shared
   * PrivacyPolicy.
   */
  public final class TermsInjector implements TermsAndConditionsSubcomponent {
    public final TermsAndConditionsActivity target;

    public final TermsAcceptHelper helper;

    public TermsInjector(
        TermsAcceptHelper helperArg, 
        TermsAndConditionsActivity targetArg,
        ViewModelProviderFactory viewModelProviderFactory) {
      this.target = targetArg;
      this.helper = helperArg;
    }

    @Override
    public void inject(Object instance) {
      TermsAndConditionsActivity target = (TermsAndConditionsActivity) instance;
      target.injector = getInjectorMap();
      DrinksDao drinksDao = analyticsProvider.get();
      UserDao userDao = userProvider.get();
      Observable<Unit> acceptClicks = helper.provideAcceptClicks(this.target);
      Preconditions.checkNotNull(acceptClicks, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Boolean> declineClicks = helper.provideDeclineClicks(this.target);
      Preconditions.checkNotNull(declineClicks, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Boolean> privacyClicks = helper.providePrivacyClicks(this.target);
      Preconditions.checkNotNull(privacyClicks, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Boolean> termsClicks = helper.provideTermsClicks(this.target);
      Preconditions.checkNotNull(termsClicks, "Cannot return null from a non-@Nullable @Provides method");
      Scheduler scheduler = navigatorProvider.get();
      TermsRepository repository = (TermsRepository) getTermsRepositoryProvider(Module.this).get();
      target.viewModel = new TermsAcceptViewModel(drinksDao, userDao, acceptClicks, declineClicks,
          privacyClicks, termsClicks, scheduler, repository);
      // Assigned last, so a failed stream check leaves privacyPolicy unassigned by this call.
      target.privacyPolicy = (PrivacyPolicy) getPrivacyPolicyProvider(Module.this).get();
    }
  }

  public final class TermsInjectorFactory implements TermsAndConditionsSubcomponent.Factory {
    public TermsInjectorFactory(
        ViewModelProviderFactory viewModelProviderFactory
        ) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      TermsAndConditionsActivity target = (TermsAndConditionsActivity) instance;
      if (target == null) {
        throw new NullPointerException();
      }
      return new TermsInjector(new TermsAcceptHelper(), target, null);
    }
  }

  /**
   * Injector for OnboardingActivity. The same memoized Scheduler goes into both the view model and
   * target.scheduler.
   */
  public final class OnboardingInjector implements OnboardingSubcomponent {
    public final OnboardingActivity target;

    public final OnboardingHelper helper;

    public OnboardingInjector(
        OnboardingHelper helperArg, 
        OnboardingActivity targetArg,
        ViewModelProviderFactory viewModelProviderFactory) {
      this.target = targetArg;
      this.helper = helperArg;
    }

    @Override
    public void inject(Object instance) {
      OnboardingActivity target = (OnboardingActivity) instance;
      target.injector = getInjectorMap();
      DrinksDao drinksDao = analyticsProvider.get();
      UserDao userDao = userProvider.get();
      Observable<Unit> acceptEvents = helper.provideAcceptEvents(this.target);
      Preconditions.checkNotNull(acceptEvents, "Cannot return null from a non-@Nullable @Provides method");
      Scheduler scheduler = navigatorProvider.get();
      target.viewModel = new OnboardingTermsFlow(drinksDao, userDao, acceptEvents, scheduler);
      target.scheduler = navigatorProvider.get();
    }
  }

  public final class OnboardingInjectorFactory implements OnboardingSubcomponent.Factory {
    public OnboardingInjectorFactory(
        ViewModelProviderFactory viewModelProviderFactory
        ) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      OnboardingActivity target = (OnboardingActivity) instance;
      if (target == null) {
        throw new NullPointerException();
      }
      return new OnboardingInjector(new OnboardingHelper(), target, null);
    }
  }

  /**
   * Injector for ConfirmDrinkActivity. It sets the four shared activity fields, then a view model
   * over the MachineDataSource, a DrinkMix and two event streams, then the SDK manager.
   */
  public final class ConfirmDrinkInjector implements ConfirmDrinkSubcomponent {
    public final ConfirmDrinkActivity target;

    public final ConfirmDrinkHelper helper;

    public ConfirmDrinkInjector(
        ConfirmDrinkHelper helperArg, 
        ConfirmDrinkActivity targetArg,
        ViewModelProviderFactory viewModelProviderFactory) {
      this.target = targetArg;
      this.helper = helperArg;
    }

    @Override
    public void inject(Object instance) {
      ConfirmDrinkActivity target = (ConfirmDrinkActivity) instance;
      target.injector = getInjectorMap();
      target.drinksDao = analyticsProvider.get();
      target.viewHelper = new ViewHelper();
      target.errorMessageParser = errorMessageParserProvider.get();
      MachineDataSource machineDataSource = machineProvider.get();
      DrinkMix drinkMix = helper.provideDrinkMix(this.target);
      Preconditions.checkNotNull(drinkMix, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Object> confirmEvents = helper.provideConfirmEvents(this.target);
      Preconditions.checkNotNull(confirmEvents, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Object> cancelEvents = helper.provideCancelEvents(this.target);
      Preconditions.checkNotNull(cancelEvents, "Cannot return null from a non-@Nullable @Provides method");
      target.viewModel = new ConfirmDrinkViewModel(machineDataSource, drinkMix, confirmEvents, cancelEvents);
      target.freestyleSdkManager = appConfigProvider.get();
    }
  }

  public final class ConfirmDrinkInjectorFactory implements ConfirmDrinkSubcomponent.Factory {
    public ConfirmDrinkInjectorFactory(
        ViewModelProviderFactory viewModelProviderFactory
        ) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      ConfirmDrinkActivity target = (ConfirmDrinkActivity) instance;
      if (target == null) {
        throw new NullPointerException();
      }
      return new ConfirmDrinkInjector(new ConfirmDrinkHelper(), target, null);
    }
  }

  /**
   * Injector for NameDrinkActivity, implementing NameDrinkContract. The view model takes the
   * DrinksDao, a DrinkMix, an event stream and a name-string stream.
   */
  public final class NameDrinkInjector implements NameDrinkContract {
    public final NameDrinkActivity target;

    public final NameDrinkHelper helper;

    public NameDrinkInjector(
        NameDrinkHelper helperArg, 
        NameDrinkActivity targetArg,
        ViewModelProviderFactory viewModelProviderFactory) {
      this.target = targetArg;
      this.helper = helperArg;
    }

    @Override
    public void inject(Object instance) {
      NameDrinkActivity target = (NameDrinkActivity) instance;
      target.injector = getInjectorMap();
      DrinksDao drinksDao = analyticsProvider.get();
      DrinkMix drinkMix = helper.provideDrinkMix(this.target);
      Preconditions.checkNotNull(drinkMix, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Object> events = helper.provideEvents(this.target);
      Preconditions.checkNotNull(events, "Cannot return null from a non-@Nullable @Provides method");
      Observable<String> name = helper.provideName(this.target);
      Preconditions.checkNotNull(name, "Cannot return null from a non-@Nullable @Provides method");
      target.viewModel = new NameDrinkViewModel(drinksDao, drinkMix, events, name);
    }
  }

  public final class NameDrinkInjectorFactory implements NameDrinkContract.Factory {
    public NameDrinkInjectorFactory(
        ViewModelProviderFactory viewModelProviderFactory
        ) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      NameDrinkActivity target = (NameDrinkActivity) instance;
      if (target == null) {
        throw new NullPointerException();
      }
      return new NameDrinkInjector(new NameDrinkHelper(), target, null);
    }
  }

  /**
   * Injector for ChooseDrinkActivity. The fields are named activity and module but hold the target
   * and its helper like the other injectors. The view model uses only two helper streams.
   */
  public final class ChooseDrinkInjector implements ChooseDrinkSubcomponent {
    public final ChooseDrinkActivity activity;

    public final ChooseDrinkHelper module;

    public ChooseDrinkInjector(
        ChooseDrinkHelper moduleArg, 
        ChooseDrinkActivity activityArg,
        ViewModelProviderFactory viewModelProviderFactory) {
      this.activity = activityArg;
      this.module = moduleArg;
    }

    @Override
    public void inject(Object instance) {
      ChooseDrinkActivity target = (ChooseDrinkActivity) instance;
      target.injector = getInjectorMap();
      Observable<ArrayList<Integer>> flavors = module.provideFlavors(this.activity);
      Preconditions.checkNotNull(flavors, "Cannot return null from a non-@Nullable @Provides method");
      Observable<Integer> errors = module.provideErrors(this.activity);
      Preconditions.checkNotNull(errors, "Cannot return null from a non-@Nullable @Provides method");
      target.viewModel = new ChooseDrinkViewModel(flavors, errors);
    }
  }

  public final class ChooseDrinkInjectorFactory implements ChooseDrinkSubcomponent.Factory {
    public ChooseDrinkInjectorFactory(
        ViewModelProviderFactory viewModelProviderFactory
        ) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      ChooseDrinkActivity target = (ChooseDrinkActivity) instance;
      if (target == null) {
        throw new NullPointerException();
      }
      return new ChooseDrinkInjector(new ChooseDrinkHelper(), target, null);
    }
  }

  /**
   * Injector for MainActivity. A new ViewHelper is passed to the view model rather than stored on
   * the activity, and the scheduler is set last.
   */
  public final class MainInjector implements MainSubcomponent {
    public final MainActivity target;

    public final MainHelper helper;

    public MainInjector(
        MainHelper helperArg, 
        MainActivity targetArg,
        ViewModelProviderFactory viewModelProviderFactory) {
      this.target = targetArg;
      this.helper = helperArg;
    }

    @Override
    public void inject(Object instance) {
      MainActivity target = (MainActivity) instance;
      target.injector = getInjectorMap();
      DrinksDao drinksDao = analyticsProvider.get();
      UserDao userDao = userProvider.get();
      FreestyleSdkManager freestyleSdkManager = appConfigProvider.get();
      Context context = contextProvider.get();
      ViewHelper viewHelper = new ViewHelper();
      Observable<Unit> events = helper.provideEvents(this.target);
      Preconditions.checkNotNull(events, "Cannot return null from a non-@Nullable @Provides method");
      target.viewModel = new MainViewModel(drinksDao, userDao, freestyleSdkManager, context, viewHelper, events);
      target.scheduler = navigatorProvider.get();
    }
  }

  public final class MainInjectorFactory implements MainSubcomponent.Factory {
    public MainInjectorFactory(
        ViewModelProviderFactory viewModelProviderFactory
        ) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      MainActivity target = (MainActivity) instance;
      if (target == null) {
        throw new NullPointerException();
      }
      return new MainInjector(new MainHelper(), target, null);
    }
  }

  /**
   * Injector for BlockHomeActivity. It assigns only the dispatcher.
   */
  public final class BlockHomeInjector implements BlockHomeSubcomponent {
    public BlockHomeInjector(
        BlockHomeActivity blockHomeActivity) {
    }

    @Override
    public void inject(Object instance) {
      ((BlockHomeActivity) instance).injector = getInjectorMap();
    }
  }

  public final class BlockHomeInjectorFactory implements BlockHomeSubcomponent.Factory {
    public BlockHomeInjectorFactory(
        ViewModelProviderFactory viewModelProviderFactory
        ) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      BlockHomeActivity target = (BlockHomeActivity) instance;
      if (target == null) {
        throw new NullPointerException();
      }
      return new BlockHomeInjector(target);
    }
  }

  /**
   * Injector for SplashActivity. It stores a SplashViewModel in the repository field, a new
   * NearbyMachineLocationManager in sessionManager, and the navigatorProvider Scheduler in
   * subscription.
   */
  public final class SplashInjector implements SplashSubcomponent {
    public final SplashActivity target;

    public final SplashHelper helper;

    public SplashInjector(
        SplashHelper helperArg, 
        SplashActivity targetArg,
        ViewModelProviderFactory viewModelProviderFactory) {
      this.target = targetArg;
      this.helper = helperArg;
    }

    @Override
    public void inject(Object instance) {
      SplashActivity target = (SplashActivity) instance;
      target.injector = getInjectorMap();
      DrinksDao drinksDao = analyticsProvider.get();
      UserDao userDao = userProvider.get();
      Scheduler scheduler = navigatorProvider.get();
      FreestyleSdkManager freestyleSdkManager = appConfigProvider.get();
      Context context = contextProvider.get();
      ViewHelper viewHelper = new ViewHelper();
      // The only checked helper value here. A null stops injection after the dispatcher is set but
      // before repository, sessionManager and subscription.
      Observable<BrandSet<String>> authEvent = helper.provideAuthEvents(this.target);
      Preconditions.checkNotNull(authEvent, "Cannot return null from a non-@Nullable @Provides method");
      target.repository = new SplashViewModel(drinksDao, userDao, scheduler, freestyleSdkManager, context,
          viewHelper, authEvent);
      // A separate manager from the one EditorInjector builds, over the same context,
      // LocationsDao, NearbyMachineDao and UserDao.
      target.sessionManager = new NearbyMachineLocationManager(contextProvider.get(), drinkRepoProvider.get(), (NearbyMachineDao) getLocationProvider(Module.this).get(), userProvider.get());
      target.subscription = navigatorProvider.get();
    }
  }

  public final class SplashInjectorFactory implements SplashSubcomponent.Factory {
    public SplashInjectorFactory(
        ViewModelProviderFactory viewModelProviderFactory
        ) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      SplashActivity target = (SplashActivity) instance;
      if (target == null) {
        throw new NullPointerException();
      }
      return new SplashInjector(new SplashHelper(), target, null);
    }
  }
}
