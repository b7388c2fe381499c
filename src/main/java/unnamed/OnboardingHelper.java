/*
 * Builds the screen's click stream from a view id; the lookup is deferred, so the view only has to
 * exist once the stream is subscribed.
 */
package unnamed;

import com.jakewharton.rxbinding3.view.RxView;
import com.renrirex.freestyle.feature.onboarding.OnboardingActivity;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Streams of the onboarding screen for its view model.
 */
public final class OnboardingHelper {

    /**
     * Clicks on the done label. The screen is injected before its layout is set, so the label is
     * looked up when the stream is subscribed (in onCreate).
     */
    public final Observable<Unit> provideAcceptEvents(final OnboardingActivity activity) {
        return clicks(activity, ViewIds2.activity_onboarding_done);
    }

    /** Clicks on the screen's view with this id, looked up when the stream is subscribed. */
    static Observable<Unit> clicks(final android.app.Activity activity, final int viewId) {
        // A null activity throws at once, when the stream is built, not at subscription.
        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        }
        return Observable.defer(new Callable<ObservableSource<Unit>>() {
            @Override
            public ObservableSource<Unit> call() {
                // Each subscription looks the view up again and gets its own click stream.
                return RxView.clicks(activity.findViewById(viewId));
            }
        });
    }
}
