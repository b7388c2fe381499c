/*
 * Decides where the splash screen leads by chaining reactive checks. Once the current user emits,
 * it sets up the SDK, then branches on setup success, the stored onboarding flag, whether terms
 * were reviewed, and how many drinks are stored. Each decision is a (flag or count, flow id) pair
 * that complementary filters split into terminal streams: setup failure, onboarding needed, terms
 * needed, drinks present, or no drinks. All branches hang off one shared single-item stream, so
 * they reuse one setup rather than each starting their own. A separate one-second timer runs on
 * the UI scheduler.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.renrirex.freestyle.feature.splash.InitViewModel;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import kotlin.Pair;

public final class SplashViewModel extends InitViewModel {
    public final UserDao userDao;
    /**
     * Same stream object as proceedUnitObservable, assigned at the end of the constructor.
     */
    public final Observable<Unit> unitObservable;
    public final Observable<Unit> currentUserObservable;
    /**
     * Each subscription to this stream starts its own SDK setup; the branches below reach it only
     * through proceedSdkObservable.
     */
    public final Observable<Pair<Boolean, BrandSet<String>>> sdkCheckObservable;
    public final Observable<Pair<Boolean, BrandSet<String>>> proceedSdkObservable;
    public final Observable<Unit> proceedUnitObservable;
    public final Observable<BrandSet<String>> proceedIdObservable;
    public final Observable<Pair<Boolean, BrandSet<String>>> onboardingDoneObservable;
    public final Observable<BrandSet<String>> onboardingIdObservable;
    public final Observable<Pair<Boolean, BrandSet<String>>> termsReviewObservable;
    public final Observable<Pair<Integer, BrandSet<String>>> drinksCountCheckedObservable;
    public final Observable<BrandSet<String>> termsFlowIdObservable;
    public final Observable<BrandSet<String>> drinksCountFlowIdObservable;
    public final Observable<BrandSet<String>> drinksCountZeroObservable;
    public final Observable<Unit> progressTimerObservable;
    public final DrinksDao drinksDao;
    public final NonFatalReporting nonFatalReporting;
    /**
     * Replaced with the wall-clock time just before each setup call, so the success callback can
     * measure how long setup took.
     */
    public long sdkSetupStartTime = Long.MIN_VALUE;

    public SplashViewModel(DrinksDao drinksDao,
                           UserDao userDao,
                           Scheduler uiScheduler,
                           FreestyleSdkManager freestyleSdkManager,
                           Context context,
                           NonFatalReporting nonFatalReporting,
                           Observable<BrandSet<String>> freeFuzeFlowObservable) {

	    // Each dependency is checked before any field is set, so a missing one fails construction
	    // with an exception naming it.
	    if (drinksDao == null) {
            Intrinsics.checkNotNullParameter(null, "drinksDao");
            throw null;
        }

	    if (userDao == null) {
            Intrinsics.checkNotNullParameter(null, "userDao");
            throw null;
        }

	    if (uiScheduler == null) {
            Intrinsics.checkNotNullParameter(null, "uiScheduler");
            throw null;
        }

	    if (freestyleSdkManager == null) {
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

	    if (freeFuzeFlowObservable == null) {
            Intrinsics.checkNotNullParameter(null, "freeFuzeFlowObservable");
            throw null;
        }

	    this.drinksDao = drinksDao;
        this.userDao = userDao;
        this.nonFatalReporting = nonFatalReporting;
        // Reduces each current-user value to Unit and replays the latest one to late subscribers
        // while at least one subscriber is connected. It is the trigger that starts SDK setup
        // below.
        this.currentUserObservable = ((UserRepositoryImpl) this.userDao).currentUser().map(StringToUnitMapper.INSTANCE).replay(1).refCount();
        // The stream is cold: every subscription runs subscribe again, recording a new start time
        // and calling setup again. The callback later emits true or false on this emitter.
        // switchMap turns each result into the free flow stream paired with that result, and drops
        // the previous inner stream when a new result arrives.
        Observable<Pair<Boolean, BrandSet<String>>> checkSdk = Observable.create(new ObservableOnSubscribe() {
            @Override
            public final void subscribe(ObservableEmitter emitter) {
                if (emitter == null) {
                    Intrinsics.checkNotNullParameter(null, "emitter");
                    throw null;
                }

                sdkSetupStartTime = System.currentTimeMillis();
                // The callback keeps only a weak reference to this view model, so a pending setup
                // does not keep the view model in memory.
                freestyleSdkManager.setup(context, unscrambleHex(getBananaJuice()), unscrambleChars(getAppleStack()),
                        "com.freestyle.android", LocaleManager.companion.getLanguage(), LocaleManager.companion.getCountry(),
                        new SdkSetupCallback(SplashViewModel.this, emitter));
            }
        }).switchMap(new SdkConfiguredMapper(freeFuzeFlowObservable));

	    Intrinsics.checkNotNullExpressionValue(checkSdk,  "Observable.create { emit…          }\n            }");

	    this.sdkCheckObservable = checkSdk;
        // Waits for a current-user value, then subscribes to the SDK check; a newer user value
        // before setup finishes replaces the pending check. take(1) keeps only the first (success,
        // id) pair and completes, and share lets every branch below reuse that one upstream
        // subscription.
        Observable<Pair<Boolean, BrandSet<String>>> checkUser = this.currentUserObservable.switchMap(new Function() {
            @Override
            public Object apply(Object o) {
                Unit it = (Unit) o;
                if (it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                return sdkCheckObservable;
            }
        }).take(1L).share();

	    Intrinsics.checkNotNullExpressionValue(checkUser,  "checkUserObservable.swit…e(1)\n            .share()");

	    this.proceedSdkObservable = checkUser;

	    // Setup failure branch: a pair whose flag is false becomes a single Unit.
	    Observable<Unit> proceedUnit = this.proceedSdkObservable.filter(PairFlagPredicate.ZERO_PREDICATE).map(ToUnitMapper.INSTANCE);

	    Intrinsics.checkNotNullExpressionValue(proceedUnit,  "proceedObservable.filter…            .map { Unit }");

	    this.proceedUnitObservable = proceedUnit;

	    // Setup success branch: a pair whose flag is true yields its flow id.
	    Observable<BrandSet<String>> proceedId = proceedSdkObservable
                .filter(PairFlagPredicate.TWO_PREDICATE).map(SecondOfPairMapper.ONE_MAPPER);
        Intrinsics.checkNotNullExpressionValue(proceedId,  "proceedObservable.filter…       .map { it.second }");

	    this.proceedIdObservable = proceedId;


        // Reads the onboarding preference for each id. This stream is not shared, so each of its
        // two subscribers below reads the preference separately, while the setup above still runs
        // through the shared stream.
        Observable<Pair<Boolean, BrandSet<String>>> onboardingCheck = this.proceedIdObservable.map(OnboardingPairMapper.INSTANCE);

	    Intrinsics.checkNotNullExpressionValue(onboardingCheck,  "proceedWithSuccessObserv…FuzeFlowId)\n            }");

	    this.onboardingDoneObservable = onboardingCheck;
        // Onboarding flag false: emit the flow id.
        Observable<BrandSet<String>> onboardingId = this.onboardingDoneObservable.filter(PairFlagPredicate.ONE_PREDICATE).map(SecondOfPairMapper.ZERO_MAPPER);

	    Intrinsics.checkNotNullExpressionValue(onboardingId,  "onboardingDoneObservable…e\n    }.map { it.second }");

	    this.onboardingIdObservable = onboardingId;

        // Onboarding flag true: switch to the terms-reviewed stream for this id, whose values are
        // mapped with an OnboardingFlowSource holding the id into (reviewed, id) pairs.
        Observable<Pair<Boolean, BrandSet<String>>> termsReview = this.onboardingDoneObservable.filter(PairFlagPredicate.FOUR_PREDICATE).switchMap(new Function() {
            @Override
            public Object apply(Object o) {
                Pair onboardingDone = (Pair) o;


                if (onboardingDone == null) {
                    Intrinsics.checkNotNullParameter(null, "<name for destructuring parameter 0>");
                    throw null;
                }

                // Only the id is needed here, because the filter has already required the flag to
                // be true.
                BrandSet freeFuzeFlowId = (BrandSet) ((Pair) onboardingDone).getSecond();
                return ((UserRepositoryImpl) userDao).termsAndConditionsReviewed().map(new OnboardingFlowSource(freeFuzeFlowId));
            }
        });

	    Intrinsics.checkNotNullExpressionValue(termsReview,  "onboardingDoneObservable…  }\n                    }");

	    this.termsReviewObservable = termsReview;
	    // Terms reviewed: switch to the drinks count stream, mapped with a TermsFlowSource holding
	    // the id into (count, id) pairs.
	    Observable<Pair<Integer, BrandSet<String>>> drinksCountChecked = this.termsReviewObservable.filter(PairFlagPredicate.FIVE_PREDICATE).switchMap(new Function() {
            @Override
            public Object apply(Object o) {
                Pair termsAndConditionsReviewed = (Pair) o;

                if (termsAndConditionsReviewed == null) {
                    Intrinsics.checkNotNullParameter(null, "<name for destructuring parameter 0>");
                    throw null;
                }

                BrandSet termsFuzeFlowId = (BrandSet) ((Pair) termsAndConditionsReviewed).getSecond();
                return ((BeverageRepository) drinksDao).drinksCount().map(new TermsFlowSource(termsFuzeFlowId));
            }
        });

	    Intrinsics.checkNotNullExpressionValue(drinksCountChecked,  "termsAndConditionsReview…          }\n            }");

	    this.drinksCountCheckedObservable = drinksCountChecked;
        // Terms not reviewed: emit the flow id. Because termsReviewObservable is not shared, this
        // branch and the drinks branch each subscribe to the terms lookup.
        Observable<BrandSet<String>> termsFlowId = this.termsReviewObservable.filter(PairFlagPredicate.THREE_PREDICATE).map(SecondOfPairMapper.TWO_MAPPER);

	    Intrinsics.checkNotNullExpressionValue(termsFlowId,  "termsAndConditionsReview…eFuzeFlowId\n            }");

	    this.termsFlowIdObservable = termsFlowId;

	    // A count above zero passes here and exactly zero passes the next branch. For example, (3,
	    // id) yields id here and (0, id) yields id below, while a negative count reaches neither.
	    Observable<BrandSet<String>> drinksCountFlowId = drinksCountCheckedObservable
                .filter(PairCountPredicate.NONZERO_COUNT_PREDICATE).map(SecondOfPairFlagMapper.ONE_FLAG_MAPPER);

        Intrinsics.checkNotNullExpressionValue(drinksCountFlowId,  "userDrinksCountCheckedOb…wId\n                    }");

	    this.drinksCountFlowIdObservable = drinksCountFlowId;

	    Observable<BrandSet<String>> drinksCountZero = drinksCountCheckedObservable
                .filter(PairCountPredicate.ZERO_COUNT_PREDICATE).map(SecondOfPairFlagMapper.ZERO_FLAG_MAPPER);

        Intrinsics.checkNotNullExpressionValue(drinksCountZero,  "userDrinksCountCheckedOb…wId\n                    }");

	    this.drinksCountZeroObservable = drinksCountZero;


        TimeUnit unit = TimeUnit.MILLISECONDS;
        ObjectHelper.requireNonNull(unit, "unit is null");
        ObjectHelper.requireNonNull(uiScheduler, "scheduler is null");

        // Math.max(1000L, 0L) is 1000, so the timer emits a single 0L after one second on the UI
        // scheduler, and that value is mapped to Unit.
        Observable<Unit> progressTimer = Observable.timer(Math.max(1000L, 0L), unit, uiScheduler)
                .map(LongToUnitMapper.INSTANCE);

        Intrinsics.checkNotNullExpressionValue(progressTimer,  "Observable.timer(PROGRES…            .map { Unit }");

	    this.progressTimerObservable = progressTimer;
	    this.unitObservable = proceedUnitObservable;
    }

  /**
   * Passes the result of one setup attempt into that attempt's emitter.
   */
  public static final class SdkSetupCallback implements SdkSetupListener {
        public final ObservableEmitter<Boolean> emitter;

        public final WeakReference<SplashViewModel> parent;

        @Override
        public void onSuccess() {
            // If the view model has been collected, timing and repository notification are skipped
            // and only the result is emitted.
            SplashViewModel ref = parent.get();
            if (ref != null) {
                long now = System.currentTimeMillis();
                // Example: a start of 5000 and a current time of 5750 log a setup message built
                // from 750 ms, before the drinks repository is told the SDK is configured.
                ref.nonFatalReporting.log(ref.buildSetupMessage(now - ref.sdkSetupStartTime));
                ((BeverageRepository) ref.drinksDao).onSdkConfigured();
            }
            // Emitted whether or not the view model is still reachable, so the SDK check can
            // switch to the flow stream paired with true.
            emitter.onNext(true);
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {
            if (errorMessage == null) {
                Intrinsics.checkNotNullParameter(null, "errorMessage");
                throw null;
            }

            SplashViewModel ref = parent.get();
            if (ref != null) {
                NonFatalReporting r = ref.nonFatalReporting;
                if (r != null) {
                    // The logged text includes the error code and message.
                    r.log("onFreestyleSDKSetupFail(" + errorCode + ", " + errorMessage);
                }
            }
            // Emits false so the failure branch can produce its Unit; as on success, this still
            // happens after the view model is collected.
            emitter.onNext(false);
        }

        /**
         * Both arguments are required; only the view model reference is held weakly, while the
         * emitter is held strongly.
         */
        public SdkSetupCallback(SplashViewModel parent, ObservableEmitter<Boolean> emitter) {
            if (parent == null) {
                Intrinsics.checkNotNullParameter(null, "parent");
                throw null;
            } else if (emitter == null) {
                Intrinsics.checkNotNullParameter(null, "emitter");
                throw null;
            } else
                this.emitter = emitter;
                this.parent = new WeakReference(parent);
        }
    }
}
