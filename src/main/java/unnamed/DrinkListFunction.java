/*
 * An RxJava flat-map step gated on a readiness flag from upstream; it reads the location it was
 * built with.
 */
package unnamed;

import com.google.firebase.database.DatabaseReference;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.Unit;

/**
 * Step of observeDrinkList: once the database is ready, reads the drink list location once and
 * emits Unit when it has been read; while it is not ready nothing is emitted.
 */
public final class DrinkListFunction implements Function<Boolean, Observable<Unit>> {
    public final FirebaseDrinkRepository owner;
    public final DatabaseReference databaseReference;

    public DrinkListFunction(FirebaseDrinkRepository owner, DatabaseReference databaseReference) {
        this.owner = owner;
        this.databaseReference = databaseReference;
    }

    @Override
    public Observable<Unit> apply(Boolean ready) {
        // ready is unboxed, so it must not be null. A false completes at once with no item, so
        // downstream gets no Unit until a true arrives.
        if (!ready) {
            return Observable.empty();
        }
        return UserNodeReader.readOnce(databaseReference);
    }
}
