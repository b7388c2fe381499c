/*
 * RxJava mapping function that takes a list of DrinkCategory objects and returns the brand list of
 * the first category whose name id equals the id given at construction. A null input list throws.
 * A missing category, a category without brands, or brands whose list is null all yield an empty
 * list instead of null.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CategoryBrandsMapper<T, R> implements Function<T, R> {
    public final int categoryId;

    public CategoryBrandsMapper(int i) {
        this.categoryId = i;
    }

    @Override
    public Object apply(Object o) {
        List result;
        List list = (List) o;
        if (list == null) {
            Intrinsics.checkNotNullParameter(null, "category");
            throw null;
        }
        Object obj = null;
        Iterator it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                // This is a linear scan that stops at the first match, so later categories with
                // the same id are never consulted.
                if (((DrinkCategory) next).getNameId() == this.categoryId) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }
        DrinkCategory drinkCategory = (DrinkCategory) obj;
        if (drinkCategory == null) {
            result = CollectionsKt.emptyList();
        } else {
            DrinkBrands brands = drinkCategory.getBrands();
            result = brands != null ? brands.getBrands() : null;
            if (result == null) {
                result = CollectionsKt.emptyList();
            }
        }
        return result;
    }
}
