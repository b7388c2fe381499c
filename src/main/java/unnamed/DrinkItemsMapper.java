/*
 * An RxJava flat-map step that builds the popular tab's adapter rows from a pair: the trending
 * categories and the optional mix card.
 */
package unnamed;

import com.mikepenz.fastadapter.IItem;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the trending categories into the popular tab's rows: one row of cards per category, then
 * the "create your own mix" row when the database holds that card.
 */
public final class DrinkItemsMapper implements Function<Pair<List<TrendingCategory>, BrandSet<TrendingExtraCreateYourOwnMix>>, Observable<List<IItem<?, ?>>>> {
    public final DrinksLoader loader;

    public DrinkItemsMapper(DrinksLoader loader) {
        this.loader = loader;
    }

    @Override
    public Observable<List<IItem<?, ?>>> apply(Pair<List<TrendingCategory>, BrandSet<TrendingExtraCreateYourOwnMix>> content) {
        // Rows keep the categories' order and the mix row always comes last. Example: three
        // categories and a present card give four rows, with the card at index 3. No categories
        // and no card give an empty list.
        List<IItem<?, ?>> items = new ArrayList<>();
        for (TrendingCategory category : content.getFirst()) {
            // Every category row gets the same DrinksDao, the one the loader holds.
            items.add(new TrendingCategoryItem(category, loader.drinksDao));
        }
        if (!content.getSecond().isEmpty()) {
            items.add(new PopularCategoryDelegate(content.getSecond().get()));
        }
        // Emits the one list and completes.
        return Observable.just(items);
    }
}
