/*
 * Turns the scan confirmation layout's buttons into click streams and reads the scanned mix from
 * the launching intent. All three click methods go through one deferred helper, so each subscriber
 * looks up its own view and gets its own stream.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;
import com.renrirex.freestyle.feature.scan.ScanConfirmationActivity;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Provides the scan confirmation screen's mix (the "mixKey" extra) and its button clicks: back
 * rejects, save mix accepts, close finishes.
 */
public final class ScanConfirmationHelper {

    public DrinkMix provideDrinkMix(ScanConfirmationActivity activity) {
        // A missing extra gives null, which the cast passes through. A Parcelable of another type
        // throws ClassCastException.
        return (DrinkMix) activity.getIntent().getParcelableExtra("mixKey");
    }

    public Observable<Object> provideRejectClicks(ScanConfirmationActivity activity) {
        return clicks(activity, ViewIds2.activity_scan_confirmation_back);
    }

    public Observable<Object> provideAcceptClicks(ScanConfirmationActivity activity) {
        return clicks(activity, ViewIds2.activity_scan_confirmation_save_mix);
    }

    public Observable<Object> provideFinishEvents(ScanConfirmationActivity activity) {
        return clicks(activity, ViewIds2.activity_scan_confirmation_close);
    }

    /** The view is looked up when the stream is subscribed, after the layout is set. */
    private static Observable<Object> clicks(final ScanConfirmationActivity activity, final int viewId) {
        // Runs at each subscription, which must be on the main thread because both findViewById
        // and RxView.clicks run there. RxView.clicks sets the view's single click listener, so a
        // second subscriber replaces the first one's listener.
        return Observable.defer(new Callable<ObservableSource<Object>>() {
            @Override
            public ObservableSource<Object> call() {
                View view = activity.findViewById(viewId);
                // A missing view gives a stream that never emits or completes, instead of an
                // error.
                if (view == null) {
                    return Observable.never();
                }
                // The map only widens each Unit click to Object to fit the return type; the
                // emitted value is unchanged.
                return RxView.clicks(view).map(new Function<kotlin.Unit, Object>() {
                    @Override
                    public Object apply(kotlin.Unit click) {
                        return click;
                    }
                });
            }
        });
    }
}
