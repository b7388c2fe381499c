package unnamed;

import com.renrirex.freestyle.feature.popular.PourNowActivity;

import io.reactivex.Observable;
import kotlin.Pair;

/**
 * Inputs of the pour-now screen: the trending drink under "trending_drink_key" as a mix, and
 * the logo shown for it. The screen saves through its own buttons, so no save requests come in.
 */
public final class PourNowHelper {

    public final Observable<Pair<Boolean, DrinkMix>> provideDrinkMix(PourNowActivity activity) {
        return Observable.never();
    }

    public final DrinkMix provideDefaultDrink(PourNowActivity activity) {
        TrendingDrink drink = activity.getIntent().getParcelableExtra("trending_drink_key");
        return drink.toDrinkMix();
    }

    public final boolean provideLocationFlag(PourNowActivity activity) {
        return true;
    }
}
