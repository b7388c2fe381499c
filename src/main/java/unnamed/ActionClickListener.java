/*
 * Turns an RxJava event into one of three navigations from a PourNowActivity, chosen by the action
 * code given at construction, and ignores the emitted value. Each branch first checks
 * isControlsLocked and does nothing while it returns true. Otherwise it calls disableControls
 * before navigating.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.renrirex.freestyle.feature.home.MainActivity;
import com.renrirex.freestyle.feature.popular.PourNowActivity;

public final class ActionClickListener<T> implements Consumer<Object> {
    public final int action;
    public final Object activity;

    public ActionClickListener(int i, Object obj) {
        this.action = i;
        this.activity = obj;
    }

    @Override
    public final void accept(Object o) {
        // Action 0 starts the main screen, 1 shows the trending drink as a drink mix, and 2 starts
        // the main screen through startWithOptions$default with flags false, false and mask 6. Any
        // other code throws.
        switch (this.action) {
            case 0:
                if (!((PourNowActivity) this.activity).isControlsLocked()) {
                    ((PourNowActivity) this.activity).disableControls();
                    MainActivity.companion.start((PourNowActivity) this.activity);
                    return;
                }
                return;
            case 1:
                if (!((PourNowActivity) this.activity).isControlsLocked()) {
                    ((PourNowActivity) this.activity).disableControls();
                    PourNowActivity pourNowActivity = (PourNowActivity) this.activity;
                    // The trending drink goes through DrinkMixMapper before showDrinkMix receives
                    // it, together with the true flag.
                    pourNowActivity.showDrinkMix(DrinkMixMapper.toDrinkMix(pourNowActivity.getTrendingDrink()), true);
                    return;
                }
                return;
            case 2:
                if (!((PourNowActivity) this.activity).isControlsLocked()) {
                    ((PourNowActivity) this.activity).disableControls();
                    MainActivity.Companion.startWithOptions$default(MainActivity.companion, (PourNowActivity) this.activity, false, false, 6);
                    return;
                }
                return;
            default:
                throw null;
        }
    }
}
