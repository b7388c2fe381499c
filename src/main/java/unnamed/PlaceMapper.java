/*
 * A Kotlin function type that builds a Location from a (bean, distance) Pair.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a location bean and its distance into the Location item the map and carousel show.
 */
public final class PlaceMapper<T, R> implements Function1<Object, Object> {
    @Override
    public Object invoke(Object o) {
        Pair beanDistance = (Pair) o;
        if (beanDistance == null) {
            Intrinsics.checkNotNullParameter(null, "beanDistance");
            throw null;
        }
        // The first value must be a LocationBean; the distance may be any Number, e.g. Integer 3
        // becomes 3.0.
        return new Location((LocationBean) beanDistance.getFirst(), ((Number) beanDistance.getSecond()).doubleValue());
    }
}
