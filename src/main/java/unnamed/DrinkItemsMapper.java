package unnamed;

import com.mikepenz.fastadapter.IItem;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Turns the saved mixes into their list items, as the mixes tab builds them.
 */
public final class DrinkItemsMapper implements Function<List<DrinkMix>, Observable<List<IItem<?, ?>>>> {
    public final DrinksLoader loader;

    public DrinkItemsMapper(DrinksLoader loader) {
        this.loader = loader;
    }

    @Override
    public Observable<List<IItem<?, ?>>> apply(List<DrinkMix> mixes) {
        return Observable.just(mixes).map(new MixItemsMapper<List<DrinkMix>, List<IItem<?, ?>>>(loader.drinksDao));
    }
}
