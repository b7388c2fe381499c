/*
 * Supplies the deferred stream for observeDrinkCards. Each call creates a new Observable fed by a
 * DrinkCardsSource built around this object, which holds the repository and the reference to read.
 */
package unnamed;

import com.google.firebase.database.DatabaseReference;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

public final class DrinkListCallable implements Callable {
    public final FirebaseDrinkRepository this$0;
    public final DatabaseReference $reference;

    @Override // java.util.concurrent.Callable
    public Object call() {
        return Observable.create(new DrinkCardsSource(this));
    }

    public DrinkListCallable(FirebaseDrinkRepository firebaseDrinkRepository, DatabaseReference reference) {
        this.this$0 = firebaseDrinkRepository;
        this.$reference = reference;
    }
}
