/*
 * Keeps, in memory only, the last announce time per machine key; both methods lock the store, so
 * the map is read and written by one thread at a time.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The process-wide memory of announced machines: a machine counts as announced for
 * {@link #QUIET_PERIOD_MS} after its notification.
 */
public final class NearbyMachineStore implements NearbyMachineDao {
    public static final long QUIET_PERIOD_MS = 24L * 60 * 60 * 1000;

    private final Map<String, Long> announcedAt = new HashMap<>();

    @Override
    public synchronized boolean wasAnnounced(String machineKey, long now) {
        Long at = announcedAt.get(machineKey);
        // Strict less-than: marked at 0, a check at exactly 86,400,000 ms counts as not announced.
        return at != null && now - at < QUIET_PERIOD_MS;
    }

    @Override
    public synchronized void markAnnounced(String machineKey, long now) {
        announcedAt.put(machineKey, now);
    }
}
