package unnamed;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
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
        if (!ready) {
            return Observable.empty();
        }
        return Observable.create(new ObservableOnSubscribe<Unit>() {
            @Override
            public void subscribe(final ObservableEmitter<Unit> emitter) {
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        emitter.onNext(Unit.INSTANCE);
                        emitter.onComplete();
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        emitter.onError(new Throwable(error.getMessage()));
                    }
                });
            }
        });
    }
}
