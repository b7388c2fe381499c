/*
 * Holds only the context; provideNearbyMachineDao reads it to reach the nearby-machine registry,
 * and this class does nothing else with it.
 */
package unnamed;

import android.content.Context;

/**
 * The nearby-machine API that the NearbyMachineDao is built on: the process-wide registry of
 * nearby machines, reached through the application context.
 */
public final class ProvidedObject {
    public final Context context;

    public ProvidedObject(Context context) {
        this.context = context;
    }
}
