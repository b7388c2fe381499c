/*
 * Supplies the deferred stream for observeMixPairs. Each call wraps a new MixPairsSource around
 * this object, which carries the repository, the mix beverages reference and the requested number
 * of mixes for that source to use.
 */
package unnamed;

import com.google.firebase.database.DatabaseReference;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

public final class MixPairsCallable implements Callable {
    public final FirebaseDrinkRepository this$0;
    public final DatabaseReference $databaseReference;
    /**
     * Copied unchanged from observeMixPairs; no bounds are checked here.
     */
    public final int $numberOfMixes;

    @Override // java.util.concurrent.Callable
    public Object call() {
        return Observable.create(new MixPairsSource(this));
    }

    public MixPairsCallable(FirebaseDrinkRepository firebaseDrinkRepository, DatabaseReference databaseReference, int numberOfMixes) {
        this.this$0 = firebaseDrinkRepository;
        this.$databaseReference = databaseReference;
        this.$numberOfMixes = numberOfMixes;
    }
}
