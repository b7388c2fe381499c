/*
 * Each method reads one input of the screen from the activity; two of them go through a new
 * PourNowBindings on each call or subscription.
 */
package unnamed;

import com.renrirex.freestyle.feature.popular.PourNowActivity;

import io.reactivex.Observable;
import kotlin.Pair;

/**
 * Inputs of the pour-now screen: the trending drink under "trending_drink_key" as a mix, and
 * the logo shown for it, and the save requests of its "save this mix" toggle.
 */
public final class PourNowHelper {

    /**
     * The user's changes of the "save this mix" toggle with the mix (PourNowBindings); deferred,
     * since the screen is injected before its views exist.
     */
    public final Observable<Pair<Boolean, DrinkMix>> provideDrinkMix(final PourNowActivity activity) {
        return Observable.defer(() -> new PourNowBindings().observeSaveMixChecks(activity));
    }

    public final DrinkMix provideDefaultDrink(PourNowActivity activity) {
        // The extra must be present; a missing one leaves drink null, and toDrinkMix then throws
        // NullPointerException.
        TrendingDrink drink = activity.getIntent().getParcelableExtra("trending_drink_key");
        return drink.toDrinkMix();
    }

    public final boolean provideLocationFlag(PourNowActivity activity) {
        return new PourNowBindings().shouldShowPourLogo(activity);
    }
}
