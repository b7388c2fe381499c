/*
 * Maps a list to an Android visibility code: an empty list gives 0 (View.VISIBLE) and any
 * non-empty list gives 8 (View.GONE); null throws.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ItemsVisibilityMapper<T, R> implements Function<T, R> {
    public static final ItemsVisibilityMapper INSTANCE = new ItemsVisibilityMapper<>();

    @Override
    public Object apply(Object o) {
        List items = (List) o;
        if (items != null) {
            return items.isEmpty() ? 0 : 8;
        } else {
            Intrinsics.checkNotNullParameter(null, "items");
            throw null;
        }
    }
}
