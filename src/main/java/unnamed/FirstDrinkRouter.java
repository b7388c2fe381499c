/*
 * Builds the drink list stream and splits one add-click stream into two by whether a first drink
 * was created. The flag is read from Prefs once, in the constructor, and both filters read that
 * same final field. So for a given router, one output stream forwards every click and the other
 * forwards none. A later change to the pref needs a new router to take effect.
 */
package unnamed;

import com.mikepenz.fastadapter.IItem;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FirstDrinkRouter {
    /**
     * Deferred, so nothing is queried until something subscribes.
     */
    public final Observable<List<IItem<?, ?>>> drinkPairs;
    public final boolean firstDrinkCreated;

    public final Observable<Object> firstDrinkAddClicks;
    public final Observable<Object> regularAddClicks;

    public FirstDrinkRouter(DrinksDao drinksDao, Observable<Object> observable) {
        if (drinksDao == null) {
            Intrinsics.checkNotNullParameter(null, "drinksDao");
            throw null;
        }
        if (observable == null) {
            Intrinsics.checkNotNullParameter(null, "topAddClick");
            throw null;
        }
        // defer calls DrinksLoader.call once per subscriber, so each subscription gets its own
        // freshly built query chain.
        Observable<List<IItem<?, ?>>> between = Observable.defer(new DrinksLoader(drinksDao));
        // The string is only the message used if defer returned null.
        Intrinsics.checkNotNullExpressionValue(between,  "Observable.defer {\n     \u2026        }\n        }\n    }");
        this.drinkPairs = between;
        // A final snapshot; FirstDrinkFilter reads it at each click but never sees a changed pref
        // value.
        this.firstDrinkCreated = Prefs.isFlagSet("first_drink_created");
        // Mode 1 passes a click only when the snapshot is true, so this stream is empty for a
        // router created before the flag was set.
        Observable<Object> between2 = observable.filter(new FirstDrinkFilter(1, this));
        Intrinsics.checkNotNullExpressionValue(between2,  "topAddClick.filter { firstDrinkCreated }");
        this.firstDrinkAddClicks = between2;
        // Mode 0 is the complement of the filter above, so every click goes to exactly one of the
        // two streams.
        Observable<Object> between3 = observable.filter(new FirstDrinkFilter(0, this));
        Intrinsics.checkNotNullExpressionValue(between3,  "topAddClick.filter { !firstDrinkCreated }");
        this.regularAddClicks = between3;
    }
}
