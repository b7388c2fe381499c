/*
 * Turns each change in the favourites count into a stream of query signals. The signals start with
 * an immediate Unit and then repeat every forced-refresh event.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.Unit;

/**
 * For each new count of favourite flavours: a query now and one more on every forced refresh.
 */
public final class FavoritesQueryFunction implements Function<Integer, Observable<Object>> {
    public final FavoritesCallable callable;

    public FavoritesQueryFunction(FavoritesCallable callable) {
        this.callable = callable;
    }

    @Override
    public Observable<Object> apply(Integer favoritesCount) {
        // The count argument is ignored. startWith emits at once, so each new count queries right
        // away without waiting for a refresh.
        return ((Observable<Object>) callable.forceRefresh).startWith(Unit.INSTANCE);
    }
}
