/*
 * Turns a list of favorite DrinkFlavor objects into FavoriteFlavorItem adapter items, one per
 * flavor in input order. Each item carries the kit name, a gradient built from the display color,
 * and the image. A null list fails the Kotlin null check.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FavoritesToItemsMapper<T, R> implements Function<T, R> {
    public static final FavoritesToItemsMapper INSTANCE = new FavoritesToItemsMapper();

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        if (list != null) {
            List arrayList = new ArrayList();
            Iterable<DrinkFlavor> iterable = (List<DrinkFlavor>) list;
            // Pre-sized to the iterable's size, or to 10 when the iterable is not a Collection.
            Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (DrinkFlavor drinkFlavor : iterable) {
                ColorGradient gradient = new ColorGradient();
                gradient.addColor(drinkFlavor.getDisplayColor(), 100.0f);
                arrayList2.add(new FavoriteFlavorItem(drinkFlavor.getKitName(), gradient.stops, drinkFlavor.getImage()));
            }
            arrayList.addAll(arrayList2);
            return arrayList;
        }
        Intrinsics.checkNotNullParameter(null, "favoriteFlavors");
        throw null;
    }
}
