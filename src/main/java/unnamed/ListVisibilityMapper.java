/*
 * Maps any non-null list, empty or not, to 8 (View.GONE) without looking at its content; a null
 * list throws through Kotlin's parameter null check.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListVisibilityMapper<T, R> implements Function<T, R> {
    public static final ListVisibilityMapper INSTANCE = new ListVisibilityMapper<>();

    @Override
    public Object apply(Object o) {
        if ((List) o != null) {
            return 8;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
