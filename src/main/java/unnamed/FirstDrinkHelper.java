/*
 * Builds the click stream of the popular tab's plus button for dependency injection. It is lazy
 * and shared, so the view can be looked up on subscription and serve many subscribers.
 */
package unnamed;

import com.jakewharton.rxbinding3.view.RxView;
import io.reactivex.Observable;

/**
 * Inputs of the popular tab: the clicks of its top "+", looked up when the router's streams are
 * subscribed (onViewCreated) and shared, since the router reads them twice and a view keeps one
 * click listener.
 */
public final class FirstDrinkHelper {

    public final Observable<Object> provideMixEvents(final FirstDrinkFragment fragment) {
        // defer delays requireView until a subscriber arrives, because calling it before the view
        // exists throws. share then gives every subscriber one upstream click listener.
        return Observable.<Object>defer(() -> RxView.clicks(
                fragment.requireView().findViewById(ViewIds2.fragment_trending_drinks_plus_button))).share();
    }
}
