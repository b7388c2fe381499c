/*
 * Turns a database reference into a stream of category lists. Each time the value at the reference
 * changes, every child snapshot is parsed into a TrendingCategory and the whole list is emitted.
 * The listener is registered on subscribe and removed when the emitter is disposed, so emissions
 * continue until disposal. Cancellation by the database reaches subscribers as an error that
 * carries the database message.
 */
package unnamed;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import io.reactivex.functions.Cancellable;
import io.reactivex.internal.disposables.CancellableDisposable;
import kotlin.collections.CollectionsKt;

public final class ChildListObservable<T> implements ObservableOnSubscribe<List<TrendingCategory>> {
    public final MixChildrenCallable callable;

    public ChildListObservable(final MixChildrenCallable mcc) {
        this.callable = mcc;
    }

    @Override
    public final void subscribe(final ObservableEmitter<List<TrendingCategory>> emitter) {
        // A null emitter throws through the Kotlin null check before any listener is added.
        if (emitter == null) {
            Intrinsics.checkNotNullParameter(null, "emitter");
            throw null;
        }
        final DatabaseReference databaseReference = this.callable.$databaseReference;
        final ValueEventListener valueEventListener = new ValueEventListener() {
            @Override
            public void onCancelled(final DatabaseError databaseError) {
                // Turns a database cancellation into a stream error. The error holds only the
                // message text, not the original error object.
                if (databaseError != null) {
                    emitter.onError(new Throwable(databaseError.getMessage()));
                    return;
                }
                Intrinsics.checkNotNullParameter(null, "databaseError");
                throw null;
            }

            @Override
            public void onDataChange(final DataSnapshot dataSnapshot) {
                if (dataSnapshot != null) {
                    final ObservableEmitter createEmitter = emitter;
                    final Iterable<DataSnapshot> children = dataSnapshot.getChildren();
                    Intrinsics.checkExpressionValueIsNotNull(children, "dataSnapshot.children");
                    // Presized to the child count, or 10 when the iterable gives no size.
                    final Collection<TrendingCategory> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
                    final Iterator<DataSnapshot> iterator = children.iterator();
                    while (iterator.hasNext()) {
                        final DataSnapshot next = iterator.next();

                        // Parsing is left to the repository that owns the callable. Its result is
                        // cast to TrendingCategory, so another return type fails here with a
                        // ClassCastException.
                        final FirebaseDrinkRepository owner = callable.this$0;
                        Intrinsics.checkExpressionValueIsNotNull(next, "it");
                        collection.add((TrendingCategory) owner.parseDrinkMixes(next));
                    }
                    // Emits a fresh list on every change, so each emission is a complete list of
                    // the children at that moment rather than a difference from the last one.
                    createEmitter.onNext((List) collection);
                    return;
                }
                Intrinsics.checkNotNullParameter(null, "dataSnapshot");
                throw null;
            }
        };
        // Registered before the disposable is set. The first snapshot can therefore arrive as soon
        // as the database delivers it.
        databaseReference.addValueEventListener(valueEventListener);
        Intrinsics.checkExpressionValueIsNotNull(valueEventListener, "databaseReference.addVal\u2026egory() })\n            })");
        final Cancellable cancellable = new Cancellable() {
            @Override
            public void cancel() {
                databaseReference.removeEventListener(valueEventListener);
            }
        };
        // Wraps the removal so that disposing the subscription detaches the listener. Without
        // this, the listener would keep receiving changes and calling the emitter after disposal.
        final CancellableDisposable cancellableDisposable = new CancellableDisposable(cancellable);
        emitter.setDisposable(cancellableDisposable);
    }
}
