package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sydenex.server.SdkServerStandIn;

import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A scanned code becomes "serial#pin" through the URL patterns, and the server takes the pour. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeManagerTest {

    private SdkServerStandIn server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        // The server starts before setUpSdk, which expects it to be running already.
        server = SdkServerStandIn.start();
        context = SdkTestSupport.setUpSdk();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String verify(String qrCode) throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        final String[] outcome = {"no answer"};
        FreestyleSdkManager sdkManager = FreestyleSdkManager.getInstance();
        sdkManager.sdk.verifyQrCode(context, qrCode, new ConduitFreestyleSDK.VerifyQrCodeCallback() {
            @Override
            public void onSuccess() {
                outcome[0] = "accepted";
                done.countDown();
            }

            @Override
            public void onFailure(Exception e) {
                outcome[0] = e.getMessage();
                done.countDown();
            }
        });
        SdkTestSupport.await(done);
        return outcome[0];
    }

    @Test
    public void scannedUrlsBecomeSerialAndPin() throws Exception {
        // Both URL forms yield the serial and the pin. One carries them after the path, separated
        // by '#'; the other carries them in the t query value, separated by '_'. Each recorded
        // pour begins with the serial followed by '#'.
        assertEquals("accepted", verify("http://qrlink.example/UIQR#FS7100-000123#4711"));
        assertEquals("accepted", verify("https://dispense.example/pour?t=FS9100-000456_0815"));
        assertEquals(2, server.pours.size());
        assertTrue(server.pours.get(0).startsWith("FS7100-000123#"));
        assertTrue(server.pours.get(1).startsWith("FS9100-000456#"));
        // A wrong pin reaches the server, which refuses it; a code without a separator never does.
        assertTrue(verify("FS7100-000123#9999").contains("Wrong dispenser pin"));
        // A code with no separator is refused before any request is made, so the pour count stays
        // at 2.
        assertEquals("Invalid dispenser identifier provided", verify("FS7100-000123"));
        assertEquals(2, server.pours.size());
    }
}
