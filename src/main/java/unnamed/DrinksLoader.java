/*
 * Lazily builds the drink item stream: each call starts from the user-mixes-count stream and
 * switches through two mappers, each given this loader.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DrinksLoader implements Callable {
    public final DrinksDao drinksDao;

    @Override // java.util.concurrent.Callable
    public Object call() {
        // Each switchMap drops the previous inner stream when a new value arrives, so only items
        // for the latest count are emitted.
        return ((BeverageRepository) this.drinksDao).getUserMixesCount().switchMap(new MixesCountMapper(this)).switchMap(new DrinkItemsMapper(this));
    }

    public DrinksLoader(DrinksDao drinksDao) {
        this.drinksDao = drinksDao;
    }
}
