/*
 * All setup happens in the constructor: method, endpoint, User-Agent header and a body of three
 * fields, then prepareRequest.
 */
package unnamed;

import org.json.JSONException;

/**
 * Sends a scanned dispenser identifier ("serial#pin") to the server, which starts the pour on that
 * dispenser for this device.
 */
public class PostQRCodeOperation extends ApiOperation {

    public PostQRCodeOperation(String userAgent, String terminalId, String dispenserId, Operation.Listener listener, String deviceId) {
        super(listener);
        FileLogger.instance.log("PostQRCodeOperation called :: dispenserId = [" + dispenserId + "]");
        httpMethod = HttpRequestTask.HttpMethod.POST;
        endpoint = "/ccfs-mobile-postQrCode";
        headers.put("User-Agent", userAgent);
        // A failure to add a field is only logged; the request is still prepared with the fields
        // added before it.
        try {
            body.put("dispenserId", dispenserId);
            body.put("deviceId", deviceId);
            body.put("terminalId", terminalId);
        } catch (JSONException e) {
            FileLogger.instance.log("Could not add fields to request payload");
        }
        // Called last, once method, endpoint, header and body are set.
        prepareRequest();
    }
}
