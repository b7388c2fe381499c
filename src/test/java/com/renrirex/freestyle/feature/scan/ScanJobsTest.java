/*
 * Runs the send-to-machine flow against a server started before each test. The confirm screen
 * opens the scanner for a result, and the scanner's qrCode result is handed back to the confirm
 * screen. The server's recorded pours and stored mixes then show what was sent. A refused code
 * must raise a toast and record no pour. The last test opens the scan confirmation screen through
 * its launcher and checks its flavour slots and close button.
 */
package com.renrirex.freestyle.feature.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cocacola.droid.pushplay.R;
import com.renrirex.freestyle.feature.choosedrinks.confirm.ConfirmDrinkActivity;
import com.renrirex.freestyle.feature.home.MainActivity;
import com.sydenex.server.SdkServerStandIn;

import java.util.Arrays;

import me.dm7.barcodescanner.core.CameraFeed;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.DrinkMix;
import unnamed.MixFlavor;
import unnamed.SdkTestSupport;

/** J14-J15: send a mix to the machine whose QR code is scanned; see the scanned mix. */
@RunWith(RobolectricTestRunner.class)
public class ScanJobsTest {
    /**
     * The tests read its pours list and mixesOf to see what the app sent.
     */
    private SdkServerStandIn server;

    @Before
    public void startSdk() throws Exception {
        server = SdkTestSupport.startLikeTheSplash();
    }

    @After
    public void stopSdk() {
        server.stop();
    }

    /**
     * Two flavours at 50 each under the name "Cola Lime"; that name is what later appears on the
     * server and on the confirmation screen.
     */
    private static DrinkMix mix() {
        return new DrinkMix(Arrays.asList(new MixFlavor(101, 50), new MixFlavor(201, 50)), "Cola Lime");
    }

    @Test
    public void j14_scanAMachineAndSendTheDrinkToIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmDrinkActivity.class).putExtra("mixKey", mix());
        ConfirmDrinkActivity confirm = Robolectric.buildActivity(ConfirmDrinkActivity.class, intent).setup().get();
        // Clicking try-now starts the scanner for a result; idling finishes the click's
        // main-thread work before the started intent is read.
        confirm.findViewById(R.id.mix_try_now_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult scan = shadowOf(confirm).getNextStartedActivityForResult();
        // The request code is pinned, and the same IntentForResult is used below, so the result
        // comes back under that code.
        assertEquals(38366, scan.requestCode);

        // The scan screen, as the app opens it, sees the machine's code through the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The scanner is built from the exact intent the confirm screen started, so any extras it
        // passed reach the scanner.
        MachineQrCodeScanActivity scanner = Robolectric.buildActivity(MachineQrCodeScanActivity.class, scan.intent).setup().get();
        assertTrue(CameraFeed.showQrCode("http://qrlink.example/UIQR#FS7100-000123#4711"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());

        // Handing the scanner's result intent back to the confirm screen is what triggers the pour
        // request.
        shadowOf(confirm).receiveResult(scan.intent, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        SdkTestSupport.awaitTrue(() -> !server.pours.isEmpty());
        // Only the prefix "FS7100-000123#" of the recorded pour is checked. The mix must also be
        // stored under "default" with its name.
        assertTrue(server.pours.get(0).startsWith("FS7100-000123#"));
        assertEquals("Cola Lime", server.mixesOf("default").getJSONObject(0).getString("name"));
        SdkTestSupport.awaitTrue(() -> ShadowToast.getLatestToast() != null);
        assertEquals(confirm.getString(R.string.qr_code_verification_request_accepted), ShadowToast.getTextOfLatestToast());
        // Then the confirmation of the poured mix (J15).
        Intent shown = shadowOf(confirm).getNextStartedActivity();
        // Other activities may be started before the confirmation, so the loop skips intents until
        // it finds ScanConfirmationActivity. If none is found, shown ends up null and the next
        // line fails.
        while (shown != null && !ScanConfirmationActivity.class.getName().equals(shown.getComponent().getClassName())) {
            shown = shadowOf(confirm).getNextStartedActivity();
        }
        assertEquals("Cola Lime", ((DrinkMix) shown.getParcelableExtra("mixKey")).getName());
    }

    @Test
    public void aMachineThatRefusesTheCodeIsReportedAndPoursNothing() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmDrinkActivity.class).putExtra("mixKey", mix());
        ConfirmDrinkActivity confirm = Robolectric.buildActivity(ConfirmDrinkActivity.class, intent).setup().get();
        confirm.findViewById(R.id.mix_try_now_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult scan = shadowOf(confirm).getNextStartedActivityForResult();

        // Skips the real scanner and returns a code whose last part differs from the accepted one.
        // The app must then toast "Wrong dispenser pin", and nothing may reach the pours list.
        shadowOf(confirm).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("qrCode", "http://qrlink.example/UIQR#FS7100-000123#9999"));
        SdkTestSupport.awaitTrue(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Wrong dispenser pin", ShadowToast.getTextOfLatestToast());
        assertTrue(server.pours.isEmpty());
    }

    @Test
    public void j15_seeTheConfirmationForTheScannedMix() throws Exception {
        // A bare Activity acts as the host, so the launcher's intent can be captured and used to
        // build the screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ScanConfirmationActivity.launcher.startWithMix(host, mix());
        Intent intent = shadowOf(host).getNextStartedActivity();
        ScanConfirmationActivity activity = Robolectric.buildActivity(ScanConfirmationActivity.class, intent).setup().get();

        assertEquals("Cola Lime", ((TextView) activity.findViewById(R.id.activity_scan_confirmation_mix_name)).getText().toString());
        // Waits for the second slot because the flavours fill asynchronously; with two flavours,
        // the third slot must stay gone.
        SdkTestSupport.awaitTrue(() -> activity.findViewById(R.id.activity_scan_confirmation_flavor_2).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.activity_scan_confirmation_flavor_1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.activity_scan_confirmation_flavor_3).getVisibility());

        // Closing must return to MainActivity.
        activity.findViewById(R.id.activity_scan_confirmation_close).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
