/*
 * One method, so a lambda can implement it; nothing is returned.
 */
package unnamed;

import android.location.Location;

/**
 * Receives the positions that the proximity job dispatches through {@link NearbyMachineRegistry}.
 */
public interface LocationUpdateListener {
    void onLocationChanged(Location location);
}
