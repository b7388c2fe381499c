/*
 * Plugs a database location and a snapshot parser into ValueListenerSource, which owns the
 * listening. This class only says where to listen and how to turn each snapshot into a value.
 */
package unnamed;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

/**
 * Source of observeDrinkCards: the create-your-own-mix card, or an empty set while the location
 * holds none.
 */
public final class DrinkCardsSource extends ValueListenerSource<BrandSet<TrendingExtraCreateYourOwnMix>> {
    public final DrinkListCallable callable;

    public DrinkCardsSource(DrinkListCallable callable) {
        this.callable = callable;
    }

    @Override
    protected DatabaseReference reference() {
        return callable.$reference;
    }

    @Override
    protected BrandSet<TrendingExtraCreateYourOwnMix> map(DataSnapshot snapshot) {
        // A missing location gives a BrandSet over null, which DrinkItemsMapper reads as empty and
        // skips. The parser is never called on absent data.
        return new BrandSet<TrendingExtraCreateYourOwnMix>(
                snapshot.exists() ? callable.this$0.parseDrinkCard(snapshot) : null);
    }
}
