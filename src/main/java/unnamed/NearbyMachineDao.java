package unnamed;

/**
 * Remembers which machines the user has already been told about, so a proximity notification is
 * posted once per machine and not on every run of the proximity job.
 */
public interface NearbyMachineDao {
    /** True when the machine with this key was announced within the quiet period. */
    boolean wasAnnounced(String machineKey, long now);

    /** Records that the machine with this key was announced at the given time. */
    void markAnnounced(String machineKey, long now);
}
