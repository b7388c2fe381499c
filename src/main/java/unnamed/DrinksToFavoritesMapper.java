/*
 * An RxJava flat-map step. Each catalogue list from upstream is searched for the flavours of the
 * mix held by the callable, and one list of matches is emitted per catalogue.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * For each catalogue the drinks query emits: the drink's own flavours, in its order, resolved
 * against it (the first beverage with the flavour's material).
 */
public final class DrinksToFavoritesMapper implements Function<List<DrinkCategory>, Observable<List<DrinkFlavor>>> {
    public final FavoritesCallable callable;

    public DrinksToFavoritesMapper(FavoritesCallable callable) {
        this.callable = callable;
    }

    @Override
    public Observable<List<DrinkFlavor>> apply(List<DrinkCategory> categories) {
        List<DrinkFlavor> flavors = new ArrayList<>();
        // The output follows the mix's flavour order. A flavour whose id matches no beverage's
        // material is dropped, so the list can be shorter than the mix. Example: flavours 7 and 9,
        // with only 7 in the catalogue, give a single flavor.
        for (MixFlavor flavor : callable.drinkMix.getFlavours()) {
            DrinkFlavor found = null;
            for (DrinkCategory category : categories) {
                for (DrinkBrand brand : category.getBrands().getBrands()) {
                    for (DrinkFlavor beverage : brand.getBeverages()) {
                        // The found == null test keeps the first match in category, brand and
                        // beverage order. The loops still run to the end, so each flavour costs a
                        // full pass over the catalogue.
                        if (found == null && beverage.getMaterial() == flavor.getFlavorId()) {
                            found = beverage;
                        }
                    }
                }
            }
            if (found != null) {
                flavors.add(found);
            }
        }
        return Observable.just(flavors);
    }
}
