/*
 * Turns each snapshot of the callable's database reference into a boolean. The reference comes
 * from the callable, and map reduces a snapshot to whether it exists, so subscribers see false for
 * an empty or absent location.
 */
package unnamed;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

/**
 * Source of observeExists: whether the location holds data, now and after each change.
 */
public final class ExistsSource extends ValueListenerSource<Boolean> {
    public final BooleanLookupCallable callable;

    public ExistsSource(BooleanLookupCallable callable) {
        this.callable = callable;
    }

    @Override
    protected DatabaseReference reference() {
        return callable.$databaseReference;
    }

    @Override
    protected Boolean map(DataSnapshot snapshot) {
        // DataSnapshot.exists is false when the location holds no value, so a node that is deleted
        // later flips the result from true to false.
        return snapshot.exists();
    }
}
