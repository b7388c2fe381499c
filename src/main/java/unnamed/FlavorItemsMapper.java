/*
 * Maps a list of DrinkFlavor to a new list of FlavorImageItem, one item per flavor in the same
 * order, each built from the flavor's image. A single stateless INSTANCE is shared.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FlavorItemsMapper<T, R> implements Function<T, R> {
    public static final FlavorItemsMapper INSTANCE = new FlavorItemsMapper<>();

    @Override
    public final Object apply(Object obj) {
        Iterable flavors = (List) obj;
        List items;
        if (flavors != null) {
            items = new ArrayList();
            // The buffer is presized to the list's size, with 10 used only for a non-collection.
            // An empty input gives an empty result list.
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(flavors, 10));
            for (DrinkFlavor flavor : (Iterable<DrinkFlavor>) flavors) {
                destination.add(new FlavorImageItem(flavor.getImage()));
            }
            items.addAll(destination);
            return items;
        }
        Intrinsics.checkNotNullParameter(null, "flavors");
        throw null;
    }
}
