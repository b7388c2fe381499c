/*
 * Handles the result of the proximity job's location lookup: a non-empty result turns the queried
 * point into a Location for nearby-machine listeners. A failed lookup arrives as a null response
 * and dispatches nothing. The job's latch is counted down in every case.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
import io.reactivex.functions.BiConsumer

/**
 * Result of the proximity job's machine lookup around [latLng]: when machines are found, the
 * position goes to the listeners of [NearbyMachineRegistry]; either way the job's wait ends.
 */
class LocationCallback(
    private val job: MachineProximityJob,
    private val latLng: LatLng
) : BiConsumer<GetLocationsResponse?, Throwable?> {
    override fun accept(response: GetLocationsResponse?, error: Throwable?) {
        try {
            if (response != null && !response.result.isNullOrEmpty()) {
                // The Location carries the queried point, not any machine's position; "proximity"
                // is only its provider name.
                val location = android.location.Location("proximity").apply {
                    latitude = latLng.latitude
                    longitude = latLng.longitude
                }
                // The registry exists once the manager has registered its listener; before that
                // there is nobody to tell.
                NearbyMachineRegistry.current()?.dispatcher?.dispatch(LocationCallback2(location))
            }
        } finally {
            job.locationLatch.countDown()
        }
    }
}
