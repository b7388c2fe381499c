package unnamed;

import static org.junit.Assert.assertEquals;

import com.sydenex.server.SdkServerStandIn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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

    private List<String> mixNames() throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        final List<String> names = new ArrayList<>();
        FreestyleSdkManager.getInstance().getUserMixes(new UserMixesListCallback() {
            @Override
            public void onSuccess(List<JSONObject> mixes) {
                for (JSONObject mix : mixes) {
                    names.add(mix.optString("name"));
                }
                done.countDown();
            }

            @Override
            public void onError(int code, String errorMessage) {
                names.add("error " + code);
                done.countDown();
            }
        });
        SdkTestSupport.await(done);
        return names;
    }

    @Test
    public void savedMixesRoundTrip() throws Exception {
        assertEquals(Collections.singletonList("Cherry Lime"), mixNames());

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

        assertEquals(Collections.singletonList("Zero Lemon"), mixNames());
    }
}
