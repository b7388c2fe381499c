/*
 * Reads the confirm screen's inputs straight off its activity, without transforming them.
 */
package unnamed;

import com.renrirex.freestyle.feature.choosedrinks.confirm.ConfirmDrinkActivity;

import io.reactivex.Observable;

/**
 * Inputs of the confirm screen: the mix under the "mixKey" extra, the try and the save clicks.
 */
public final class ConfirmDrinkHelper {

    public final DrinkMix provideDrinkMix(ConfirmDrinkActivity activity) {
        // Returns null when the intent has no "mixKey" extra; a Parcelable of another type fails
        // the cast.
        return (DrinkMix) activity.getIntent().getParcelableExtra("mixKey");
    }

    public final Observable<Object> provideConfirmEvents(ConfirmDrinkActivity activity) {
        // provideConfirmEvents hands out tryClicks, and provideCancelEvents hands out saveClicks.
        return activity.tryClicks;
    }

    public final Observable<Object> provideCancelEvents(ConfirmDrinkActivity activity) {
        return activity.saveClicks;
    }
}
