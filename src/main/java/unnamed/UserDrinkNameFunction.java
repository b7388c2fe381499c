/*
 * Maps the database-ready flag to a drink-code stream. False gives an empty stream that completes
 * at once. True gives a new FreeFuzeCodeSource built around this function, which reads the
 * callable and the two keys copied here from it.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Step of observeUserDrinkName: once the database is ready, claims (or finds) the free drink code
 * of this user and device under the promo location; while it is not ready nothing is emitted.
 * Holds what FreeFuzeCodeSource reads: the callable (with the promo reference) and the two keys a
 * taken code is recorded under.
 */
public final class UserDrinkNameFunction implements Function<Boolean, Observable<BrandSet<String>>> {
    public final UserDrinkCallable callable;
    public final String firstKey;
    public final String secondKey;

    public UserDrinkNameFunction(UserDrinkCallable callable) {
        this.callable = callable;
        this.firstKey = callable.$userId;
        this.secondKey = callable.$deviceId;
    }

    @Override
    public Observable<BrandSet<String>> apply(Boolean ready) {
        if (!ready) {
            return Observable.empty();
        }
        // Observable.create is cold, so each subscriber gets its own FreeFuzeCodeSource and the
        // claim runs once per subscription.
        return Observable.create(new FreeFuzeCodeSource<String>(this));
    }
}
