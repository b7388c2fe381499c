/*
 * Turns each accept click into the drinks query; the click value itself is only checked for null.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps an accept click to the drinks stream.
 */

public final class AcceptClickToDrinksMapper<T, R> implements Function
{

    @Override
    public final Object apply(Object it) {
        if (((Unit) it) == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // A new getDrinks() stream is built for each click, so a switchMap caller drops the
        // previous one.
        return this.drinksDao.getDrinks();
    }

    public AcceptClickToDrinksMapper(DrinksDao drinksDao) {
        this.drinksDao = drinksDao;
    }

    public final DrinksDao drinksDao;
}
