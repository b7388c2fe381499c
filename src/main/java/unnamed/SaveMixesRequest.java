/*
 * Sets up a POST to the save-mixes endpoint. The body is the caller's JSON object with region and
 * language added to it.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveMixesRequest extends ApiOperation {

    public SaveMixesRequest(String region, String language, JSONObject body, Operation.Listener mixesOperationListener) {
        super(mixesOperationListener);
        FileLogger.instance.log("PutMixesOperation called ::  mixesOperationListener = [" + mixesOperationListener + "]");
        httpMethod = HttpRequestTask.HttpMethod.POST;
        endpoint = "/ccfs-firm-a24-mobile-saveMixes";
        try {
            // The caller's JSONObject is kept and changed in place rather than copied. If put
            // fails, the error is logged and the request is still prepared.
            this.body = body;
            this.body.put("region", region);
            this.body.put("language", language);
        } catch (JSONException e) {
            FileLogger.instance.log("Could not add fields to request payload");
        }
        // Called last, after the method, endpoint and body fields have all been set.
        prepareRequest();
    }
}
