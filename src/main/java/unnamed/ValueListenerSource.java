/*
 * Template for a live read: a subclass gives the location and the mapping. subscribe wires a value
 * listener that stays registered until the subscription ends. Each data change is passed through
 * map and emitted. The listener is removed through the emitter's cancellable.
 */
package unnamed;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

/**
 * Base of the repository's live sources: listens to one location until disposed and emits what
 * {@link #map} makes of each snapshot; a cancelled listen ends the stream with the database's
 * message.
 */
public abstract class ValueListenerSource<T> implements ObservableOnSubscribe<T> {
    protected abstract DatabaseReference reference();

    protected abstract T map(DataSnapshot snapshot);

    @Override
    public final void subscribe(final ObservableEmitter<T> emitter) {
        final DatabaseReference reference = reference();
        final ValueEventListener listener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // map is skipped on a disposed emitter. So a subclass's mapping never runs for a
                // change that arrives between dispose and the listener's removal.
                if (!emitter.isDisposed()) {
                    emitter.onNext(map(snapshot));
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                emitter.onError(new Throwable(error.getMessage()));
            }
        };
        // Removal uses the same listener instance added below. An error also ends the emitter,
        // which runs this cancellable, so a cancelled listen is unregistered as well.
        emitter.setCancellable(new Cancellable() {
            @Override
            public void cancel() {
                reference.removeEventListener(listener);
            }
        });
        reference.addValueEventListener(listener);
    }
}
