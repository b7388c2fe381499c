package unnamed;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

/**
 * Source of observeTrendingDrink: the drink parsed from its location, after each change.
 */
public final class TrendingDrinkSource extends ValueListenerSource<TrendingDrink> {
    public final TrendingDrinkCallable callable;

    public TrendingDrinkSource(TrendingDrinkCallable callable) {
        this.callable = callable;
    }

    @Override
    protected DatabaseReference reference() {
        return callable.$trendingDrinkReference;
    }

    @Override
    protected TrendingDrink map(DataSnapshot snapshot) {
        return callable.this$0.parseTrendingDrink(snapshot);
    }
}
