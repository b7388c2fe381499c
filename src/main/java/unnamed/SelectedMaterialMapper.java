/*
 * Takes a pair of a clicked position and the current flavor list, and returns the material of the
 * flavor at that position.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.Pair;

public final class SelectedMaterialMapper<T, R> implements Function<T, R> {
    public static final SelectedMaterialMapper INSTANCE = new SelectedMaterialMapper<>();

    @Override
    public final Object apply(Object obj) {
        Pair pair = (Pair) obj;
        if (pair != null) {
            List flavors = (List) pair.getSecond();
            Object index = pair.getFirst();
            Intrinsics.checkNotNull(index, "it.first");
            // The position must be inside the list. For example, position 2 in a two-flavor list
            // throws IndexOutOfBoundsException, and a null position fails the check just above.
            return ((DrinkFlavor) flavors.get(((Number) index).intValue())).getMaterial();
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
