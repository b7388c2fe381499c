/*
 * Applied to the user's saved mixes, it wraps the repository and the old and new mix in a
 * MixReplacement and runs that over the list through MixOrderObservable. Each Pair2 result is then
 * turned into a BrandSet. Only isLeft decides the outcome: a left pair keeps its first value, and
 * any other pair becomes BrandSet.empty().
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Saves a renamed mix: given the user's saved mixes, it replaces the mix by its renamed copy and
 * saves the list. The result is empty on success and holds the message to show on failure.
 */
public final class UserMixUpdater implements Function<List<DrinkMix>, ObservableSource<BrandSet<String>>> {
    public final BeverageRepository repository;
    public final DrinkMix oldMix;
    public final DrinkMix newMix;

    public UserMixUpdater(BeverageRepository repository, DrinkMix oldMix, DrinkMix newMix) {
        this.repository = repository;
        this.oldMix = oldMix;
        this.newMix = newMix;
    }

    @Override
    public ObservableSource<BrandSet<String>> apply(List<DrinkMix> userMixes) {
        MixReplacement replacement = new MixReplacement(repository, oldMix, newMix);
        return Observable.create(new MixOrderObservable<DrinkMix>(replacement, userMixes))
            .map(new Function<Pair2<String, DrinkMix>, BrandSet<String>>() {
                @Override
                public BrandSet<String> apply(Pair2<String, DrinkMix> result) {
                    // Example: a left pair whose first value is an error text gives a BrandSet
                    // holding that text. A right pair drops both of its values.
                    return result.isLeft ? new BrandSet<>(result.first) : BrandSet.<String>empty();
                }
            });
    }
}
