/*
 * Runs MachineRepository.getDirections against LocalDirectionsServer, with the two mappers turning
 * the response into a Pair of route points and leg duration text. The server's URL reaches the
 * repository through a system property that is set before each test and cleared after it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.model.LatLng;

import directionsapi.LocalDirectionsServer;

import java.util.List;

import kotlin.Pair;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A walking route asked of the directions service comes back as the path from the origin to the
 * destination with the duration text of its leg.
 */
public class DirectionsRouteTest {
    private LocalDirectionsServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalDirectionsServer.start();
        // The repository is built with an unresolvable .invalid URL, so the test relies on this
        // property to send its request to the local server.
        System.setProperty(MachineRepository.BASE_URL_PROPERTY, server.getBaseUrl());
    }

    @After
    public void stopServer() {
        // Cleared before stopping, so no later test picks up a URL that no longer answers.
        System.clearProperty(MachineRepository.BASE_URL_PROPERTY);
        server.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void routeRunsFromOriginToDestinationWithLegDuration() {
        MachineRepository repository = new MachineRepository("https://maps.example.invalid/maps/api/");
        // Unchecked cast: the mapper chain's result is read as a Pair of a point list and duration
        // text, and blockingFirst waits for the first emission.
        Pair<List<LatLng>, String> directions = (Pair<List<LatLng>, String>) repository
                .getDirections("51.5000,-0.1400", "51.5100,-0.1400", "no-key")
                .map(DirectionsRouteMapper.INSTANCE)
                .map(DirectionsResultMapper.INSTANCE)
                .blockingFirst();

        List<LatLng> points = directions.getFirst();
        // With a tolerance of 1e-5 degrees, the first point must be the origin 51.5000,-0.1400 and
        // the last must lie on the destination latitude 51.5100.
        assertEquals(51.5000, points.get(0).latitude, 1e-5);
        assertEquals(-0.1400, points.get(0).longitude, 1e-5);
        assertEquals(51.5100, points.get(points.size() - 1).latitude, 1e-5);
        // About 1.1 km at walking pace is a quarter of an hour.
        assertTrue(directions.getSecond(), directions.getSecond().matches("1[0-9] mins"));
    }
}
