/*
 * Rx function that carries out one proximity side effect per Unit event and emits Unit. Kind 0
 * invokes the manager's onStop callback, stops the job through MachineProximityJob's companion,
 * then starts locationJob, while kinds 1 and 2 both call start. ProximityController uses kind 0
 * when the check turns off, kind 1 after a confirmed request and kind 2 after permission is
 * accepted.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProximityAction<T, R> implements Function {

    @Override
    public final Object apply(Object it) {
        switch (kind) {
            case 0:
                if ((Unit) it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    ((NearbyMachineLocationManager) machineProximity).onStop.invoke();
                    // Runs after the onStop callback and before locationJob starts again, all on
                    // the thread that delivers the event.
                    MachineProximityJob.Companion.stop();
                    ((NearbyMachineLocationManager) machineProximity).locationJob.start();
                    return Unit.INSTANCE;
                }
            case 1:
                if ((Unit) it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    ((NearbyMachineLocationManager) machineProximity).start();
                    return Unit.INSTANCE;
                }

            case 2:
                if ((Unit) it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    ((NearbyMachineLocationManager) machineProximity).start();
                    return Unit.INSTANCE;
                }
        }

        // Unknown kinds throw.
        throw null;
    }

    public ProximityAction(int i, Object machineProximity1) {
        machineProximity = machineProximity1;
        kind = i;
    }

    public final int kind;

    /**
     * Stored as Object and cast to NearbyMachineLocationManager on each call.
     */
    public final Object machineProximity;
}
