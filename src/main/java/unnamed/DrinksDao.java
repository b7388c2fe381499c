/*
 * Every data method returns an Observable. The default methods at the bottom are aliases that each
 * forward to one base method. An implementation overrides only the base methods, and the aliases
 * follow whatever those return.
 */
package unnamed;

import io.reactivex.Observable;
import java.util.List;

/**
 * The drinks data of the app: the catalogue of categories, brands and flavors, and the user's
 * saved mixes and favorite flavors. BeverageRepository implements it over the drink-machine SDK
 * and the database.
 */
public interface DrinksDao {

    /**
     * Adds the mix at the front of the user's saved mixes.
     */
    Observable<Pair2<String, DrinkMix>> saveMix(DrinkMix mix);

    /**
     * Stores a one-flavor mix as a favorite flavor and any other mix as a saved mix.
     */
    Observable<Pair2<String, DrinkMix>> createMix(DrinkMix mix);

    Observable<Pair2<String, DrinkMix>> removeMix(DrinkMix mix);

    Observable<List<DrinkFlavor>> getFlavorsByIds(List<Integer> flavorIds);

    Observable<TrendingDrink> getDrinkById(String drinkId);

    Observable<List<DrinkCategory>> getDrinkCategories();

    Observable<Pair2<String, Integer>> setFavoriteFlavor(int flavorId);

    /**
     * EditFavoriteViewModel calls this through removeFavoriteFlavor. It reads a left result as a
     * failed removal and shows a dialog, and reads a right result as done.
     */
    Observable<Pair2<String, Integer>> unsetFavoriteFlavor(int flavorId);

    Observable<List<DrinkMix>> getUserSavedMixes();

    Observable<List<Integer>> getUserFavoriteFlavorIds();

    Observable<BrandSet<DrinkFlavor>> getDrinkByMaterial(int material);

    Observable<Integer> getUserFavoritesCount();

    Observable<Integer> getUserMixesCount();

    void loadBeverages();

    void clear();

    /**
     * The catalogue, as the screens that list drinks name it.
     */
    default Observable<List<DrinkCategory>> getDrinks() {
        return getDrinkCategories();
    }

    default Observable<List<Integer>> getFavoriteFlavorIds() {
        return getUserFavoriteFlavorIds();
    }

    /**
     * The user's favorite mixes are the saved mixes.
     */
    default Observable<List<DrinkMix>> getFavoriteMixes() {
        // Favorite mixes and saved mixes are one list, so saving a mix also makes it a favorite.
        // addFavoriteMix and removeFavoriteMix below are likewise saveMix and removeMix.
        return getUserSavedMixes();
    }

    /**
     * A second name for getUserSavedMixes, with identical results.
     */
    default Observable<List<DrinkMix>> getUserSavedMixes2() {
        return getUserSavedMixes();
    }

    default Observable<Integer> getUserSavedMixesCount() {
        return getUserMixesCount();
    }

    /**
     * Overriding setFavoriteFlavor changes this alias too. Overriding only the alias leaves
     * setFavoriteFlavor as it was.
     */
    default Observable<Pair2<String, Integer>> addFavoriteFlavor(int flavorId) {
        return setFavoriteFlavor(flavorId);
    }

    default Observable<Pair2<String, Integer>> removeFavoriteFlavor(int flavorId) {
        return unsetFavoriteFlavor(flavorId);
    }

    default Observable<Pair2<String, DrinkMix>> addFavoriteMix(DrinkMix mix) {
        return saveMix(mix);
    }

    default Observable<Pair2<String, DrinkMix>> removeFavoriteMix(DrinkMix mix) {
        return removeMix(mix);
    }
}
