/*
 * Builds two streams from the inputs. loads merges reload, item and action events into one shared
 * source. reloads switches each load to the first catalogue emission. Every finished load runs
 * countItems, a one-shot sum of the mix and favourite counts pushed into itemCount. Nothing is
 * loaded or counted until something subscribes to reloads.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.Subject;
import kotlin.Unit;

import java.util.List;

/**
 * The view model of the your-items tabs: the tabs are hidden while the drinks catalogue the
 * mixes and favourites are shown with is (re)loading, and shown once it is there. A reload is
 * asked for when the screen opens, on a reload event and on an item or action event (a mix or
 * favourite changed). The number of the user's items (mixes plus favourites) goes to itemCount.
 */
public final class YourItemsStreams {
    /**
     * A load started: the tabs give way to the loading state.
     */
    public final Observable<Unit> tabSwitches;
    /**
     * The catalogue is loaded: the tabs show.
     */
    public final Observable<Unit> reloads;

    public YourItemsStreams(final DrinksDao drinksDao, final Subject<Integer> itemCount,
                            Observable<Object> itemEvents, Observable<Object> actionEvents,
                            Observable<Unit> reloadEvents) {
        // Item and action events may carry any type, and only their arrival matters, so they are
        // reduced to Unit before merging.
        Function<Object, Unit> toUnit = new Function<Object, Unit>() {
            @Override
            public Unit apply(Object event) {
                return Unit.INSTANCE;
            }
        };
        Observable<Unit> loads = Observable.merge(reloadEvents, itemEvents.map(toUnit), actionEvents.map(toUnit))
            .share()
            // Each subscriber (hide, then load) starts with its own event: a shared start would
            // reach only the first one, and the tabs would never show.
            .startWith(Unit.INSTANCE);
        this.tabSwitches = loads;
        // switchMap drops a load still waiting for the catalogue when a newer event arrives, so
        // only the latest request ends in a count. take(1) ends each load at the first category
        // list and ignores later catalogue updates.
        this.reloads = loads.switchMap(new Function<Unit, Observable<Unit>>() {
            @Override
            public Observable<Unit> apply(Unit load) {
                return drinksDao.getDrinks().take(1).map(new Function<List<DrinkCategory>, Unit>() {
                    @Override
                    public Unit apply(List<DrinkCategory> categories) {
                        return Unit.INSTANCE;
                    }
                });
            }
        }).doOnNext(new Consumer<Object>() {
            @Override
            public void accept(Object loaded) {
                countItems(drinksDao, itemCount);
            }
        });
    }

    private static void countItems(DrinksDao drinksDao, final Subject<Integer> itemCount) {
        // combineLatest waits until both counts have a value, and take(1) keeps the first sum: 2
        // mixes and 3 favourites push 5. The subscription is not kept, and each finished load
        // starts a new one.
        Observable.combineLatest(drinksDao.getUserMixesCount(), drinksDao.getUserFavoritesCount(),
            new io.reactivex.functions.BiFunction<Integer, Integer, Integer>() {
                @Override
                public Integer apply(Integer mixes, Integer favorites) {
                    return mixes + favorites;
                }
            }).take(1).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer count) {
                    itemCount.onNext(count);
                }
            });
    }
}
