/*
 * A ValueListenerSource subclass. reference() supplies the database location, taken from the
 * callable, and map() turns each snapshot into the drink together with its material amounts.
 */
package unnamed;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * Source of observeTrendingDrink: after each change, the drink parsed from its location with the
 * amount of each material under its "materials" node (material number to amount).
 */
public final class TrendingDrinkSource extends ValueListenerSource<Pair<TrendingDrink, List<Pair<Integer, Integer>>>> {
    public final TrendingDrinkCallable callable;

    public TrendingDrinkSource(TrendingDrinkCallable callable) {
        this.callable = callable;
    }

    @Override
    protected DatabaseReference reference() {
        return callable.$trendingDrinkReference;
    }

    @Override
    protected Pair<TrendingDrink, List<Pair<Integer, Integer>>> map(DataSnapshot snapshot) {
        List<Pair<Integer, Integer>> materialAmounts = new ArrayList<>();
        for (DataSnapshot material : snapshot.child("materials").getChildren()) {
            // Each child's key is parsed as an int and its value is read as an Integer. Example: a
            // child with key "12" and value 3 gives Pair(12, 3). A non-numeric key throws
            // NumberFormatException, and a missing materials node gives an empty list.
            materialAmounts.add(new Pair<>(Integer.valueOf(material.getKey()), material.getValue(Integer.class)));
        }
        // The drink is parsed from the same snapshot by parseTrendingDrink on callable.this$0.
        return new Pair<>(callable.this$0.parseTrendingDrink(snapshot), materialAmounts);
    }
}
