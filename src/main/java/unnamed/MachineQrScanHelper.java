/*
 * Supplies the scan view model's three inputs from the activity. The two subjects are returned as
 * the activity holds them, so values the activity pushes into them reach the view model directly.
 * The close clicks are wrapped in a deferred stream, so the button lookup waits until
 * subscription.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;
import com.renrirex.freestyle.feature.scan.MachineQrCodeScanActivity;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.subjects.Subject;

/**
 * Provides the machine QR code scan screen's streams to its view model: the screen's scanned
 * codes, its permission-denied events and its close button clicks.
 */
public final class MachineQrScanHelper {

    public Subject<String> provideStatus(MachineQrCodeScanActivity activity) {
        return activity.getResultSubject();
    }

    public Subject<Object> provideScanEvents(MachineQrCodeScanActivity activity) {
        return activity.getPermissionSubject();
    }

    /**
     * The close button is looked up when the stream is subscribed, after the layout is set; a
     * layout without it gives no close events.
     */
    public Observable<Object> provideContinueEvents(final MachineQrCodeScanActivity activity) {
        return Observable.defer(new Callable<ObservableSource<Object>>() {
            @Override
            public ObservableSource<Object> call() {
                View close = activity.findViewById(ViewIds2.activity_machine_qr_close_button);
                if (close == null) {
                    return Observable.never();
                }
                // RxView.clicks sets the button's click listener on subscribe and clears it on
                // dispose; the map only widens Unit to Object to fit the view model's merge.
                return RxView.clicks(close).map(new Function<kotlin.Unit, Object>() {
                    @Override
                    public Object apply(kotlin.Unit click) {
                        return click;
                    }
                });
            }
        });
    }
}
