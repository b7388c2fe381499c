/*
 * Used as an RxJava map step: it turns a DrinkBrand into a new list of its beverages whose
 * material is not in the excluded list, keeping their original order.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

public final class BeverageFilter<T, R> implements Function<T, R> {
    public final ArrayList excludedMaterials;

    public BeverageFilter(ArrayList arrayList) {
        this.excludedMaterials = arrayList;
    }

    @Override
    public final Object apply(Object obj) {
        DrinkBrand drinkBrand = (DrinkBrand) obj;
        if (drinkBrand != null) {
            Iterable beverages = drinkBrand.getBeverages();
            Collection filtered = new ArrayList();
            // Keeps only the beverages whose material is not excluded.
            for (Object beverage : beverages) {
                DrinkFlavor flavor = (DrinkFlavor) beverage;
                ArrayList excluded = this.excludedMaterials;
                boolean keep = true;
                // A null exclusion list keeps every beverage. Otherwise contains uses equals, so
                // excluded [3] drops any flavor whose material is 3.
                if (excluded != null && excluded.contains(flavor.getMaterial())) {
                    keep = false;
                }
                if (keep) {
                    filtered.add(beverage);
                }
            }
            // The brand's own beverage list is only iterated, never changed.
            return filtered;
        }
        // A null brand throws a NullPointerException from Kotlin's parameter check, before the
        // throw line runs.
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
