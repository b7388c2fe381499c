/*
 * An Rx map from a list of directions routes to a Pair of decoded points and a duration text. Only
 * the first route is read. The polyline helpers are static and can also be used on their own.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the routes of a directions response into the points of the first route and the duration
 * text of its first leg. Without a route the points are empty and the duration is null.
 */
public final class DirectionsResultMapper<T, R> implements Function<T, R> {
    /**
     * The mapper has no state, so one shared instance serves every caller.
     */
    public static final DirectionsResultMapper INSTANCE = new DirectionsResultMapper<>();

    @Override
    public Object apply(Object o) {
        List routes = (List) o;
        // A null list fails through Kotlin's parameter null check, so the throw after it is never
        // reached.
        if (routes == null) {
            Intrinsics.checkNotNullParameter(null, "routes");
            throw null;
        }
        if (routes.isEmpty()) {
            return new Pair<List<LatLng>, String>(new ArrayList<LatLng>(), null);
        }
        DirectionsRoute route = (DirectionsRoute) routes.get(0);
        String duration = null;
        // The duration stays null unless the route has a non-empty list of legs and its first leg
        // carries a duration.
        if (route.getLegs() != null && !route.getLegs().isEmpty() && route.getLegs().get(0).getDuration() != null) {
            duration = route.getLegs().get(0).getDuration().getText();
        }
        // A route without an overview polyline gives an empty point list but can still carry a
        // duration.
        List<LatLng> points = route.getOverviewPolyline() == null
                ? new ArrayList<LatLng>() : decode(route.getOverviewPolyline().getPoints());
        return new Pair<>(points, duration);
    }

    /**
     * Decodes an encoded polyline: each coordinate is the difference to the previous point in
     * 1e-5 degrees, zigzag-signed and written in 5-bit groups offset by 63.
     */
    public static List<LatLng> decode(String encoded) {
        List<LatLng> points = new ArrayList<>();
        int index = 0;
        long lat = 0;
        long lng = 0;
        // Each point takes two reads, latitude then longitude, each added to a running total in
        // 1e-5 degrees, so a total of 3850000 becomes 38.5. A null string gives no points.
        while (encoded != null && index < encoded.length()) {
            long[] latStep = readValue(encoded, index);
            lat += latStep[0];
            long[] lngStep = readValue(encoded, (int) latStep[1]);
            lng += lngStep[0];
            index = (int) lngStep[1];
            points.add(new LatLng(lat / 1e5, lng / 1e5));
        }
        return points;
    }

    /** Reads one value at index; returns it with the index after it. */
    private static long[] readValue(String encoded, int index) {
        long result = 0;
        int shift = 0;
        int b;
        do {
            // Each character minus 63 gives a chunk whose low five bits are data, least
            // significant first. Bit 0x20 means another chunk follows, and the loop also stops at
            // the end of the string.
            b = encoded.charAt(index++) - 63;
            result |= (long) (b & 0x1f) << shift;
            shift += 5;
        } while (b >= 0x20 && index < encoded.length());
        // Undoes the zigzag sign: an odd result is negative, so 3 gives ~1 = -2, while 4 gives 2.
        long value = (result & 1) != 0 ? ~(result >> 1) : result >> 1;
        return new long[]{value, index};
    }
}
