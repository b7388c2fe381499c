/*
 * Runs the splash startup sequence as a chain of Rx streams built in the constructor, and nothing
 * runs until something subscribes. When the current user's uid emits, the chain starts SDK setup,
 * records the start time, and takes the first Boolean the setup callback reports. That single
 * result is shared and split into a failure signal and a success path that switches to the
 * drink-category stream. The nested callback logs failures; on success it logs the elapsed setup
 * time and loads beverages. The callback holds the view model only weakly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.renrirex.freestyle.feature.splash.InitViewModel;

import java.lang.ref.WeakReference;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;
import kotlin.Unit;

public final class SplashViewModel2 extends InitViewModel {

  /**
   * Cold stream: each subscription starts a fresh SDK setup and emits the callback's Boolean. The
   * emitter is never completed here.
   */
  public final Observable<Boolean> setupObservable;

  public final Observable<Boolean> proceedObservable;

  public final Observable<Unit> proceedWithSuccess;

  public final Observable<Unit> checkUserObservable;

  public final Observable<Unit> checkProximityAlertsObservable;

  public final NonFatalReporting nonFatalReporting;

  public final Observable<Unit> proceedWhenTrue;

  /**
   * Epoch millis when the latest setup subscription began, and Long.MIN_VALUE before the first
   * one. onSuccess subtracts it to get the setup duration.
   */
  public long lastSetupTimeMillis;

  public final DrinksDao drinksDao;

  public final UserDao userDao;

  public final FreestyleSdkManager freestyleSDKManager;

  public final Observable<Unit> proceedWhenFalse;

  /**
   * Alias of proceedWithSuccess. It emits once setup has succeeded and drink categories emit.
   */
  public final Observable<Unit> readySignal;

  /**
   * Alias of proceedWhenFalse. It emits at most once, because proceedObservable takes a single
   * result.
   */
  public final Observable<Unit> failureSignal;

  public final Context context;

  public static final class FreestyleSetupCallback implements SdkSetupListener {

    /**
     * Weak, so this callback does not keep the view model reachable. Once the view model is
     * collected, logging and the beverage load are skipped, but the Boolean is still emitted.
     */
    public final WeakReference<SplashViewModel2> parentRef;

    public final ObservableEmitter<Boolean> emitter;

    @Override
    public void onFailure(int errorCode, String errorMessage) {
      // A null message throws before anything is logged or emitted, so this call delivers no
      // result.
      if (errorMessage == null) {
        Intrinsics.checkNotNullParameter(null, "errorMessage");
        throw null;
      }
      SplashViewModel2 splashViewModel2 = this.parentRef.get();
      if (splashViewModel2 != null) {
        NonFatalReporting nonFatalReporting = splashViewModel2.nonFatalReporting;
        if (nonFatalReporting != null) {
          nonFatalReporting.log(
              "onFreestyleSDKSetupFail("
                  + errorCode
                  + ", "
                  + errorMessage);
        }
      }
      // false reaches failureSignal through proceedWhenFalse.
      this.emitter.onNext(Boolean.valueOf(false));
    }

    @Override
    public void onSuccess() {
      SplashViewModel2 splashViewModel2 = this.parentRef.get();
      if (splashViewModel2 != null) {
        long currentTimeMillis = System.currentTimeMillis();
        // Logs the elapsed setup time, then starts loading beverages. For example, a start at 1000
        // and a finish at 1450 gives 450 ms. drinksDao must be a BeverageRepository, or the cast
        // throws.
        splashViewModel2.nonFatalReporting.log(
            splashViewModel2.buildSetupMessage(
                currentTimeMillis - splashViewModel2.lastSetupTimeMillis));
        ((BeverageRepository) splashViewModel2.drinksDao).loadBeverages();
      }
      // true is emitted even when the view model has been collected, so an active subscriber still
      // continues.
      this.emitter.onNext(Boolean.valueOf(true));
    }

    public FreestyleSetupCallback(
        SplashViewModel2 splashViewModel2, ObservableEmitter<Boolean> emitter) {
      if (splashViewModel2 == null) {
        Intrinsics.checkNotNullParameter(null, "parent");
        throw null;
      }
      if (emitter == null) {
        Intrinsics.checkNotNullParameter(null, "emitter");
        throw null;
      }
      this.emitter = emitter;
      this.parentRef = new WeakReference<SplashViewModel2>(splashViewModel2);
    }
  }

  public SplashViewModel2(
      DrinksDao drinksDao,
      UserDao userDao,
      FreestyleSdkManager freestyleSDKManager,
      Context context,
      NonFatalReporting nonFatalReporting,
      Observable<Unit> checkProximityAlertsObservable) {
    UserRepositoryImpl userRepositoryImpl;
    // A null argument fails Kotlin's parameter check, which throws with that parameter's name. No
    // field is assigned until all six arguments pass.
    if (drinksDao == null) {
      Intrinsics.checkNotNullParameter(null, "drinksDao");
      throw null;
    }
    if (userDao == null) {
      Intrinsics.checkNotNullParameter(null, "userDao");
      throw null;
    }
    if (freestyleSDKManager == null) {
      Intrinsics.checkNotNullParameter(null, "freestyleSDKManager");
      throw null;
    }
    if (context == null) {
      Intrinsics.checkNotNullParameter(null, "context");
      throw null;
    }
    if (nonFatalReporting == null) {
      Intrinsics.checkNotNullParameter(null, "nonFatalReporting");
      throw null;
    }
    if (checkProximityAlertsObservable == null) {
      Intrinsics.checkNotNullParameter(null, "checkProximityAlertsObservable");
      throw null;
    }
    this.drinksDao = drinksDao;
    this.userDao = userDao;
    this.freestyleSDKManager = freestyleSDKManager;
    this.context = context;
    this.nonFatalReporting = nonFatalReporting;
    this.checkProximityAlertsObservable = checkProximityAlertsObservable;
    this.lastSetupTimeMillis = Long.MIN_VALUE;
    // userDao must be a UserRepositoryImpl, or this cast throws.
    userRepositoryImpl = (UserRepositoryImpl) this.userDao;
    // Maps each uid to Unit. replay(1).refCount() keeps one upstream subscription while anyone
    // listens, and gives late subscribers the latest value.
    Observable observableJ =
        userRepositoryImpl
            .getCurrentUserUid()
            .map(StringNonNullMapper.INSTANCE)
            .replay(1)
            .refCount();
    // Kotlin's check on the chain result; the string is only the failure message.
    Intrinsics.checkNotNullExpressionValue(observableJ,  "userDao.getCurrentUserUi\u2026)\n            .refCount()");
    this.checkUserObservable = observableJ;
    Observable observableA =
        Observable.create(
            new ObservableOnSubscribe() {
              @Override
              public final void subscribe(ObservableEmitter emitter) {
                if (emitter == null) {
                  Intrinsics.checkNotNullParameter(null, "emitter");
                  throw null;
                }
                // Set before setup so the success callback can measure elapsed time. Each new
                // subscription overwrites it.
                SplashViewModel2.this.lastSetupTimeMillis = System.currentTimeMillis();
                // The two values from the inherited unscramble helpers are computed again on every
                // subscription. The outcome arrives only through the callback, which wraps this
                // subscriber's emitter.
                SplashViewModel2.this.freestyleSDKManager.setup(
                    SplashViewModel2.this.context,
                    SplashViewModel2.this.unscrambleHex(SplashViewModel2.this.getBananaJuice()),
                    SplashViewModel2.this.unscrambleChars(SplashViewModel2.this.getAppleStack()),
                    "com.freestyle.android",
                    LocaleManager.companion.getLanguage(),
                    LocaleManager.companion.getCountry(),
                    new FreestyleSetupCallback(SplashViewModel2.this, emitter));
              }
            });
    Intrinsics.checkNotNullExpressionValue(observableA,  "Observable.create { emit\u2026ner(this, emitter))\n    }");
    this.setupObservable = observableA;
    // take(1) keeps only the first setup result and then completes, which ends the uid and setup
    // subscriptions. share() lets the two branches below use one upstream subscription, so setup
    // runs once for both while both are subscribed.
    Observable observableE =
        this.checkUserObservable
            .switchMap(
                new Function() {
                  @Override
                  public Object apply(Object unit) {
                    // Each uid emission switches to a fresh setup subscription and disposes one
                    // still in flight. A disposed create-emitter drops a late callback result.
                    if (unit != null) {
                      return SplashViewModel2.this.setupObservable;
                    }
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                  }
                })
            .take(1L)
            .share();
    Intrinsics.checkNotNullExpressionValue(
        observableE,  "checkUserObservable.swit\u2026e(1)\n            .share()");
    this.proceedObservable = observableE;
    // Splits the single Boolean: false becomes a Unit here, and true becomes a Unit in
    // proceedWhenTrue below.
    Observable observableA2 =
        this.proceedObservable
            .filter(NegatedBooleanFilter.INSTANCE)
            .map(UnitMapper.falseToUnit);
    Intrinsics.checkNotNullExpressionValue(observableA2,  "proceedObservable.filter\u2026            .map { Unit }");
    this.proceedWhenFalse = observableA2;
    Observable observableA3 =
        this.proceedObservable
            .filter(BooleanTrueFilter.INSTANCE)
            .map(UnitMapper.trueToUnit);
    Intrinsics.checkNotNullExpressionValue(observableA3,  "proceedObservable.filter\u2026            .map { Unit }");
    this.proceedWhenTrue = observableA3;
    // proceedWhenTrue emits at most once, so this follows one drink-categories stream and emits
    // Unit for each of its items.
    Observable observableC =
        this.proceedWhenTrue.switchMap(
            new Function() {
              @Override
              public Object apply(Object unit) {
                if (unit != null) {
                  return ((BeverageRepository) SplashViewModel2.this.drinksDao)
                      .getDrinkCategories()
                      .map(UnitMapper.INSTANCE);
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
              }
            });
    Intrinsics.checkNotNullExpressionValue(observableC,  "proceedWithSuccessObserv\u2026     Unit\n        }\n    }");
    this.proceedWithSuccess = observableC;
    this.readySignal = this.proceedWithSuccess;
    this.failureSignal = this.proceedWhenFalse;
  }
}
