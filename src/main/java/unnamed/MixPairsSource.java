/*
 * Maps each snapshot at the callable's reference to a list of integer pairs, reading the reference
 * and the limit from the callable each time.
 */
package unnamed;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Source of observeMixPairs: each child is a pair of two numbers ("0" and "1"); children that
 * are not are skipped. A positive numberOfMixes keeps only that many, in key order.
 */
public final class MixPairsSource extends ValueListenerSource<List<Pair<Integer, Integer>>> {
    public final MixPairsCallable callable;

    public MixPairsSource(MixPairsCallable callable) {
        this.callable = callable;
    }

    @Override
    protected DatabaseReference reference() {
        return callable.$databaseReference;
    }

    @Override
    protected List<Pair<Integer, Integer>> map(DataSnapshot snapshot) {
        List<Pair<Integer, Integer>> pairs = new ArrayList<>();
        Iterator<DataSnapshot> children = snapshot.getChildren().iterator();
        // The limit counts kept pairs, not children read: with a limit of 2 and children
        // {0:1,1:2}, {0:"x"}, {0:3,1:4}, the result is [(1,2),(3,4)], and later children are not
        // read.
        while (children.hasNext() && (callable.$numberOfMixes <= 0 || pairs.size() < callable.$numberOfMixes)) {
            DataSnapshot child = children.next();
            Object first = child.child("0").getValue();
            Object second = child.child("1").getValue();
            if (first instanceof Number && second instanceof Number) {
                // intValue truncates, so a stored 2.7 becomes 2.
                pairs.add(new Pair<>(((Number) first).intValue(), ((Number) second).intValue()));
            }
        }
        return pairs;
    }
}
