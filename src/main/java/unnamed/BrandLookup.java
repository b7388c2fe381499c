/*
 * An Rx map step that searches the loaded categories in list order, and the brands of each in
 * order, for the first brand whose id equals brandId.
 */
package unnamed;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Finds the brand with brandId in the loaded categories; the first category holding it wins.
 */
public final class BrandLookup implements Function<List<DrinkCategory>, DrinkBrand> {
    public final String brandId;

    public BrandLookup(String brandId) {
        this.brandId = brandId;
    }

    @Override
    public DrinkBrand apply(List<DrinkCategory> categories) {
        // A brand listed under several categories is returned from the earliest of them. When
        // nothing matches, the method throws, and inside an Rx map that throw becomes an error
        // event.
        for (DrinkCategory category : categories) {
            for (DrinkBrand brand : category.getBrands().getBrands()) {
                if (brand.getId().equals(brandId)) {
                    return brand;
                }
            }
        }
        throw new NoSuchElementException("No brand " + brandId);
    }
}
