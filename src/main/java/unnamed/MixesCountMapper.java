/*
 * Turns each emitted mix count into a fresh combined stream of trending categories and the
 * create-your-own-mix card, read through the loader's dao as a BeverageRepository.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import kotlin.Pair;

import java.util.List;

/**
 * For each new count of saved mixes: the trending categories and the "create your own mix" card,
 * read again from the database.
 */
public final class MixesCountMapper implements Function<Integer, Observable<Pair<List<TrendingCategory>, BrandSet<TrendingExtraCreateYourOwnMix>>>> {
    public final DrinksLoader loader;

    public MixesCountMapper(DrinksLoader loader) {
        this.loader = loader;
    }

    @Override
    public Observable<Pair<List<TrendingCategory>, BrandSet<TrendingExtraCreateYourOwnMix>>> apply(Integer mixesCount) {
        // The loader's dao must be a BeverageRepository, or this cast throws ClassCastException.
        BeverageRepository repository = (BeverageRepository) loader.drinksDao;
        // combineLatest emits nothing until both streams have emitted, then a new pair whenever
        // either of them emits again.
        return Observable.combineLatest(repository.getTrendingCategories(), repository.getCreateYourOwnMix(),
                new BiFunction<List<TrendingCategory>, BrandSet<TrendingExtraCreateYourOwnMix>, Pair<List<TrendingCategory>, BrandSet<TrendingExtraCreateYourOwnMix>>>() {
                    @Override
                    public Pair<List<TrendingCategory>, BrandSet<TrendingExtraCreateYourOwnMix>> apply(List<TrendingCategory> categories, BrandSet<TrendingExtraCreateYourOwnMix> extra) {
                        return new Pair<>(categories, extra);
                    }
                });
    }
}
