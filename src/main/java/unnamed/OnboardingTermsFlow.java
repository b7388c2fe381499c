/*
 * Turns done clicks into three streams that depend on the user repository's isUserDatabaseReady
 * result. Each click sets the onboarding flag, then switches to the mixes-count stream; counts
 * move to the UI scheduler before switching to the readiness query. The resulting Boolean stream,
 * termsAccepted, is split into a false-only signal, a true-only signal and a signal for every
 * result, all emitting Unit. Because each shared stage uses replay(1).refCount(), the derived
 * streams reuse one upstream chain instead of each starting its own queries.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingTermsFlow {
    public final Observable<Unit> termsNotAcceptedSignal;

    public final Observable<Boolean> termsAccepted;

    public final Observable<Unit> doneClicks;

    public final Observable<Unit> sharedDoneClicks;

    public final Observable<Unit> termsEmissions;

    public final Observable<Unit> termsAcceptedSignal;

    /**
     * Assigned before the stream chain is built, because the chain below reads it.
     */
    public final Scheduler uiScheduler;

    public OnboardingTermsFlow(DrinksDao drinksDao, UserDao userDao,
                               Observable<Unit> doneClickObservable, Scheduler scheduler) {
        // The null checks run in parameter order, so the first null argument is the one reported.
        if (drinksDao == null) {
            Intrinsics.checkNotNullParameter(null, "drinksDao");
            throw null;
        }
        if (userDao == null) {
            Intrinsics.checkNotNullParameter(null, "userDao");
            throw null;
        }
        if (doneClickObservable == null) {
            Intrinsics.checkNotNullParameter(null, "doneClickObservable");
            throw null;
        }
        if (scheduler == null) {
            Intrinsics.checkNotNullParameter(null, "uiScheduler");
            throw null;
        }
        this.uiScheduler = scheduler;

        // replay(1).refCount() connects upstream on the first subscriber and disconnects when the
        // last one leaves. While connected, a late subscriber gets the last click at once. Without
        // it, each subscriber would set the flag separately for the same click.
        Observable<Unit> loggedDoneClicks = doneClickObservable.map(OnboardingLogger.LOG_ONBOARDING_MAPPER).replay(1).refCount();
        Intrinsics.checkNotNullExpressionValue(loggedDoneClicks,  "doneClickObservable.map \u2026)\n            .refCount()");
        this.doneClicks = loggedDoneClicks;
        // Points to the same instance as doneClicks, not a second shared stream.
        this.sharedDoneClicks = this.doneClicks;
        // observeOn sits between the two switchMaps, so count values reach UserDrinkMapper, and
        // the readiness query starts, on uiScheduler. The final replay(1).refCount() lets the
        // three derived streams below share one readiness chain and one click subscription.
        Observable<Boolean> acceptance = this.sharedDoneClicks.switchMap(new DrinkListMapper(drinksDao))
                .observeOn(this.uiScheduler).switchMap(new UserDrinkMapper(userDao)).replay(1).refCount();
        Intrinsics.checkNotNullExpressionValue(acceptance,  "tryToProceedObservable.s\u2026)\n            .refCount()");
        this.termsAccepted = acceptance;
        // Emits Unit only when the readiness result is false.
        Observable<Unit> between = this.termsAccepted.filter(FalsePredicate.INSTANCE).map(
                UnitMapper.BOOLEAN_TO_UNIT_SECOND);
        Intrinsics.checkNotNullExpressionValue(between,  "termsAndConditionsAccept\u2026            .map { Unit }");
        this.termsNotAcceptedSignal = between;
        // Emits Unit only when the readiness result is true. Together with the stream above, each
        // result feeds exactly one of the two.
        Observable<Unit> between2 = this.termsAccepted.filter(TruePredicate.INSTANCE).map(
                UnitMapper.BOOLEAN_TO_UNIT_THIRD);
        Intrinsics.checkNotNullExpressionValue(between2,  "termsAndConditionsAccept\u2026            .map { Unit }");
        this.termsAcceptedSignal = between2;
        // Emits Unit for every result, true or false, so it ticks once per completed check.
        Observable<Unit> between3 = this.termsAccepted.map(UnitMapper.BOOLEAN_TO_UNIT);
        Intrinsics.checkNotNullExpressionValue(between3, 
                "termsAndConditionsAcceptedObservable.map { Unit }");
        this.termsEmissions = between3;
    }
}
