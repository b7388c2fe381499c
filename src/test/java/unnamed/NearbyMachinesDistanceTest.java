/*
 * Checks that NearbyPlacesMapper turns a locations page and an origin into Location items, each
 * carrying the machine's name and its distance from the origin in kilometres. Location here is the
 * package's own type, because android.location.Location is not imported.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.model.LatLng;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;

/**
 * Machines of a locations page are listed with their distance from the origin in kilometres.
 */
public class NearbyMachinesDistanceTest {
    @Test
    @SuppressWarnings("unchecked")
    public void machinesCarryTheirDistanceFromTheOriginInKilometres() {
        GeoCodeAddressResponse machine = new GeoCodeAddressResponse(51.51, -0.14, "Station kiosk", "London",
                "LDN", "W1B", null, "Oxford Street", "GB");
        GetLocationsResponse page = new GetLocationsResponse(Arrays.asList(machine), 50, 1, 1, 1);

        // The origin shares the machine's longitude, so the distance comes from the latitude
        // difference alone.
        List<Location> items = (List<Location>) NearbyPlacesMapper.INSTANCE.apply(new Pair<>(page, new LatLng(51.50, -0.14)));

        assertEquals(1, items.size());
        assertEquals("Station kiosk", items.get(0).getLocationBean().getName());
        // 0.01 degree of latitude is about 1.11 km.
        assertEquals(1.112, items.get(0).getDistance(), 0.01);
    }
}
