/*
 * Drives the SDK's scanner, settings and network log screens under Robolectric. openScanner writes
 * the vibrate and sound preferences and launches the scanner for a given caller package.
 * showSurface then fires the preview's surface callbacks so the camera starts. The tests feed
 * barcodes through the activity's camera source and check the returned result, the vibration or
 * tone, and the refusal of other callers. The last test runs SDK setup while SdkServerStandIn is
 * running, which produces network log records, then walks from the scanner to settings to the log
 * and its detail dialog.
 */
package com.sydenex.android.fssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.cocacola.droid.pushplay.R;
import com.google.android.gms.vision.barcode.Barcode;
import com.sydenex.android.fssdk.internal.scanner.barcode.BarcodeCaptureActivity;
import com.sydenex.android.fssdk.internal.scanner.settings.SettingsActivity;
import com.sydenex.server.SdkServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowToneGenerator;

import unnamed.NetworkLogActivity;
import unnamed.SdkTestSupport;

/** J29 (the SDK's own scanner) and J30 (the SDK's settings and network log). */
@RunWith(RobolectricTestRunner.class)
public class SdkScreensJobsTest {

    /**
     * The preferences are committed synchronously before the activity is built, so the scanner
     * already sees them during setup; the package set on the intent is the caller the scanner
     * checks.
     */
    private static BarcodeCaptureActivity openScanner(String callerPackage, boolean vibrate, boolean sound) {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(context.getString(R.string.key_vibrate), vibrate)
                .putBoolean(context.getString(R.string.key_sound), sound).commit();
        Intent intent = new Intent(context, BarcodeCaptureActivity.class).setPackage(callerPackage)
                .putExtra("BARCODE_FORMATS", Barcode.ALL_FORMATS).putExtra("INFO_TEXT", "Point at the code");
        return Robolectric.buildActivity(BarcodeCaptureActivity.class, intent).setup().get();
    }

    /** The window makes the preview's surface once it shows, as a device does. */
    private static void showSurface(BarcodeCaptureActivity activity) {
        // The preview's first child is the SurfaceView that CameraSourcePreview adds in its
        // constructor.
        SurfaceView surface = (SurfaceView) activity.preview.getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        // The callbacks are copied into a new list first, so a callback that changes the holder's
        // callback list cannot disturb this loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
    }

    private static Barcode code(String value, int format) {
        Barcode barcode = new Barcode();
        barcode.rawValue = value;
        barcode.displayValue = value;
        barcode.format = format;
        return barcode;
    }

    private static Vibrator vibrator() {
        return (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Test
    public void j29_scanAQrCodeWithTheSdkScanner() {
        BarcodeCaptureActivity activity = openScanner("com.sydenex.android.fssdk", true, false);
        // The source is set during setup but the surface does not exist yet, so the preview must
        // not have started the camera.
        assertFalse(activity.cameraSource.running);
        showSurface(activity);
        assertTrue(activity.cameraSource.running);
        assertEquals("Point at the code", ((TextView) activity.findViewById(R.id.info_text)).getText().toString());
        activity.findViewById(R.id.flash_button).performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, activity.cameraSource.flashMode);

        // One QR code is enough to end the scan: the activity finishes with RESULT_OK, the raw
        // value and the format name.
        activity.cameraSource.feed(code("FS-MACHINE-0042", Barcode.QR_CODE));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("FS-MACHINE-0042", result.getStringExtra("SCAN_RESULT"));
        assertEquals("QR_CODE", result.getStringExtra("SCAN_RESULT_FORMAT"));
        // With vibrate on and sound off, the scan vibrates for 200 ms and plays no tone.
        assertEquals(200L, shadowOf(vibrator()).getMilliseconds());
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty());
    }

    @Test
    public void scannerBeepsPerThePreferencesAndTurnsAwayOtherCallers() {
        BarcodeCaptureActivity activity = openScanner("com.sydenex.android.fssdk", false, true);
        showSurface(activity);
        // Here the settings are reversed, sound on and vibrate off: exactly one tone and no
        // vibration.
        activity.cameraSource.feed(code("5449000000996", Barcode.EAN_13));
        assertEquals("EAN_13", shadowOf(activity).getResultIntent().getStringExtra("SCAN_RESULT_FORMAT"));
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
        assertFalse(shadowOf(vibrator()).isVibrating());

        // Any package other than the SDK's own makes the scanner finish at once and show the
        // activity_error toast.
        BarcodeCaptureActivity stranger = openScanner("com.example.other", false, false);
        assertTrue(stranger.isFinishing());
        assertEquals(stranger.getString(R.string.activity_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j30_sdkSettingsAndTheNetworkLog() throws Exception {
        // The records list is static and shared between tests, so it is cleared first and only
        // this test's SDK setup fills it.
        NetworkLogActivity.records.clear();
        SdkServerStandIn server = SdkServerStandIn.start();
        // The server is stopped in finally, so it does not outlive a setup that throws.
        try {
            SdkTestSupport.setUpSdk();
        } finally {
            server.stop();
        }
        BarcodeCaptureActivity scanner = openScanner("com.sydenex.android.fssdk", false, false);
        scanner.findViewById(R.id.camera_settings).performClick();
        // The settings click only queues an intent, so SettingsActivity is built from the
        // scanner's next started activity.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(scanner).getNextStartedActivity()).setup().get();
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("Version name: 1.2.35",
                fragment.findPreference(settings.getString(R.string.key_version_name)).getTitle().toString());
        assertNull(fragment.findPreference(settings.getString(R.string.key_help)));

        ListView list = fragment.getView().findViewById(android.R.id.list);
        // The adapter's rows are searched one by one for the network-log preference, and that
        // row's index is then clicked.
        int row = 0;
        while (list.getAdapter().getItem(row) != fragment.findPreference(settings.getString(R.string.key_network_log))) {
            row++;
        }
        list.performItemClick(null, row, row);
        NetworkLogActivity log = Robolectric.buildActivity(NetworkLogActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        RecyclerView rows = log.findViewById(R.id.networklogs_recyclerview);
        // A RecyclerView creates no row views until it is measured and laid out, so the exact 1080
        // by 1920 pass makes getChildAt(0) available.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View first = rows.getChildAt(0);
        assertEquals("POST", ((TextView) first.findViewById(R.id.txt_request_method)).getText().toString());
        assertTrue(((TextView) first.findViewById(R.id.txt_request_url)).getText().toString().endsWith("/oauth-fs/v1/token"));
        assertEquals("200", ((TextView) first.findViewById(R.id.txt_status_code)).getText().toString());

        first.performClick();
        // The click posts its work to the main looper; idling it lets the curl dialog appear
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TextView curl = ShadowDialog.getLatestDialog().findViewById(R.id.curl_value);
        assertTrue(curl.getText().toString().startsWith("curl -X POST"));
    }
}
