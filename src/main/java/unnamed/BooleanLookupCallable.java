/*
 * Supplies the deferred Boolean stream for observeExists. Each call wraps a new ExistsSource
 * around this object, so each subscriber gets its own source, and that source can reach the
 * repository and database reference stored here.
 */
package unnamed;

import com.google.firebase.database.DatabaseReference;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

public final class BooleanLookupCallable implements Callable {
    public final FirebaseDrinkRepository this$0;
    public final DatabaseReference $databaseReference;

    @Override // java.util.concurrent.Callable
    public Object call() {
        return Observable.create(new ExistsSource(this));
    }

    public BooleanLookupCallable(FirebaseDrinkRepository firebaseDrinkRepository, DatabaseReference databaseReference) {
        this.this$0 = firebaseDrinkRepository;
        this.$databaseReference = databaseReference;
    }
}
