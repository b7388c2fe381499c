package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * For each new count of saved mixes: the user's saved mixes.
 */
public final class MixesCountMapper implements Function<Integer, Observable<List<DrinkMix>>> {
    public final DrinksLoader loader;

    public MixesCountMapper(DrinksLoader loader) {
        this.loader = loader;
    }

    @Override
    public Observable<List<DrinkMix>> apply(Integer mixesCount) {
        return loader.drinksDao.getUserSavedMixes();
    }
}
