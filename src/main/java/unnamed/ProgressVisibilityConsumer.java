/*
 * Applies each visibility value from the pour-now save stream to the saved popup. Only VISIBLE
 * also unlocks the controls and hides the loading, so a later GONE just hides the popup and leaves
 * the lock state untouched.
 */
package unnamed;

import android.view.View;

import io.reactivex.functions.Consumer;

import com.cocacola.droid.pushplay.R;
import com.renrirex.freestyle.feature.popular.PourNowActivity;

/**
 * Applies the visibility the pour-now view model gives for the "drink saved" popup
 * (View.VISIBLE after a save, View.GONE a few seconds later), and ends the save's lock.
 */
public final class ProgressVisibilityConsumer implements Consumer<Integer> {
    public final PourNowActivity activity;

    public ProgressVisibilityConsumer(PourNowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Integer visibility) {
        View popup = activity.findCachedViewById(R.id.trending_drink_pour_now_drink_saved_popup);
        // A null value fails here when it is unboxed, before any unlocking happens.
        popup.setVisibility(visibility);
        // The popup shows once the save is done: the loading goes and the screen is usable again.
        if (visibility == View.VISIBLE) {
            activity.unlockControls();
            activity.hideLoading();
        }
    }
}
