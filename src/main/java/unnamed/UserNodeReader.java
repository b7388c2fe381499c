/*
 * Template for one-shot reads of a user's data, where subclasses supply only child(). apply
 * resolves the user's reference through the repository's DatabaseReferences and picks the child
 * location. readOnce then registers a single-value listener on it. The emitted Unit carries no
 * data and only signals that the read finished. A cancelled read becomes an error carrying the
 * database message.
 */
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
 * Base of the user loaders of UserRepositoryImpl: for a uid, reads one location of that user's
 * node once and emits Unit when it has been read.
 */
public abstract class UserNodeReader implements Function<String, Observable<Unit>> {
    public final UserRepositoryImpl repository;

    protected UserNodeReader(UserRepositoryImpl repository) {
        this.repository = repository;
    }

    /** The location read, below the user's node ({@code null}: the whole node). */
    protected abstract String child();

    @Override
    public final Observable<Unit> apply(String userId) {
        DatabaseReference user = repository.databaseReferences.getUserReference(userId);
        // child() is called twice here, so it must return the same value on both calls. A null
        // return selects the user node itself.
        final DatabaseReference reference = child() == null ? user : user.child(child());
        return readOnce(reference);
    }

    /** Reads the location once and emits Unit when it has been read. */
    public static Observable<Unit> readOnce(final DatabaseReference reference) {
        return Observable.create(new ObservableOnSubscribe<Unit>() {
            @Override
            public void subscribe(final ObservableEmitter<Unit> emitter) {
                // The database calls a single-value listener once. The snapshot is ignored because
                // only completion is signalled, and onComplete follows the single Unit.
                reference.addListenerForSingleValueEvent(new ValueEventListener() {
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
