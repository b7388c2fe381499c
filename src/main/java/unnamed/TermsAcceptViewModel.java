/*
 * Builds the terms accept screen's streams from the accept click and three consent toggles. Each
 * click loads the drinks on the UI scheduler, pairs them with the latest advertising toggle,
 * accepts the terms, updates the consents, and then either enables advertising or emits Unit; that
 * result is replayed to late subscribers. The terms and marketing toggles combine into the
 * button's enabled state and colour, and the remaining fields are other names for these same
 * streams.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxkotlin.Observables;
import io.reactivex.rxkotlin.ObservablesKt;

/**
 * Terms Accept ViewModel.
 */

public final class TermsAcceptViewModel {
    public final Observable<Unit> acceptClicks;

    public final Observable<Unit> tryToProceedObservable;

    public final Observable<Unit> proceedObservable;

    public final Observable<Unit> proceedEvents;

    public final Observable<Unit> proceedCompleted;

    public final Observable<Boolean> termsAcceptEnabled;

    public final Observable<Integer> acceptButtonColor;

    public final Scheduler uiScheduler;

    public final TermsOfUseReader termsOfUseReader;

    /**
     * The names the terms screen reads: an accept click starts loading; the finished accept flow
     * ends it and leads on; the accept button's colour resource and enabled state; the terms page.
     */
    public final Observable<Unit> loading;

    public final Observable<Unit> loadingFinished;

    public final Observable<Unit> navigationEvent;

    public final Observable<Integer> textColor;

    public final Observable<Boolean> buttonEnabled;

    public final TermsOfUseReader termsContent;

    /**
     * Every argument is checked for null before anything is stored; a null argument throws through
     * the Kotlin check and the instance is never built.
     */
    public TermsAcceptViewModel(DrinksDao drinksDao, final UserDao userDao,
                                Observable<Unit> acceptClickObservable,
                                Observable<Boolean> termsAndConditionsToggleObservable,
                                Observable<Boolean> marketingAndConsentForMinorsToggleObservable,
                                Observable<Boolean> advertisingConsentToggleObservable,
                                Scheduler uiScheduler, TermsOfUseReader termsOfUseReader) {
        if (drinksDao == null) {
            Intrinsics.checkNotNullParameter(null, "drinksDao");
            throw null;
        }
        if (userDao == null) {
            Intrinsics.checkNotNullParameter(null, "userDao");
            throw null;
        }
        if (acceptClickObservable == null) {
            Intrinsics.checkNotNullParameter(null, "acceptClickObservable");
            throw null;
        }
        if (termsAndConditionsToggleObservable == null) {
            Intrinsics.checkNotNullParameter(null, "termsAndConditionsToggleObservable");
            throw null;
        }
        if (marketingAndConsentForMinorsToggleObservable == null) {
            Intrinsics.checkNotNullParameter(null, "marketingAndConsentForMinorsToggleObservable");
            throw null;
        }
        if (advertisingConsentToggleObservable == null) {
            Intrinsics.checkNotNullParameter(null, "advertisingConsentToggleObservable");
            throw null;
        }
        if (uiScheduler == null) {
            Intrinsics.checkNotNullParameter(null, "uiScheduler");
            throw null;
        }
        if (termsOfUseReader == null) {
            Intrinsics.checkNotNullParameter(null, "termsOfUseReader");
            throw null;
        }

        this.uiScheduler = uiScheduler;
        this.termsOfUseReader = termsOfUseReader;

        // Shared so that the proceed chain and anything reading acceptClicks or loading subscribe
        // to the click source once.
        Observable<Unit> sharedAccept = acceptClickObservable.share();

        Intrinsics.checkExpressionValueIsNotNull(sharedAccept, "acceptClickObservable.share()");

        this.acceptClicks = sharedAccept;
        this.tryToProceedObservable = this.acceptClicks;

        // switchMap drops an earlier click's drinks query when a new click arrives: if the first
        // query hasn't emitted yet, only the second tap goes on.
        Observable proceedAttempt = this.tryToProceedObservable.switchMap(new AcceptClickToDrinksMapper(drinksDao)).observeOn(this.uiScheduler);

        Intrinsics.checkExpressionValueIsNotNull(proceedAttempt, "tryToProceedObservable.s… }.observeOn(uiScheduler)");

        // withLatestFrom drops drinks emissions that arrive before the advertising toggle has
        // emitted at all, and pairs later ones with its current value. Each switchMap step cancels
        // the previous step's work when a newer value comes in. replay(1).refCount() runs one
        // upstream for all subscribers, hands the last result to late ones, and disconnects when
        // none remain.
        Observable proceedShared = ObservablesKt.withLatestFrom(proceedAttempt,
                advertisingConsentToggleObservable).switchMap(new TermsProceedMapper(userDao)).switchMap(
                new AdvertisingConsentMapper(userDao)).switchMap(new AdvertisingConsentFallbackMapper(userDao)).replay(1).refCount();

        Intrinsics.checkExpressionValueIsNotNull(proceedShared, "tryToProceedObservable.s…)\n            .refCount()");

        this.proceedObservable = proceedShared;
        this.proceedEvents = this.proceedObservable;
        this.proceedCompleted = this.proceedEvents;

        Observables observables = Observables.INSTANCE;

        // Enabled only while both toggles are true; nothing is emitted until each toggle has
        // emitted once, because combineLatest waits for both.
        Observable termsEnabled =
                Observable.combineLatest(
                termsAndConditionsToggleObservable,
              marketingAndConsentForMinorsToggleObservable,
            new CombineToggleMapper(0));

        if (termsEnabled == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        this.termsAcceptEnabled = termsEnabled;

        Observables colorObservables = Observables.INSTANCE;

        // Same pairing as above, but it yields a colour resource: cola_red when both toggles are
        // true and text_light_grey otherwise, so (true, false) gives text_light_grey.
        Observable colorStream = Observable.combineLatest(termsAndConditionsToggleObservable,
            marketingAndConsentForMinorsToggleObservable, new CombineToggleMapper(1));

        if (colorStream == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        this.acceptButtonColor = colorStream;

        // The screen-facing names alias the streams above, so two subscribers to an unshared
        // stream such as textColor subscribe to its toggle sources twice.
        this.loading = this.tryToProceedObservable;
        this.loadingFinished = this.proceedCompleted;
        this.navigationEvent = this.proceedEvents;
        this.textColor = this.acceptButtonColor;
        this.buttonEnabled = this.termsAcceptEnabled;
        this.termsContent = this.termsOfUseReader;
    }
}
