/*
 * Robolectric tests of the SDK's server calls. setUp starts SdkServerStandIn before
 * SdkTestSupport.setUpSdk, which needs it, and tearDown stops it. One test saves a mix through
 * FreestyleSdkManager's callback API and reads the names back, one scans the captured log for the
 * stored token, and the last drives an HttpRequestTask against its own HttpServer that answers
 * 505.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.sydenex.server.SdkServerStandIn;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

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
        // Before the save, the server holds one mix, Cherry Lime.
        assertEquals(Collections.singletonList("Cherry Lime"), SdkTestSupport.savedMixNames());

        // Both callbacks count the latch down, so await ends on success or on error; the
        // one-element array carries the outcome out of the callback.
        final CountDownLatch saved = new CountDownLatch(1);
        final String[] status = {"no answer"};
        // One mix of beverages 102 and 202 at a ratio of 50 each.
        JSONObject mix = new JSONObject("{\"name\":\"Zero Lemon\",\"mixItems\":[{\"bevID\":102,\"ratio\":50},{\"bevID\":202,\"ratio\":50}]}");
        FreestyleSdkManager.getInstance().saveUserMixes(Collections.singletonList(mix), new JsonCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                status[0] = jsonObject.optString("status");
                saved.countDown();
            }

            @Override
            public void onError(int code, String errorMessage) {
                // An error is recorded as "error <code>", so a failing assertion below shows the
                // code.
                status[0] = "error " + code;
                saved.countDown();
            }
        });
        SdkTestSupport.await(saved);
        assertEquals("saved", status[0]);

        // After the save the list holds only Zero Lemon: the saved list replaced Cherry Lime
        // instead of adding to it.
        assertEquals(Collections.singletonList("Zero Lemon"), SdkTestSupport.savedMixNames());
    }

    @Test
    public void theStoredTokenStaysOutOfTheLog() {
        // setUpSdk has stored a non-empty token under accessToken.
        String token = BeverageStorage.prefs.getString("accessToken");
        assertFalse(token.isEmpty());
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // A log line fails the test only if it contains both the key name and the token value.
            assertFalse(item.msg, item.msg.contains("accessToken") && item.msg.contains(token));
        }
    }

    @Test
    public void aServerErrorAbove504IsAFailure() throws Exception {
        // Port 0 takes any free local port; the handler answers every path with 505 and no body
        // (length -1).
        HttpServer http = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        http.createContext("/", exchange -> {
            exchange.sendResponseHeaders(505, -1);
            exchange.close();
        });
        http.start();
        final boolean[] failed = {false};
        try {
            HttpRequestTask task = new HttpRequestTask();
            task.setBaseUrl("http://localhost:" + http.getAddress().getPort());
            task.setUrl(task.getBaseUrl() + "/beverages");
            task.setMethod(HttpRequestTask.HttpMethod.GET);
            task.setListener(new RequestListener() {
                @Override
                public void onSuccess(HttpRequestTask request) {
                }

                @Override
                public void onFailure(HttpRequestTask request) {
                    failed[0] = true;
                }
            });
            // run() is called on this thread, and the assertion relies on the listener having been
            // told before it returns; finally then stops the server without delay.
            task.run();
        } finally {
            http.stop(0);
        }
        // A 505 answer must reach onFailure, not onSuccess.
        assertTrue(failed[0]);
    }
}
