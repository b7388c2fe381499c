/*
 * Reads the drink from the launching intent's extras, so a missing extra gives null. Favorite
 * events come from Observable.never, so nothing here ever toggles a favorite.
 */
package unnamed;

import com.renrirex.freestyle.feature.popular.MixExpandedActivity;

import io.reactivex.Observable;

/**
 * Inputs of the expanded mix screen: the trending drink under "trending_drink_key".
 */
public final class MixExpandedHelper {

    public final TrendingDrink provideDrinkMix(MixExpandedActivity activity) {
        return (TrendingDrink) activity.getIntent().getParcelableExtra("trending_drink_key");
    }

    public final Observable<Boolean> provideFavoriteEvents(MixExpandedActivity activity) {
        return Observable.never();
    }
}
