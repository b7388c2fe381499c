/*
 * Rx function that replaces each non-null Unit event with the location manager companion's
 * getStatus result, read at the moment the event arrives.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProximityStatusMapper<T, R> implements Function {

    @Override
    public Object apply(Object it) {
        if ((Unit) it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        } else {
            return NearbyMachineLocationManager.Companion.getStatus();
        }
    }

    public static final ProximityStatusMapper INSTANCE = new ProximityStatusMapper();
}
