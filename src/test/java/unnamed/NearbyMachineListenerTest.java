/*
 * Checks NearbyMachineListener.announceNearest. Called repeatedly at the same position, it returns
 * the nearest machine not yet announced, and null once all are. Machines announced are remembered
 * across calls on the same listener and NearbyMachineStore. After the announcements, exactly one
 * notification is active.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Location;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J22: a dispatched position announces the nearest machine once, then the next nearest, and posts
 * a notification for it.
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyMachineListenerTest {
    @Test
    public void announcesTheNearestMachineNotYetAnnounced() {
        Application app = RuntimeEnvironment.getApplication();
        // The registry is created here with the application, and its result is not kept.
        NearbyMachineRegistry.getInstance(app);
        NearbyMachineListener listener = new NearbyMachineListener(null, new NearbyMachineStore());
        GeoCodeAddressResponse near = new GeoCodeAddressResponse(39.8017, -89.6436, "Cinema", null, null, null, null, null, null);
        GeoCodeAddressResponse far = new GeoCodeAddressResponse(39.8090, -89.6520, "Food court", null, null, null, null, null, null);
        // The far machine is listed first, so the order returned comes from distance, not from
        // list order.
        List<GeoCodeAddressResponse> machines = Arrays.asList(far, near);
        Location here = new Location("test");
        here.setLatitude(39.8010);
        here.setLongitude(-89.6430);

        // From 39.8010, -89.6430 the cinema is about 0.09 km away and the food court about 1.2 km,
        // so the cinema comes first; each call passes a later time.
        assertEquals("Cinema", listener.announceNearest(here, machines, 1000L).getName());
        assertEquals("Food court", listener.announceNearest(here, machines, 2000L).getName());
        // Both machines have been announced, so the third call returns null.
        assertNull(listener.announceNearest(here, machines, 3000L));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only one notification is active after the two announcements.
        assertEquals(1, shadowOf(manager).size());
    }
}
