package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Predicate that keeps only brand sets not marked as covering all brands; the shared INSTANCE
 * holds no state.
 */
public final class NotAllBrandsFilter<T> implements h54 {

    public static final NotAllBrandsFilter INSTANCE = new NotAllBrandsFilter();

    @Override
    public boolean a(Object optionalAllBrands) {
        BrandSet brands = (BrandSet) optionalAllBrands;
        if (brands == null) {
            // A null argument fails here with the parameter name instead of a later cast or method
            // error.
            Intrinsics.checkNotNullParameter(null, "optionalAllBrands");
            throw null;
        }
        return !brands.isAllBrands();
    }
}
