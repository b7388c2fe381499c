package unnamed;

import io.reactivex.Single;

/**
 * Source of the drink machines around a point.
 */
public interface LocationsDao {
    /**
     * Emits one page of machines within the coordinate's distance of its query point.
     */
    Single<GetLocationsResponse> fetch(LocationGeoCoordinate coordinate);
}
