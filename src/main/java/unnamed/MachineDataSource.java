/*
 * Resolves the image address of one flavor slot of a drink mix, wrapped in a BrandSet. switchMap
 * drops the lookup for an older mix once a new one arrives, so only the latest mix's image is
 * emitted.
 */
package unnamed;

import io.reactivex.Observable;

/**
 * Looks the flavors of a mix up in the drink catalogue for their images.
 */
public class MachineDataSource implements ImageHelper {
    public final DrinksDao drinksDao;

    public MachineDataSource(DrinksDao drinksDao) {
        this.drinksDao = drinksDao;
    }

    /**
     * Waits for the catalogue; a flavor the catalogue does not know also gives an empty address.
     */
    @Override
    public Observable<BrandSet<String>> flavorImage(Observable<DrinkMix> mix, int index) {
        return mix.switchMap(drinkMix -> {
            // An index past the end, such as 2 for a mix of two flavors, gives an empty address
            // without any catalogue lookup.
            if (index >= drinkMix.getFlavors().size()) {
                return Observable.just(new BrandSet<>(""));
            }
            int material = drinkMix.getFlavors().get(index).getFlavorId();
            return drinksDao.getDrinkByMaterial(material)
                    .map(flavor -> new BrandSet<>(flavor.isPresent() ? flavor.get().getImage() : ""));
        });
    }

    /**
     * The image URL of the mix's flavour at the given position; empty when the mix has no flavour
     * there or the catalogue does not know it.
     */
    public Observable<BrandSet<String>> flavorImage(DrinkMix mix, int position) {
        return flavorImage(Observable.just(mix), position);
    }
}
