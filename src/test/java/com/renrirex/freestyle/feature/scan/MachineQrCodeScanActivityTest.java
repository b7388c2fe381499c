/*
 * Checks the machine QR scanner on its own. open() wires a MachineQrCodeScanViewModel by hand from
 * a MachineQrScanHelper before the lifecycle runs. The tests then either feed a code through
 * CameraFeed with the camera permission granted, or replay a denied permission result. The outcome
 * the activity sets is read back through its shadow.
 */
package com.renrirex.freestyle.feature.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.renrirex.freestyle.common.view.CustomScannerView;

import me.dm7.barcodescanner.core.CameraFeed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.MachineQrCodeScanViewModel;
import unnamed.MachineQrScanHelper;
import unnamed.ViewIds2;

/** A code the camera sees is returned as qrCode; without the camera permission nothing is scanned. */
@RunWith(RobolectricTestRunner.class)
public class MachineQrCodeScanActivityTest {

    /**
     * The view model is assigned between get() and setup(), so it is in place before setup() runs
     * the lifecycle callbacks.
     */
    private ActivityController<MachineQrCodeScanActivity> open() {
        ActivityController<MachineQrCodeScanActivity> controller = Robolectric.buildActivity(MachineQrCodeScanActivity.class);
        MachineQrCodeScanActivity activity = controller.get();
        MachineQrScanHelper helper = new MachineQrScanHelper();
        activity.viewModel = new MachineQrCodeScanViewModel(helper.provideStatus(activity),
                helper.provideScanEvents(activity), helper.provideContinueEvents(activity));
        return controller.setup();
    }

    @Test
    public void scannedCodeIsReturned() {
        Application application = RuntimeEnvironment.getApplication();
        // The permission is granted before open(), so the scanner may start its camera during
        // setup.
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<MachineQrCodeScanActivity> controller = open();
        MachineQrCodeScanActivity activity = controller.get();

        // The assertion requires the feed to accept the code. Idling the main looper then runs any
        // pending main-thread work, so the activity can set its result and finish.
        assertTrue(CameraFeed.showQrCode("http://qrlink.example/UIQR#FS7100-000123#4711"));
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("http://qrlink.example/UIQR#FS7100-000123#4711", shadow.getResultIntent().getStringExtra("qrCode"));
        // Drives the rest of the lifecycle so the activity is torn down at the end of the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void deniedCameraLeavesWithoutScanning() {
        // No permission is granted in this test, so the camera must not have started after setup.
        MachineQrCodeScanActivity activity = open().get();
        CustomScannerView scanner = activity.findViewById(ViewIds2.activity_machine_qr_scanner);
        assertFalse(scanner.isCameraStarted());

        // Replays a denied camera result under request code 3654. The activity must leave with
        // RESULT_CANCELED and never start the camera.
        activity.onRequestPermissionsResult(3654, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(scanner.isCameraStarted());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
