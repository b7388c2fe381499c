/*
 * Builds the reactive state for one drink mix screen from two input streams, save-or-remove
 * requests and code-activation taps, and exposes the results as public observables. Save requests
 * run through the DAO to give a stream of (holder, success) pairs, which feeds the saved,
 * not-saved, visibility and debounced streams. Activation taps look up the current user id and
 * then the promo record, and that result feeds the QR bitmap and the empty or zero-length code
 * streams. All wiring happens in the constructor, and nothing runs until a subscriber attaches.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.rxkotlin.Observables;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import java.util.concurrent.TimeUnit;

public final class DrinkMixViewModel {

  public final Observable<Integer> viewVisibility;

  public final Observable<Unit> mixActivated;

  public final Observable<Boolean> userSavedMix;

  public final Observable<BrandSet<String>> codeActivationResult;

  public final Observable<Bitmap> qrCodeBitmap;

  public final Observable<Unit> codeActivationEmpty;

  public final Observable<Unit> codeActivationNotEmpty;

  public final Observable<Pair<Boolean, DrinkMix>> saveMixState;

  public final Observable<Unit> activateCodeState;

  public final Observable<Pair<BrandSet<String>, Boolean>> savedMixes;

  public final Observable<Unit> savedMixesDebounced;

  public final Observable<Unit> mixSavedEmpty;

  public final Observable<Unit> mixNotSaved;

  /**
   * Every argument is checked for null before any stream is built; a null one throws an exception
   * naming it.
   */
  public DrinkMixViewModel(DrinksDao drinksDao, UserDao userDao,
      FirebaseDrinkRepository databaseHelper,
      DatabaseReferences databaseReferences,
      Observable<Pair<Boolean, DrinkMix>> saveMixObservable, DrinkMix drinkMix,
      Observable<Unit> activateCodeObservable, Scheduler uiScheduler,
      DeviceIdProvider deviceIdProvider) {
    if (drinksDao == null) {
      Intrinsics.checkNotNullParameter(null, "drinksDao");
      throw null;
    }
    if (userDao == null) {
      Intrinsics.checkNotNullParameter(null, "userDao");
      throw null;
    }
    if (databaseHelper == null) {
      Intrinsics.checkNotNullParameter(null, "databaseHelper");
      throw null;
    }
    if (databaseReferences == null) {
      Intrinsics.checkNotNullParameter(null, "databaseReferences");
      throw null;
    }
    if (saveMixObservable == null) {
      Intrinsics.checkNotNullParameter(null, "saveMixObservable");
      throw null;
    }
    if (drinkMix == null) {
      Intrinsics.checkNotNullParameter(null, "drinkMix");
      throw null;
    }
    if (activateCodeObservable == null) {
      Intrinsics.checkNotNullParameter(null, "activateCodeObservable");
      throw null;
    }
    if (uiScheduler == null) {
      Intrinsics.checkNotNullParameter(null, "uiScheduler");
      throw null;
    }
    if (deviceIdProvider == null) {
      Intrinsics.checkNotNullParameter(null, "deviceIdProvider");
      throw null;
    }
    // replay(1).refCount() keeps one upstream subscription while at least one subscriber is
    // attached, hands the latest request to later subscribers and drops the upstream when the
    // count falls to zero. savedMixes and mixActivated both subscribe here, so without the sharing
    // each would get its own upstream subscription.
    Observable<Pair<Boolean, DrinkMix>> saveMixShared = saveMixObservable.replay(1).refCount();
    // checkExpressionValueIsNotNull throws if the operator chain returned null; the string is only
    // its error message, and every later check works the same way.
    Intrinsics.checkExpressionValueIsNotNull(saveMixShared,
        "saveMixObservable\n      \u2026)\n            .refCount()");
    this.saveMixState = saveMixShared;
    Observable<Unit> activateCodeShared =
        activateCodeObservable.replay(1).refCount();
    Intrinsics.checkExpressionValueIsNotNull(activateCodeShared,
        "activateCodeObservable\n \u2026)\n            .refCount()");
    this.activateCodeState = activateCodeShared;
    // combineLatest emits nothing until the user mix count has emitted at least once, and then
    // re-emits the latest request on each count change, so a count update runs the save or removal
    // again. unwrapFirst drops the count. share() lets the filters below reuse one DAO call per
    // request.
    Observable performSaveStarted =
        Observables.INSTANCE.combineLatest(this.saveMixState, drinksDao.getUserMixesCount())
            .map(ResultUnwrapper.unwrapFirst)
            .flatMap(new MixSaveMapper(drinksDao))
            .map(MixSaveResultMapper.mixSaveResult)
            .share();
    Intrinsics.checkExpressionValueIsNotNull(performSaveStarted,
        "performSaveStartedObserv\u2026                }.share()");
    this.savedMixes = performSaveStarted;
    // Emits Unit only after successful saves stop for 3 seconds, timed on uiScheduler. For
    // example, saves at 0 s and 1 s give one Unit at 4 s.
    Observable mixSavedDebounced =
        this.savedMixes.filter(MixPredicate.savedFilter)
            .map(MapToUnit.unitOnSaved)
            .debounce(3L, TimeUnit.SECONDS, uiScheduler);
    Intrinsics.checkExpressionValueIsNotNull(mixSavedDebounced,
        "mixSavedObservable.filte"
            + "\u2026nit.SECONDS, uiScheduler)");
    this.savedMixesDebounced = mixSavedDebounced;
    // A successful save with a non-empty holder becomes VISIBLE at once and the debounced signal
    // becomes GONE. The view therefore shows on each save and hides 3 seconds after the last one.
    Observable viewVisibilityMerge = Observable.merge(this.savedMixes
        .filter(MixPredicate.savedFavoritesFilter)
        .map(ZeroMapper.zeroMapper), this.savedMixesDebounced.map(ViewGoneMapper.goneMapper));
    Intrinsics.checkExpressionValueIsNotNull(viewVisibilityMerge, "Observable.merge(\n      "
        + "\u2026e.map { View.GONE }\n    )");
    this.viewVisibility = viewVisibilityMerge;
    // Passes every result whose holder is non-empty, whatever its success flag.
    Observable mixSavedEmptyStream =
        this.savedMixes.filter(MixPredicate.savedNotEmptyFilter)
            .map(MapToUnit.unitOnActivated);
    Intrinsics.checkExpressionValueIsNotNull(mixSavedEmptyStream, "mixSavedObservable.filte"
        + "\u2026st.isEmpty }.map { Unit }");
    this.mixSavedEmpty = mixSavedEmptyStream;
    // Fires once for each save request and once for each activation tap.
    Observable activateMerge = Observable.merge(this.saveMixState
        .map(UnitMapper.unitMapper), this.activateCodeState);
    Intrinsics.checkExpressionValueIsNotNull(activateMerge, "Observable.merge(\n      "
        + "\u2026CodeActivationObservable)");
    this.mixActivated = activateMerge;
    // Passes the results whose success flag is false.
    Observable mixNotSavedStream =
        this.savedMixes.filter(MixPredicate.unsavedFilter)
            .map(MapToUnit.unitOnSuccess);
    Intrinsics.checkExpressionValueIsNotNull(mixNotSavedStream,
        "mixSavedObservable.filte"
            + "\u2026!it.second }.map { Unit }");
    this.mixNotSaved = mixNotSavedStream;
    Observable saved1;
    String message;
    // A single-flavour mix is matched against the favourite flavour ids and a mix of any other
    // size against the saved mix list. This is the same size test MixSaveMapper uses to choose
    // where to save.
    if (drinkMix.getFlavors().size() == 1) {
      saved1 = drinksDao.getUserFavoriteFlavorIds().map(new FavoriteFlavorCheck(drinkMix));
      message = "drinksDao.getUserFavorit\u2026rs[0].flavorId)\n        }";
    } else {
      saved1 = drinksDao.getUserSavedMixes2().map(new SavedMixCheck(drinkMix));
      message = "drinksDao.getUserSavedMi\u2026tains(drinkMix)\n        }";
    }
    Intrinsics.checkExpressionValueIsNotNull(saved1, message);
    this.userSavedMix = saved1;
    // Each tap asks for the current user id. distinctUntilChanged and the filter skip repeated and
    // zero-length ids, and take(1) completes after the first usable id, so the promo lookup runs
    // for one id only and later taps no longer reach it. replay(1) keeps the lookup's last result
    // for the three streams below.
    Observable codeActivation = this.activateCodeState.flatMap(new UserDaoMapper(userDao))
        .distinctUntilChanged().filter(NonEmptyStringFilter.nonEmptyFilter)
        .take(1L)
        .flatMap(new PromoCodeActivator(databaseHelper,
            databaseReferences,
            deviceIdProvider))
        .replay(1)
        .refCount();
    Intrinsics.checkExpressionValueIsNotNull(codeActivation, "performCodeActivationObs" +
        "\u2026)\n            .refCount()");
    this.codeActivationResult = codeActivation;
    // Only a present code of length one or more is drawn as a QR bitmap; an encoding failure ends
    // this stream with an error.
    Observable qrBitmapStream = this.codeActivationResult.filter(CodePredicate.validCodeFilter)
        .map(QrCodeBitmapMapper.qrCodeBitmapMapper);
    Intrinsics.checkExpressionValueIsNotNull(qrBitmapStream, "codeActivationResultObse" +
        "\u2026BARCODE_DIMENSION))\n    }");
    this.qrCodeBitmap = qrBitmapStream;
    // emptyCodeFilter passes an empty holder and nonEmptyCodeFilter below passes a present
    // zero-length code, so one value never reaches both streams.
    Observable codeEmptyStream = this.codeActivationResult.filter(CodePredicate.emptyCodeFilter)
        .map(MapCodeToUnit.unitOnEmptyCode);
    Intrinsics.checkExpressionValueIsNotNull(codeEmptyStream, "codeActivationResultObse" +
        "\u2026sEmpty\n    }.map { Unit }");
    this.codeActivationEmpty = codeEmptyStream;
    Observable codeNotEmptyStream = this.codeActivationResult.filter(CodePredicate.nonEmptyCodeFilter)
        .map(MapCodeToUnit.unitOnCodeChanged);
    Intrinsics.checkExpressionValueIsNotNull(codeNotEmptyStream, "codeActivationResultObse" +
        "\u2026mpty()\n    }.map { Unit }");
    this.codeActivationNotEmpty = codeNotEmptyStream;
  }
}
