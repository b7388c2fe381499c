/*
 * Each provide method maps one view id on the terms screen to an Observable. The three switch
 * streams go through switchStates, and the accept clicks go through OnboardingHelper.clicks. None
 * of the methods touches a view when called; the streams are cold until subscribed.
 */
package unnamed;

import android.widget.CompoundButton;

import com.jakewharton.rxbinding3.widget.RxCompoundButton;
import com.renrirex.freestyle.feature.onboarding.TermsAndConditionsActivity;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Streams of the terms screen for its view model. The screen is injected before its layout is
 * set, so each stream looks its view up when it is subscribed (in onCreate), not here.
 * Module passes them on in this order: accept clicks, the terms and conditions switch, the
 * marketing and consent for minors switch, the advertising consent switch.
 */
public final class TermsAcceptHelper {

    /**
     * Clicks on the accept label.
     */
    public final Observable<Unit> provideAcceptClicks(TermsAndConditionsActivity activity) {
        // Only the activity and the id are passed on, not a view, so the lookup is left to
        // OnboardingHelper.
        return OnboardingHelper.clicks(activity, ViewIds2.activity_onboarding_terms_and_conditions_accept);
    }

    /**
     * The terms and conditions switch (required to accept).
     */
    public final Observable<Boolean> provideDeclineClicks(TermsAndConditionsActivity activity) {
        return switchStates(activity, ViewIds2.activity_onboarding_terms_and_conditions_terms_and_conditions_switch);
    }

    /**
     * The marketing and consent for minors switch (required to accept).
     */
    public final Observable<Boolean> providePrivacyClicks(TermsAndConditionsActivity activity) {
        return switchStates(activity,
            ViewIds2.activity_onboarding_terms_and_conditions_marketing_and_consent_for_minors_switch);
    }

    /**
     * The advertising consent switch (optional).
     */
    public final Observable<Boolean> provideTermsClicks(TermsAndConditionsActivity activity) {
        return switchStates(activity, ViewIds2.activity_onboarding_terms_and_conditions_advertising_consent_switch);
    }

    /**
     * The switch's state now and after each change. A switch holds one listener, so the stream is
     * shared, and the last state is replayed to each later subscriber.
     */
    static Observable<Boolean> switchStates(final TermsAndConditionsActivity activity, final int switchId) {
        // A null activity fails at once with Kotlin's null-parameter exception, rather than later
        // inside the deferred lookup.
        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            // Never reached, because the check above always throws for null; this line only ends
            // the branch for the compiler.
            throw null;
        }
        // defer runs the Callable again for each upstream subscription. With replay(1).refCount(),
        // the first subscriber connects, later subscribers get the last state immediately, and
        // once all of them unsubscribe the listener is dropped. The next subscriber then looks the
        // view up again.
        return Observable.defer(new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() {
                // checkedChanges emits the switch's current state first and then each change, so a
                // new connection always starts with a value.
                return RxCompoundButton.checkedChanges((CompoundButton) activity.findViewById(switchId));
            }
        }).replay(1).refCount();
    }
}
