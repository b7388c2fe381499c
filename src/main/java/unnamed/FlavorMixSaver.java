/*
 * Rx function that looks up the flavors for a list of ids through the drinks repository;
 * FlavorSelection switchMaps through it, so a newer id list cancels the previous lookup.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FlavorMixSaver<T, R> implements Function {

    @Override
    public Object apply(Object it) {
        ArrayList list = (ArrayList) it;
        if (list == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        } else {
            return ((BeverageRepository) drinksDao).getFlavorsByIds(list);
        }
    }

    public FlavorMixSaver(DrinksDao drinksDao1) {
        drinksDao = drinksDao1;
    }

    public final DrinksDao drinksDao;
}
