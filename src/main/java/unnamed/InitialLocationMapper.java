/*
 * Wraps one non-null Location in a one-element list with Kotlin's listOf, so a preconfigured
 * location fits the same list stream as fetched places; null throws.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class InitialLocationMapper<T, R> implements Function<T, R> {
    public static final InitialLocationMapper INSTANCE = new InitialLocationMapper<>();

    @Override
    public Object apply(Object o) {
        Location initialLocation = (Location) o;
        if (initialLocation != null) {
            return CollectionsKt.listOf(initialLocation);
        }
        Intrinsics.checkNotNullParameter(null, "initialLocation");
        throw null;
    }
}
