package unnamed;

import com.renrirex.freestyle.feature.promo.FreeFuzeActivity;

import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Inputs of the promo screen: the promoted drink as a mix. The screen sends no save or code
 * requests of its own.
 */
public final class FreeFuzeHelper {

    public final Observable<Pair<Boolean, DrinkMix>> provideDrinkMix(FreeFuzeActivity activity) {
        return Observable.never();
    }

    public final DrinkMix provideEmptyDrink(FreeFuzeActivity activity) {
        return activity.currentDrinkMix().toDrinkMix();
    }

    public final Observable<Unit> provideNfcEvents(FreeFuzeActivity activity) {
        return Observable.never();
    }
}
