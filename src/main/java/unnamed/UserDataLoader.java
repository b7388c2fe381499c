/*
 * An RxJava function that returns, for each uid, a cold Observable that writes that user's
 * metadata child. The write happens only on subscription and is repeated for every subscriber.
 */
package unnamed;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;
import kotlin.Unit;

/**
 * For a uid: stores the proximity-alert flag that hasMetaData() reads (on: the user's metadata
 * node is set; off: it is removed) and emits Unit once the write is done.
 */
public final class UserDataLoader implements Function<String, Observable<Unit>> {
    public final UserRepositoryImpl repository;
    public final boolean alertOn;

    public UserDataLoader(UserRepositoryImpl repository, boolean alertOn) {
        this.repository = repository;
        this.alertOn = alertOn;
    }

    @Override
    public Observable<Unit> apply(String userId) {
        // The reference is built inside apply, before anyone subscribes, so the path is fixed at
        // that point.
        final DatabaseReference metadata = repository.databaseReferences.getUserReference(userId)
                .child(DatabaseReferences.METADATA);
        return Observable.create(new ObservableOnSubscribe<Unit>() {
            // Disposing does not cancel the write. The callback still runs, and the emitter drops
            // its events once it has been disposed.
            @Override
            public void subscribe(final ObservableEmitter<Unit> emitter) {
                // In Firebase, setting null deletes the node, so switching off removes the
                // metadata rather than storing false.
                metadata.setValue(alertOn ? Boolean.TRUE : null, new DatabaseReference.CompletionListener() {
                    @Override
                    public void onComplete(DatabaseError error, DatabaseReference ref) {
                        // A failure becomes an error that carries only the database message. On
                        // success, one Unit is emitted and the stream then completes, so the
                        // stream always ends once the callback runs.
                        if (error != null) {
                            emitter.onError(new Throwable(error.getMessage()));
                        } else {
                            emitter.onNext(Unit.INSTANCE);
                            emitter.onComplete();
                        }
                    }
                });
            }
        });
    }
}
