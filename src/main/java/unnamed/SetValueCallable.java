/*
 * A plain holder: both fields are final and set once, and the Boolean is boxed, so null is
 * possible.
 */
package unnamed;

import com.google.firebase.database.DatabaseReference;

/**
 * A boolean to write and the location to write it at.
 */
public final class SetValueCallable {
    public final DatabaseReference databaseReference;
    public final Boolean value;

    public SetValueCallable(DatabaseReference databaseReference, Boolean value) {
        this.databaseReference = databaseReference;
        this.value = value;
    }
}
