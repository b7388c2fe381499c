/*
 * Deferred body of observeTrendingDrink. Each call creates a TrendingDrinkSource over this object
 * and maps every emitted drink with a MaterialFilterMapper. The mapper also receives this object,
 * so it can read the flavour list through getEntries while the source reads the trending drink
 * reference.
 */
package unnamed;

import com.google.firebase.database.DatabaseReference;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

public final class TrendingDrinkCallable implements Callable {
    public final FirebaseDrinkRepository this$0;
    public final DatabaseReference $trendingDrinkReference;
    public final List $drinkFlavors;

    @Override // java.util.concurrent.Callable
    public Object call() {
        return Observable.create(new TrendingDrinkSource(this)).map(new MaterialFilterMapper(this));
    }

    /**
     * The catalogue flavours the mapper filters a drink's materials against.
     */
    @SuppressWarnings("unchecked")
    public List<DrinkFlavor> getEntries() {
        // The cast is unchecked; observeTrendingDrink supplies a List of DrinkFlavor.
        return (List<DrinkFlavor>) $drinkFlavors;
    }

    public TrendingDrinkCallable(FirebaseDrinkRepository firebaseDrinkRepository, DatabaseReference trendingDrinkReference, List drinkFlavors) {
        this.this$0 = firebaseDrinkRepository;
        this.$trendingDrinkReference = trendingDrinkReference;
        this.$drinkFlavors = drinkFlavors;
    }
}
