/*
 * Supplies the deferred stream for observeDrinkMixes. Every call creates a fresh
 * ChildListObservable typed for TrendingCategory around this object. That gives it the repository
 * and reference held in the two fields, so each subscriber gets an independent source.
 */
package unnamed;

import com.google.firebase.database.DatabaseReference;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

public final class MixChildrenCallable implements Callable {
    public final FirebaseDrinkRepository this$0;
    public final DatabaseReference $databaseReference;

    @Override // java.util.concurrent.Callable
    public Object call() {
        return Observable.create(new ChildListObservable<TrendingCategory>(this));
    }

    public MixChildrenCallable(FirebaseDrinkRepository firebaseDrinkRepository, DatabaseReference databaseReference) {
        this.this$0 = firebaseDrinkRepository;
        this.$databaseReference = databaseReference;
    }
}
