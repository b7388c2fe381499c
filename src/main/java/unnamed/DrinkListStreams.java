/*
 * Builds the reactive streams behind a drink list from one shared favorites stream. The favorites
 * list is mapped into adapter items, split into empty and non-empty events, and combined with item
 * selections to yield the picked DrinkMix. A null constructor argument fails a Kotlin null check
 * before any stream is built.
 */
package unnamed;

import com.mikepenz.fastadapter.IItem;
import io.reactivex.Observable;
import io.reactivex.rxkotlin.ObservablesKt;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DrinkListStreams {
    public final Observable<DrinkMix> drinkMixes;
    public final Observable<List<DrinkFlavor>> favorites;
    public final Observable<List<IItem<?, ?>>> favoriteFlavors;
    public final Observable<Unit> favoritesNonEmptyEvents;
    public final Observable<Unit> favoritesEmptyEvents;

    public DrinkListStreams(DrinksDao drinksDao, PublishSubject<Integer> itemSelectedSubject, Observable<Unit> forceRefresh) {
        if (drinksDao == null) {
            Intrinsics.checkNotNullParameter(null, "drinksDao");
            throw null;
        } else if (itemSelectedSubject == null) {
            Intrinsics.checkNotNullParameter(null, "itemSelectedSubject");
            throw null;
        } else if (forceRefresh != null) {
            // defer postpones building the favorites source until subscription, and share() lets
            // every derived stream below use one upstream subscription instead of starting the
            // query once per stream.
            Observable shared = Observable.defer(new FavoritesCallable(drinksDao, forceRefresh)).share();
            Intrinsics.checkExpressionValueIsNotNull(shared, "Observable.defer {\n     …)\n        }\n    }.share()");
            this.favorites = shared;
            Observable map = this.favorites.map(FavoritesToItemsMapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(map, "yourFavoritesObservable.…      favoriteItems\n    }");
            this.favoriteFlavors = map;
            // The EMPTY and NON_EMPTY predicates are complements, so each emitted list fires
            // exactly one of the two event streams.
            Observable map2 = this.favorites.filter(ListEmptinessPredicate.NON_EMPTY).map(ListToUnitMapper.nonEmptyToUnit);
            Intrinsics.checkExpressionValueIsNotNull(map2, "yourFavoritesObservable\n…       Unit\n            }");
            this.favoritesNonEmptyEvents = map2;
            Observable map3 = this.favorites.filter(ListEmptinessPredicate.EMPTY).map(ListToUnitMapper.emptyToUnit);
            Intrinsics.checkExpressionValueIsNotNull(map3, "yourFavoritesObservable\n…       Unit\n            }");
            this.favoritesEmptyEvents = map3;
            // Each selected index is paired with the latest favorites list, and withLatestFrom
            // drops selections that arrive before the first list. For example, index 2 with a
            // five-item list maps the third flavor.
            Observable map4 = ObservablesKt.withLatestFrom(itemSelectedSubject, this.favorites).map(PairToDrinkMixMapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(map4, "itemSelectedSubject\n    …oDrinkMix()\n            }");
            this.drinkMixes = map4;
        } else {
            Intrinsics.checkNotNullParameter(null, "forceRefresh");
            throw null;
        }
    }
}
