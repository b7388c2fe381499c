/*
 * Turns the DAO's category list into one category's brands, then into grid items. Clicked
 * positions are mapped back to brand ids by looking them up in the most recent brand list.
 */
package unnamed;

import com.mikepenz.fastadapter.IItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

/**
 * The brands of one category (categoryNameId is the category's name string id, as the
 * repository builds them) as grid items, and the id of each brand the user picks by position.
 */
public class CategoryViewModel {
    public final Observable<List<DrinkBrand>> brands;
    public final Observable<List<IItem>> categories;
    public final Observable<String> categorySelections;

    /**
     * withLatestFrom drops any click that arrives before the first brand list. A position outside
     * the list, such as 5 in a list of 3 brands, becomes an empty set and is filtered out.
     */
    public CategoryViewModel(DrinksDao drinksDao, int categoryNameId, Subject<Integer> brandClicks) {
        // replay(1).refCount() shares one DAO subscription between the item stream and the click
        // mapping, and replays the last brand list to anyone who subscribes later. The upstream is
        // dropped when the last subscriber leaves.
        brands = drinksDao.getDrinkCategories()
                .map(categoryList -> brandsOf(categoryList, categoryNameId))
                .replay(1)
                .refCount();
        categories = brands.map(CategoryViewModel::toItems);
        // The recommended group is one brand without an id; its empty id still finds it.
        categorySelections = brandClicks
                .withLatestFrom(brands, (Integer position, List<DrinkBrand> brandList) ->
                        new BrandSet<>(position >= 0 && position < brandList.size() ? brandList.get(position).getId() : null))
                .filter(BrandSet::isPresent)
                .map(BrandSet::get);
    }

    /**
     * The brands of the category with that name; none when the catalogue has no such category.
     */
    public static List<DrinkBrand> brandsOf(List<DrinkCategory> categoryList, int categoryNameId) {
        // A linear scan in which the first category whose name id matches wins.
        for (DrinkCategory category : categoryList) {
            if (category.getNameId() == categoryNameId) {
                return category.getBrands().getBrands();
            }
        }
        return Collections.emptyList();
    }

    /**
     * One logo per brand; a brand without a logo of its own (the recommended group) shows its
     * first flavor's image.
     */
    public static List<IItem> toItems(List<DrinkBrand> brandList) {
        List<IItem> items = new ArrayList<>();
        for (DrinkBrand brand : brandList) {
            String image = brand.getImage();
            // The fallback applies only when the logo is empty and there is at least one beverage.
            // A brand with neither gets an item with the empty string.
            if (image.isEmpty() && !brand.getBeverages().isEmpty()) {
                image = brand.getBeverages().get(0).getImage();
            }
            items.add(new ImageDrinkBrand(image));
        }
        return items;
    }
}
