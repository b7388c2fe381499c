/*
 * Requests GPS updates for the proximity job's listener. If the request fails, it releases the
 * job's latch instead, so a waiting job is not left blocked.
 */
package unnamed

import android.location.LocationManager

/**
 * Registers the proximity job's location listener; posted to the main looper, so the location
 * manager calls the listener back on the main thread. Without a usable GPS provider or permission
 * the job's wait ends at once.
 */
class RegisterListenerTask(
    private val job: MachineProximityJob,
    private val listener: MachineProximityJob.LocationUpdateListener
) : Runnable {
    override fun run() {
        try {
            // 0L and 0f set no minimum time or distance between updates, so every fix reaches the
            // listener.
            job.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener)
        } catch (e: SecurityException) {
            // SecurityException is thrown without location permission; IllegalArgumentException is
            // thrown for an unknown provider. Both end in the same latch release.
            job.locationLatch.countDown()
        } catch (e: IllegalArgumentException) {
            job.locationLatch.countDown()
        }
    }
}
