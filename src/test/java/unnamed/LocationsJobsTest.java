/*
 * Drives the Locations tab (J21) and the nearby-machine alerts (J22) through MainActivity, opened
 * on a chosen bottom-navigation tab, with the SDK server and the directions server started locally
 * around each test. MachineRepository is pointed at the directions server through a system
 * property. The tests reach the map through reflection on LocationsFragment's private map field.
 * Location fixes are fed through the shadow LocationManager, and results are polled with
 * SdkTestSupport.awaitTrue, because markers, carousel items, routes and jobs arrive asynchronously
 * after a fix or a click.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.cocacola.droid.pushplay.R;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobProxy;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.JobCat;
import com.google.android.gms.maps.GoogleMap;
import com.renrirex.freestyle.feature.home.MainActivity;
import com.sydenex.server.SdkServerStandIn;

import directionsapi.LocalDirectionsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.Arrays;

/** J21 (the Locations tab) and J22 (alerts for nearby machines) through the real home screen. */
@RunWith(RobolectricTestRunner.class)
public class LocationsJobsTest {
    private SdkServerStandIn sdkServer;
    private LocalDirectionsServer directions;

    @Before
    public void startServers() throws Exception {
        // Both servers start before each test and stop after it, so no test shares a server with
        // another.
        sdkServer = SdkServerStandIn.start();
        directions = LocalDirectionsServer.start();
        // The property named by MachineRepository.BASE_URL_PROPERTY points the app's machine and
        // route requests at the local directions server.
        System.setProperty(MachineRepository.BASE_URL_PROPERTY, directions.getBaseUrl());
    }

    @After
    public void stopServers() {
        // The property is cleared before the server stops, so nothing run after this test resolves
        // to a stopped server's URL.
        System.clearProperty(MachineRepository.BASE_URL_PROPERTY);
        directions.stop();
        sdkServer.stop();
    }

    @Test
    public void j21_findNearbyMachinesRouteAndNavigate() throws Exception {
        SdkTestSupport.setUpSdk();
        Application app = RuntimeEnvironment.getApplication();
        // English in Mexico, one of the languages the region offers.
        LocaleManager.Companion.getInstance().applyLanguage(app, "en_MX");
        // Both location permissions are granted before the tab opens, so the my-location tap below
        // starts updates instead of asking for permission, unlike in
        // grantedLocationPermissionStartsLocationUpdates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        final LocationsFragment fragment = openLocationsTab(app);
        final MainActivity activity = (MainActivity) fragment.requireActivity();
        final View view = fragment.requireView();
        assertEquals(app.getString(R.string.locations_toolbar_title),
                ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        view.findViewById(R.id.fragment_locations_my_location_button).performClick();
        // One GPS fix is fed after the tap; the tab looks for machines around it, and the local
        // server's answer is expected to hold four.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(at(39.8010, -89.6430));
        shadowOf(Looper.getMainLooper()).idle();

        final GoogleMap map = mapOf(fragment);
        // Markers arrive asynchronously after the server request, so the count is polled rather
        // than asserted once.
        SdkTestSupport.awaitTrue(() -> map.markersShown().size() == 4);
        // A second tap at the same spot clears the map until the same machines come again.
        view.findViewById(R.id.fragment_locations_my_location_button).performClick();
        assertTrue(map.markersShown().isEmpty());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(at(39.8010, -89.6430));
        SdkTestSupport.awaitTrue(() -> map.markersShown().size() == 4);
        // Once the machines are in, a real touch reaches the search field.
        EditText field = view.findViewById(R.id.fragment_locations_search_widget).findViewById(R.id.search_widget_edit_text);
        // A one-element array is a holder the lambda can write to; returning false from the
        // listener leaves the event to the field's own handling.
        final boolean[] reached = new boolean[1];
        field.setOnTouchListener((touched, event) -> {
            reached[0] |= event.getAction() == MotionEvent.ACTION_UP;
            return false;
        });
        // The touch goes through the window rather than straight to the field, so it reaches the
        // field only if no view above it takes the event.
        touch(activity, field);
        assertTrue(reached[0]);
        final RecyclerView carousel = view.findViewById(R.id.fragment_locations_machines_carousel);
        // The carousel fills from the same machine response; waiting for four items avoids reading
        // an empty adapter.
        SdkTestSupport.awaitTrue(() -> carousel.getAdapter().getItemCount() == 4);
        // An explicit measure and layout at 1080 by 600 pixels makes the RecyclerView create and
        // bind its first child, which getChildAt(0) then returns.
        carousel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        carousel.layout(0, 0, 1080, 600);
        View first = carousel.getChildAt(0);
        // The first card is the nearest machine. From the fix at 39.8010, -89.6430 to 39.8017,
        // -89.6436, the target in the navigation check below, is about 0.09 km, which the expected
        // text gives as 0.1 km.
        assertEquals("Central Station Cinema",
                ((TextView) first.findViewById(R.id.item_on_map_machine_name)).getText().toString());
        // Mexico measures in kilometres.
        assertEquals("0.1 km", ((TextView) first.findViewById(R.id.item_on_map_machine_distance)).getText().toString());

        // Expanding the nearest machine asks for the walking route and draws it.
        first.findViewById(R.id.item_on_map_machine_content).performClick();
        // Exactly one polyline is expected, the walking route to the expanded machine, and its
        // travel time fills the time field checked next.
        SdkTestSupport.awaitTrue(() -> map.polylinesShown().size() == 1);
        assertFalse(((TextView) first.findViewById(R.id.item_on_map_machine_time)).getText().toString().isEmpty());

        first.findViewById(R.id.item_on_map_machine_navigation).performClick();
        // nextStarted returns the next intent the activity asked to start, so the tap must have
        // launched one.
        Intent navigation = SdkTestSupport.nextStarted(activity);
        assertNotNull(navigation);
        // The URI is the failure message so a mismatch shows the actual data; the query starts
        // with the first machine's coordinates, so navigation targets the card's machine.
        assertTrue(navigation.getData().toString(), navigation.getData().toString().startsWith("google.navigation:q=39.8017,-89.6436"));
    }

    @Test
    public void j22_turnOnNearbyMachineAlerts() throws Exception {
        SdkTestSupport.setUpSdk();
        final Application app = RuntimeEnvironment.getApplication();
        // Only the fine permission is granted here, and the job's GPS request below goes ahead
        // with it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The extra opens MainActivity on the settings tab, whose fragment sits in
        // activity_main_content.
        Intent intent = new Intent(app, MainActivity.class)
                .putExtra(MainActivity.SELECTED_MENU_ITEM_ID, R.id.bottom_navigation_4_settings);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        final LanguageSelectionCallback settings = (LanguageSelectionCallback) activity.getSupportFragmentManager()
                .findFragmentById(R.id.activity_main_content);
        final CompoundButton proximitySwitch = settings.requireView().findViewById(R.id.settings_proximity_switch);
        // The switch is polled until enabled before its state is read or it is clicked.
        SdkTestSupport.awaitTrue(proximitySwitch::isEnabled);
        assertFalse(proximitySwitch.isChecked());
        // No proximity job is pending before the switch is turned on.
        assertEquals(0, MachineProximityJob.Companion.getPendingCount());

        // The click opens a confirmation dialog in the fragment's child fragment manager; the test
        // presses its accept button, after which one job must become pending.
        proximitySwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) settings.getChildFragmentManager()
                .findFragmentByTag("proximity_notification_dialog");
        dialog.getDialog().findViewById(R.id.fragment_proximity_notification_dialog_accept_button).performClick();

        SdkTestSupport.awaitTrue(() -> MachineProximityJob.Companion.getPendingCount() == 1);
        assertTrue(proximitySwitch.isChecked());
        // Reopened, the tab shows the alerts on.
        activity.findViewById(R.id.bottom_navigation_1_popular).performClick();
        activity.findViewById(R.id.bottom_navigation_4_settings).performClick();
        CompoundButton reopened = activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_content)
                .requireView().findViewById(R.id.settings_proximity_switch);
        SdkTestSupport.awaitTrue(reopened::isChecked);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Turning alerts on must also have created the notification channel, which exists once the
        // switch is on.
        assertNotNull(notifications.getNotificationChannel("cc_freestyle_app"));

        // The scheduler runs the job: one GPS fix near a machine posts the alert.
        final JobRequest request = JobManager.instance().getAllJobRequestsForTag(MachineProximityJob.tag).iterator().next();
        final Job.Result[] result = new Job.Result[1];
        // The job runs on its own thread because it keeps running until a GPS fix arrives; the
        // result array carries its outcome back to the test thread.
        Thread runner = new Thread(() -> result[0] = new JobProxy.Common(app, new JobCat("test"), request.getJobId())
                .executeJobRequest(request, null));
        runner.start();
        LocationManager locations = app.getSystemService(LocationManager.class);
        // The fix is fed only after the job has registered for GPS updates; a fix sent earlier
        // would reach no listener.
        SdkTestSupport.awaitTrue(() -> !shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        shadowOf(locations).simulateLocation(at(39.8010, -89.6430));
        // Once the fix arrives the job ends, which ends the thread, and it must report SUCCESS.
        SdkTestSupport.awaitTrue(() -> !runner.isAlive());
        assertEquals(Job.Result.SUCCESS, result[0]);
        SdkTestSupport.awaitTrue(() -> shadowOf(notifications).getAllNotifications().size() == 1);
        // The alert's text names the machine nearest to the fix.
        assertEquals("Central Station Cinema", shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentText());
    }

    /** J21: the location permission that "my location" asks for is acted on once granted. */
    @Test
    public void grantedLocationPermissionStartsLocationUpdates() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocationsFragment fragment = openLocationsTab(app);
        MainActivity activity = (MainActivity) fragment.requireActivity();
        // No location permission has been granted in this test, so the tap requests it instead of
        // starting updates.
        fragment.requireView().findViewById(R.id.fragment_locations_my_location_button).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(asked);
        LocationManager locations = app.getSystemService(LocationManager.class);
        // Nothing listens for GPS before the permission result arrives.
        assertTrue(shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());

        // The shadow grant makes later permission checks agree with the granted result delivered
        // next.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // The result goes to the activity with the request code it asked with, and GPS updates
        // must appear only after this.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }

    /** J21's search: a typed place is suggested; choosing it names it in the field and centres the map on it. */
    @Test
    public void searchedPlaceCentresTheMap() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocationsFragment fragment = openLocationsTab(app);
        View search = fragment.requireView().findViewById(R.id.fragment_locations_search_widget);
        EditText field = search.findViewById(R.id.search_widget_edit_text);
        // Typing starts the place search; the local server is expected to give one suggestion for
        // "Times".
        field.setText("Times");
        final RecyclerView suggestions = fragment.requireView().findViewById(R.id.fragment_locations_search_suggestions);
        SdkTestSupport.awaitTrue(() -> suggestions.getAdapter().getItemCount() == 1);
        suggestions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        // As with the carousel, an explicit layout makes the suggestion's row exist as child 0 so
        // it can be clicked.
        suggestions.layout(0, 0, 1080, 600);
        suggestions.getChildAt(0).performClick();

        // The map field stays null until the fragment's map is ready, so both the field and its
        // camera position are polled.
        SdkTestSupport.awaitTrue(() -> mapOf(fragment) != null && mapOf(fragment).getCameraPosition() != null);
        assertTrue(field.getText().toString().startsWith("Times Square"));
        // The camera target is compared within 0.01 degrees of 40.758, roughly 1.1 km of latitude.
        assertEquals(40.758, mapOf(fragment).getCameraPosition().target.latitude, 0.01);
    }

    /** Home opened on the Locations tab, as the bottom navigation shows it. */
    private static LocationsFragment openLocationsTab(Application app) {
        // setup() runs the activity through create, start and resume, so the tab's fragment is
        // attached and has a view when this returns.
        Intent intent = new Intent(app, MainActivity.class)
                .putExtra(MainActivity.SELECTED_MENU_ITEM_ID, R.id.bottom_navigation_3_locations);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The cast fails if the extra did not leave the Locations tab selected.
        return (LocationsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_content);
    }

    /** A finger down and up on the middle of the view, dispatched to the screen's window. */
    private static void touch(MainActivity activity, View target) {
        int[] origin = new int[2];
        target.getLocationInWindow(origin);
        // Half the width and height is added to the window origin, so a 200 by 100 view at 40, 300
        // is touched at 140, 350.
        float x = origin[0] + target.getWidth() / 2f;
        float y = origin[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        // Down and up share the down time, and the up is stamped 50 ms later, which makes a short
        // tap.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Draining the main looper lets the field handle both events before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Location at(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Each fix is stamped with the current wall-clock and boot-relative times, so its age
        // measured from either clock is about zero.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    private static GoogleMap mapOf(LocationsFragment fragment) throws ReflectiveOperationException {
        // Looks up the private field named "map"; if that field is renamed, the lookup throws
        // NoSuchFieldException.
        Field field = LocationsFragment.class.getDeclaredField("map");
        field.setAccessible(true);
        return (GoogleMap) field.get(fragment);
    }
}
