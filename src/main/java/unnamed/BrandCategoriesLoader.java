/*
 * Maps each Integer from upstream to an Observable that looks up one brand, by id, in the
 * repository's drink categories. The incoming number is only checked for null and is otherwise
 * unused, so each emission just starts a new lookup.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class BrandCategoriesLoader<T, R> implements Function {
    public final String brandId;
    public final DrinksDao drinksDao;

    public BrandCategoriesLoader(DrinksDao drinksDao, String str) {
        this.drinksDao = drinksDao;
        this.brandId = str;
    }

    @Override
    public final Object apply(Object obj) {
        Observable observable;
        DrinksDao drinksDao = this.drinksDao;
        String str = this.brandId;
        if (((Integer) obj) == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // Requires the DAO to be a BeverageRepository; any other implementation makes this cast
        // throw ClassCastException.
        BeverageRepository drinksDaoImpl = (BeverageRepository) drinksDao;
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "brandId");
            throw null;
        }
        // Every categories emission passes through a BrandLookup built with this brand id.
        observable = drinksDaoImpl.getDrinkCategories()
                .map(new BrandLookup(str));
        Intrinsics.checkNotNull(observable, "getDrinkCategories().map\u2026  }.first()\n            }");
        return observable;
    }
}
