/*
 * For each dispatched position, fetches the machines around it, picks the nearest one that
 * NearbyMachineDao doesn't report as announced, marks it and posts one notification through the
 * context of NearbyMachineRegistry.current(); before that registry exists nothing is posted.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.cocacola.droid.pushplay.R;

import java.util.List;

import io.reactivex.functions.BiConsumer;

/**
 * Looks up the machines around a dispatched position and posts a notification for the nearest one
 * that has not been announced yet; a tap on it opens the app.
 */
public final class NearbyMachineListener implements LocationUpdateListener {
    /**
     * The channel the notification is built for; on Android 8 and later the channel with this id
     * must exist for the notification to show.
     */
    public static final String CHANNEL_ID = "cc_freestyle_app";
    /**
     * A fixed id, so a new post replaces the previous notification if it is still shown.
     */
    public static final int NOTIFICATION_ID = 7431;

    public final LocationsDao locationsDao;
    public final NearbyMachineDao nearbyMachineDao;

    public NearbyMachineListener(LocationsDao locationsDao, NearbyMachineDao nearbyMachineDao) {
        this.locationsDao = locationsDao;
        this.nearbyMachineDao = nearbyMachineDao;
    }

    @Override
    public void onLocationChanged(final Location location) {
        locationsDao.fetch(new LocationGeoCoordinate(1, new LatLngQuery(location.getLatitude(), location.getLongitude())))
                .subscribe(new BiConsumer<GetLocationsResponse, Throwable>() {
                    @Override
                    public void accept(GetLocationsResponse response, Throwable error) {
                        if (response != null) {
                            announceNearest(location, response.getResult(), System.currentTimeMillis());
                        }
                    }
                });
    }

    /**
     * Posts the nearest machine that was not announced within the quiet period; returns it, or
     * null when there is none.
     */
    public GeoCodeAddressResponse announceNearest(Location location, List<GeoCodeAddressResponse> machines, long now) {
        GeoCodeAddressResponse nearest = null;
        // Starts at the largest float so the first machine measured always becomes the nearest.
        float nearestDistance = Float.MAX_VALUE;
        if (machines != null) {
            // One array reused for every machine; distanceBetween writes the distance in metres
            // into element 0.
            float[] distance = new float[1];
            for (GeoCodeAddressResponse machine : machines) {
                // Machines already announced are skipped before any distance is measured.
                if (nearbyMachineDao.wasAnnounced(keyOf(machine), now)) {
                    continue;
                }
                Location.distanceBetween(location.getLatitude(), location.getLongitude(), machine.getLatitude(), machine.getLongitude(), distance);
                // Strictly smaller, so of two machines at the same distance the earlier one in the
                // list is kept.
                if (distance[0] < nearestDistance) {
                    nearestDistance = distance[0];
                    nearest = machine;
                }
            }
        }
        if (nearest != null) {
            // Marked before the registry is looked up, so the mark is kept whether or not a
            // notification follows.
            nearbyMachineDao.markAnnounced(keyOf(nearest), now);
            NearbyMachineRegistry registry = NearbyMachineRegistry.current();
            if (registry != null) {
                post(registry.context, nearest);
            }
        }
        return nearest;
    }

    public static String keyOf(GeoCodeAddressResponse machine) {
        // The key joins the two coordinates, e.g. 40.5 and -3.25 give "40.5,-3.25"; machines at
        // the same coordinates share a key.
        return machine.getLatitude() + "," + machine.getLongitude();
    }

    private static void post(Context context, GeoCodeAddressResponse machine) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // With no launcher intent for the package, falls back to an ACTION_MAIN intent limited to
        // this package.
        if (launch == null) {
            launch = new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
        }
        // FLAG_IMMUTABLE exists from API 23; older versions get no flags.
        int flags = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;
        PendingIntent tap = PendingIntent.getActivity(context, 0, launch, flags);
        // A machine with no name shows the title string as its text.
        String name = machine.getName() != null ? machine.getName() : context.getString(R.string.nearby_machine_notification_title);
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.machine_map_pin)
                .setContentTitle(context.getString(R.string.nearby_machine_notification_title))
                .setContentText(name)
                .setContentIntent(tap)
                .setAutoCancel(true)
                .build();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, notification);
    }
}
