/*
 * Turns each Unit signal into the beverage repository's user-mixes-count stream, so a switchMap
 * using it restarts the count query on every signal.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DrinkListMapper<T, R> implements Function {

    public final DrinksDao drinksDao;

    public DrinkListMapper(DrinksDao drinksDao) {
        this.drinksDao = drinksDao;
    }

    @Override
    public Object apply(Object obj) {
        if (((Unit) obj) != null) {
            // The cast works only when the DrinksDao is a BeverageRepository; any other
            // implementation throws ClassCastException.
            return ((BeverageRepository) this.drinksDao).getUserMixesCount();
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
