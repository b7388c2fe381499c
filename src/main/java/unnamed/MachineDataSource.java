package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * What the pour screens need to know about the flavours a machine pours, read from the beverage
 * catalogue (DrinksDao).
 */
public class MachineDataSource {

    public final DrinksDao drinksDao;

    public MachineDataSource(DrinksDao drinksDao) {
        this.drinksDao = drinksDao;
    }

    /**
     * The image URL of the mix's flavour at the given position; empty when the mix has no flavour
     * there or the catalogue does not know it.
     */
    public Observable<BrandSet<String>> flavorImage(DrinkMix mix, int position) {
        if (position < 0 || position >= mix.getFlavors().size()) {
            return Observable.just(BrandSet.<String>empty());
        }
        return drinksDao.getDrinkByMaterial(mix.getFlavors().get(position).getFlavorId())
                .map(new Function<BrandSet<DrinkFlavor>, BrandSet<String>>() {
                    @Override
                    public BrandSet<String> apply(BrandSet<DrinkFlavor> flavor) {
                        return flavor.isPresent() ? new BrandSet<String>(flavor.get().getImage()) : BrandSet.<String>empty();
                    }
                });
    }
}
