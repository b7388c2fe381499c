/*
 * Supplies the mixes view model's inputs from the fragment. The count subject is the adapter's
 * itemClicks, and refresh events come from refreshSubject. clicks turns the two add buttons into
 * click streams. Those streams look up their button only when first subscribed, so they can be
 * created before the fragment has a view.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.subjects.Subject;
import kotlin.Unit;

/**
 * Inputs of the mixes list: the clicked rows, the top and the empty-state "+" clicks and the
 * refresh requests. The buttons are looked up when the streams are subscribed (onViewCreated).
 */
public final class YourMixesHelper {

    public final Subject<Integer> provideMixCount(YourMixesFragment fragment) {
        return fragment.adapter.itemClicks;
    }

    public final Observable<Object> provideTopAddClicks(YourMixesFragment fragment) {
        return clicks(fragment, R_id.fragment_your_mixes_top_plus_button);
    }

    public final Observable<Object> provideEmptyAddClicks(YourMixesFragment fragment) {
        return clicks(fragment, R_id.fragment_your_mixes_empty_plus_button);
    }

    public final Observable<Unit> provideRefreshEvents(YourMixesFragment fragment) {
        return fragment.refreshSubject;
    }

    private static Observable<Object> clicks(final YourMixesFragment fragment, final int viewId) {
        return Observable.defer(new Callable<ObservableSource<Object>>() {
            @Override
            public ObservableSource<Object> call() {
                // requireView throws if the fragment has no view at subscription time, so these
                // streams must be subscribed after the view exists.
                View view = fragment.requireView().findViewById(viewId);
                // RxView.clicks emits Unit; the map only widens it to Object to match the declared
                // stream type.
                return RxView.clicks(view).map(new Function<Unit, Object>() {
                    @Override
                    public Object apply(Unit click) {
                        return click;
                    }
                });
            }
            // Shared: the view model reads the top "+" twice, and a view keeps one click listener.
        }).share();
    }
}
