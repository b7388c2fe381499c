/*
 * RxJava predicate that passes a BrandSet only when isAllBrands is false; INSTANCE is one shared
 * instance, as the class holds no state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Predicate;

public final class NotAllBrandsFilter<T> implements Predicate {

    public static final NotAllBrandsFilter INSTANCE = new NotAllBrandsFilter();

    @Override
    public boolean test(Object optionalAllBrands) {
        BrandSet brands = (BrandSet) optionalAllBrands;
        // A null value makes checkNotNullParameter throw, so the throw null line is never reached.
        if (brands == null) {
            Intrinsics.checkNotNullParameter(null, "optionalAllBrands");
            throw null;
        }
        return !brands.isAllBrands();
    }
}
