/*
 * Maps each location response to a pair: the LocationBean converted from it, and its haversine
 * distance in kilometres from the fixed origin given at construction.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a machine location from the locations response with its distance in kilometres from the
 * origin, measured along the earth's surface.
 */
public final class LatLngDistanceMapper implements Function1<Object, Object> {
    /**
     * The earth's mean radius. Distances scale linearly with it.
     */
    public static final double EARTH_RADIUS_KM = 6371.0;

    public final LatLng origin;

    public LatLngDistanceMapper(LatLng origin) {
        this.origin = origin;
    }

    @Override
    public Object invoke(Object o) {
        GeoCodeAddressResponse location = (GeoCodeAddressResponse) o;
        if (location == null) {
            // A null location is rejected with an exception naming "location", so the method never
            // returns for null.
            Intrinsics.checkNotNullParameter(null, "location");
            throw null;
        }
        LocationBean bean = LocationMappersKt.toLocationBean(location);
        return new Pair<>(bean, distanceKm(origin.latitude, origin.longitude, bean.getLatitude(), bean.getLongitude()));
    }

    /** Great-circle distance by the haversine formula. */
    public static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // Math.min keeps rounding from pushing sqrt(a) past 1, which would make asin return NaN
        // for near-antipodal points. For example, from (0, 0) to (0, 1): dLng ≈ 0.017453 rad, a ≈
        // 7.615e-5, sqrt ≈ 0.0087265, and 2 × 6371 × 0.0087266 ≈ 111.2 km.
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.min(1.0, Math.sqrt(a)));
    }
}
