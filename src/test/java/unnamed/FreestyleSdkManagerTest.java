package unnamed;

import static org.junit.Assert.assertEquals;

import com.sydenex.server.SdkServerStandIn;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Saved mixes go to the SDK's server and come back from it. */
@RunWith(RobolectricTestRunner.class)
public class FreestyleSdkManagerTest {

    private SdkServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = SdkServerStandIn.start();
        SdkTestSupport.setUpSdk();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void savedMixesRoundTrip() throws Exception {
        assertEquals(Collections.singletonList("Cherry Lime"), SdkTestSupport.savedMixNames());

        final CountDownLatch saved = new CountDownLatch(1);
        final String[] status = {"no answer"};
        JSONObject mix = new JSONObject("{\"name\":\"Zero Lemon\",\"mixItems\":[{\"bevID\":102,\"ratio\":50},{\"bevID\":202,\"ratio\":50}]}");
        FreestyleSdkManager.getInstance().saveUserMixes(Collections.singletonList(mix), new JsonCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                status[0] = jsonObject.optString("status");
                saved.countDown();
            }

            @Override
            public void onError(int code, String errorMessage) {
                status[0] = "error " + code;
                saved.countDown();
            }
        });
        SdkTestSupport.await(saved);
        assertEquals("saved", status[0]);

        assertEquals(Collections.singletonList("Zero Lemon"), SdkTestSupport.savedMixNames());
    }
}
