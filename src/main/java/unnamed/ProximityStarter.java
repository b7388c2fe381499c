/*
 * Rx function that starts the nearby-machine location manager for each non-null Boolean and emits
 * Unit; ProximityController feeds it alert values that passed the permission filter, so start runs
 * once per such value.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProximityStarter<T, R> implements Function {

    @Override
    public Object apply(Object it) {
        if ((Boolean) it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        } else {
            machineProximity.start();
            return Unit.INSTANCE;
        }
    }

    public ProximityStarter(NearbyMachineLocationManager machineProximity1) {
        machineProximity = machineProximity1;
    }

    public final NearbyMachineLocationManager machineProximity;
}
