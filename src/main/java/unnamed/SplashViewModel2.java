package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.renrirex.freestyle.feature.splash.InitViewModel;

import java.lang.ref.WeakReference;

public final class SplashViewModel2 extends InitViewModel {

  public final g44<Boolean> setupObservable;

  public final g44<Boolean> proceedObservable;

  public final g44<yb4> proceedWithSuccess;

  public final g44<yb4> checkUserObservable;

  public final g44<yb4> checkProximityAlertsObservable;

  public final NonFatalReporting nonFatalReporting;

  public final g44<yb4> proceedWhenTrue;

  public long lastSetupTimeMillis;

  public final DrinksDao drinksDao;

  public final UserDao userDao;

  public final FreestyleSdkManager freestyleSDKManager;

  public final g44<yb4> proceedWhenFalse;

  public final g44<yb4> readySignal;

  public final g44<yb4> failureSignal;

  public final Context context;

  /**
   * Holds the view model only weakly, so a pending setup callback does not keep it reachable.
   */
  public static final class FreestyleSetupCallback implements SdkSetupListener {

    public final WeakReference<SplashViewModel2> parentRef;

    public final h44<Boolean> emitter;

    @Override
    public void onFailure(int errorCode, String errorMessage) {
      if (errorMessage == null) {
        Intrinsics.checkNotNullParameter(null, "errorMessage");
        throw null;
      }
      // If the view model is gone, reporting is skipped but the emitter still receives false.
      SplashViewModel2 splashViewModel2 = this.parentRef.get();
      if (splashViewModel2 != null) {
        NonFatalReporting nonFatalReporting = splashViewModel2.nonFatalReporting;
        if (nonFatalReporting != null) {
          nonFatalReporting.report(
              "onFreestyleSDKSetupFail("
                  + errorCode
                  + ", "
                  + errorMessage);
        }
      }
      ((p64.a) this.emitter).a(Boolean.valueOf(false));
    }

    @Override
    public void onSuccess() {
      SplashViewModel2 splashViewModel2 = this.parentRef.get();
      if (splashViewModel2 != null) {
        // The duration is measured from lastSetupTimeMillis, which is stamped just before setup is
        // called.
        long currentTimeMillis = System.currentTimeMillis();
        splashViewModel2.nonFatalReporting.report(
            splashViewModel2.formatSetupDuration(
                currentTimeMillis - splashViewModel2.lastSetupTimeMillis));
        ((DrinksRepositoryImpl) splashViewModel2.drinksDao).loadBeverages();
      }
      ((p64.a) this.emitter).a(Boolean.valueOf(true));
    }

    public FreestyleSetupCallback(
        SplashViewModel2 splashViewModel2, h44<Boolean> emitter) {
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
      g44<yb4> checkProximityAlertsObservable) {
    // Every dependency is required; a null argument throws before any field is assigned.
    UserRepositoryImpl userRepositoryImpl;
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
    // Placeholder until setupObservable runs and stamps the real start time.
    this.lastSetupTimeMillis = Long.MIN_VALUE;
    userRepositoryImpl = (UserRepositoryImpl) this.userDao;
    // Each current-user uid becomes Unit, and a null uid throws in StringNonNullMapper.
    g44 observableJ =
        userRepositoryImpl
            .getCurrentUserUid()
            .a(StringNonNullMapper.INSTANCE)
            .a(1)
            .j();
    Intrinsics.checkNotNullExpressionValue(observableJ,  "userDao.getCurrentUserUi\u2026)\n            .refCount()");
    this.checkUserObservable = observableJ;
    g44 observableA =
        g44.a(
            new i44() {
              @Override
              public final void a(h44 emitter) {
                if (emitter == null) {
                  Intrinsics.checkNotNullParameter(null, "emitter");
                  throw null;
                }
                // Stamped immediately before setup so the reported duration covers only the setup
                // call and its callback.
                SplashViewModel2.this.lastSetupTimeMillis = System.currentTimeMillis();
                SplashViewModel2.this.freestyleSDKManager.setup(
                    SplashViewModel2.this.context,
                    SplashViewModel2.this.decodeBananaJuice(SplashViewModel2.this.getBananaJuice()),
                    SplashViewModel2.this.decodeAppleStack(SplashViewModel2.this.getAppleStack()),
                    "com.freestyle.android",
                    LocaleManager.companion.getLanguage(),
                    LocaleManager.companion.getCountry(),
                    new FreestyleSetupCallback(SplashViewModel2.this, emitter));
              }
            });
    Intrinsics.checkNotNullExpressionValue(observableA,  "Observable.create { emit\u2026ner(this, emitter))\n    }");
    this.setupObservable = observableA;
    // Setup starts only when checkUserObservable emits, and each emission is mapped to
    // setupObservable.
    g44 observableE =
        this.checkUserObservable
            .c(
                new g54() {
                  @Override
                  public Object a(Object unit) {
                    if (unit != null) {
                      return SplashViewModel2.this.setupObservable;
                    }
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                  }
                })
            .a(1L)
            .e();
    Intrinsics.checkNotNullExpressionValue(
        observableE,  "checkUserObservable.swit\u2026e(1)\n            .share()");
    this.proceedObservable = observableE;
    // False results become the failure stream and true results the success stream below.
    g44 observableA2 =
        this.proceedObservable
            .a(NegatedBooleanFilter.INSTANCE)
            .a(UnitMapper.falseToUnit);
    Intrinsics.checkNotNullExpressionValue(observableA2,  "proceedObservable.filter\u2026            .map { Unit }");
    this.proceedWhenFalse = observableA2;
    g44 observableA3 =
        this.proceedObservable
            .a(BooleanTrueFilter.INSTANCE)
            .a(UnitMapper.trueToUnit);
    Intrinsics.checkNotNullExpressionValue(observableA3,  "proceedObservable.filter\u2026            .map { Unit }");
    this.proceedWhenTrue = observableA3;
    // Success emits only once observeBeverages, mapped by DrinksResultMapper, emits.
    g44 observableC =
        this.proceedWhenTrue.c(
            new g54() {
              @Override
              public Object a(Object unit) {
                if (unit != null) {
                  return ((DrinksRepositoryImpl) SplashViewModel2.this.drinksDao)
                      .observeBeverages()
                      .a(DrinksResultMapper.INSTANCE);
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
              }
            });
    Intrinsics.checkNotNullExpressionValue(observableC,  "proceedWithSuccessObserv\u2026     Unit\n        }\n    }");
    this.proceedWithSuccess = observableC;
    // These are the same streams under other names, not separate subscriptions.
    this.readySignal = this.proceedWithSuccess;
    this.failureSignal = this.proceedWhenFalse;
  }
}
