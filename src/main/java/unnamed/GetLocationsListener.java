package unnamed;

/**
 * What a caller of LocationsManager.getLocations hands in to hear about the result; the SDK's
 * implementation is LocationsService.LocationsCallback.
 */
public interface GetLocationsListener {
}
