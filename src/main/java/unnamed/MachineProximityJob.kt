/*
 * A periodic background job that gets one location fix and hands it to a locations lookup.
 * Scheduling is skipped when a request with the tag already exists. Each run checks the
 * fine-location permission and registers a LocationUpdateListener on the main thread, then blocks
 * its worker thread on a latch for up to 30 seconds. The listener holds the job weakly. On a fix,
 * it unregisters itself and subscribes a LocationCallback to locationsDao.fetch, keeping that
 * subscription in disposables.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.android.gms.maps.model.LatLng
import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import com.evernote.android.job.Job
import com.evernote.android.job.JobManager
import com.evernote.android.job.JobRequest
import io.reactivex.disposables.CompositeDisposable

class MachineProximityJob(
    val locationsDao: LocationsDao,
    val nearbyMachineDao: NearbyMachineDao
) : Job() {
    companion object {

        const val tag = "machine_proximity_job"

        fun getPendingCount(): Int {
            return JobManager.instance().getAllJobRequestsForTag(tag).size
        }

        fun schedule() {
            val os = JobManager.instance()

            val requests = os.getAllJobRequestsForTag(tag)
            // Returning early on any existing request keeps repeated calls from stacking several
            // periodic jobs.
            if (requests.isNotEmpty()) {
                // Already scheduled.
                return
            }

            // Runs at the library's minimum period and flex, and only while the device is
            // connected and charging.
            JobRequest.Builder(tag)
                .setPeriodic(JobRequest.MIN_INTERVAL,
                    JobRequest.MIN_FLEX)
                .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                .setRequiresCharging(true)
                .build()
                .schedule()
        }

        /**
         * Cancels the scheduled proximity job, so no further runs happen until it is scheduled
         * again.
         */
        fun stop() {
            JobManager.instance().cancelAllForTag(tag)
        }
    }

    lateinit var locationManager: LocationManager
    /**
     * Has a count of one, so a single countDown from whatever holds the job releases the waiting
     * run.
     */
    val locationLatch = CountDownLatch(1)
    /**
     * Starts empty, and onLocationChanged clears it after the first fix, so later callbacks skip
     * removeUpdates.
     */
    var listenerRef: WeakReference<LocationUpdateListener> = WeakReference(null)
    val disposables = CompositeDisposable()

    override fun onRunJob(params: Params): Result {
        if (!MapsUtils.hasPermissions(context, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))) {
            return Result.FAILURE
        }
        // Assigned before the listener is posted, since the removal posted from finally reads it.
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val locationListener = LocationUpdateListener(this)
        // Registers the listener from the main thread.
        Handler(Looper.getMainLooper()).post(RegisterListenerTask(this, locationListener))
        listenerRef = WeakReference(locationListener)
        return try {
            // Waits up to 30 seconds for the location result.
            locationLatch.await(30, TimeUnit.SECONDS)
            Result.SUCCESS
        } catch (e: InterruptedException) {
            // An interrupted wait asks the job library to run the job again.
            Result.RESCHEDULE
        } finally {
            // Queued behind the registration on the main thread, so the listener never outlives the run.
            Handler(Looper.getMainLooper()).post { locationManager.removeUpdates(locationListener) }
        }
    }

    class LocationUpdateListener(
        parent: MachineProximityJob
    ) : LocationListener {
        /**
         * The reference is weak so that a listener still registered does not keep a finished job
         * alive.
         */
        private val parentRef = WeakReference(parent)
        override fun onLocationChanged(location: Location) {
            parentRef.get()?.run {
                listenerRef.get()?.let {
                    locationManager.removeUpdates(it)
                }
                listenerRef.clear()
                val latLng = LatLng(location.latitude, location.longitude)
                // Queries with id 1 and the fix's coordinates; the LocationCallback receives both
                // the job and the point.
                disposables.add(locationsDao.fetch(LocationGeoCoordinate(1, LatLngQuery(latLng.latitude, latLng.longitude)))
                    .subscribe(LocationCallback(this, latLng)))
            }
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {
        }

        override fun onProviderEnabled(provider: String) {
        }

        override fun onProviderDisabled(provider: String) {
        }
    }
}
