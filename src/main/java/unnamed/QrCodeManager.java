/*
 * Turns a scanned QR code into a dispenser identifier and posts it to the network layer.
 * sendQrCode first requires finished setup. It then builds URL patterns from stored JSON, or from
 * four built-in patterns if parsing fails, and takes serial and pin from the first pattern that
 * matches. A prepare step supplies dtua and terminalId asynchronously. The post operation is then
 * built with a stored or newly generated device id and submitted. PostQrCodeCallback reports the
 * outcome, and every error path casts the listener to VerifyCallback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QrCodeManager {
    public static QrCodeManager instance;

    public SendQrCodeListener listener;

    public QrCodeManager() {
        FileLogger.instance.log("QRCodeManager called :: ");
        // The network engine is set up with a single worker thread.
        NetworkConfig.sharedInstance.initialize(1);
        FileLogger.instance.log("NetworkEngine object created with no of Threads :" + 1);
        // The shared ApiSession is created only if none exists yet.
        if (ApiSession.instance == null) {
            ApiSession.instance = new ApiSession();
        }
    }

    public void sendQrCode(BeverageStorage storageUtils, String qrCode, SendQrCodeListener sendQRCodeListener) {
        FileLogger.instance.log("sendQRCode called :: storageUtils = [" + storageUtils + "], qrCode = [" + qrCode + "], sendQRCodeListener = [" + sendQRCodeListener + "]");
        // The listener is stored on the instance, and each PostQrCodeCallback copies it when it is
        // created, so a later sendQrCode call does not get the result of a request still running.
        listener = sendQRCodeListener;
        // Created before any check, so its field initializer captures the listener stored just
        // above.
        PostQrCodeCallback postQRCodeCallback = new PostQrCodeCallback();
        FileLogger.instance.log("Checking if setup is complete");
        // Without setup, error 10000 is tracked and reported, and no pattern matching or network
        // work happens.
        if (!SetupManager.getInstance().isSetupComplete()) {
            AnalyticsTracker.getInstance().trackEvent("SendQrCode", "Missing setup", 10000, "Must call setup before calling other functions");
            VerifyCallback verifyCallback = (VerifyCallback) sendQRCodeListener;
            verifyCallback.onError(10000, "Must call setup before calling other functions");
            return;
        }
        String qrCodeIdentifier = null;
        // If this string is not a JSON array of objects, the JSONException branch substitutes the
        // built-in patterns.
        String urlsJsonString = storageUtils.getStringOr(null, "valid_urls");

        List<UrlPattern> validUrls = new ArrayList<>();
        try {
            JSONArray urlsJson = new JSONArray(urlsJsonString);
            for (int i = 0; i < urlsJson.length(); i++) {
                JSONObject urlJson = (JSONObject) urlsJson.getJSONObject(i);
                UrlPattern validUrlObject = new UrlPattern(urlJson);
                // An entry is kept only with a non-empty regex and both group indices above zero;
                // for example, a second group of 0 makes it ignored.
                boolean isValidUrlObject = !validUrlObject.regex.isEmpty() && validUrlObject.firstGroup > 0 && validUrlObject.secondGroup > 0;
                if (isValidUrlObject) {
                    validUrls.add(validUrlObject);
                } else {
                    FileLogger.instance.log("Ignored " + urlJson.toString());
                }
            }
        } catch (JSONException e) {
            FileLogger.instance.log("Failed to parse the json object");
            // Tried in this order, so the specific URL forms win over the last two, which accept
            // any text containing '#' or '_'.
            validUrls = Arrays.asList(
                    new UrlPattern("http://qrlink.example/UIQR#(.*)#(.*)", 1, 2),
                    new UrlPattern("https://dispense.example(.*)t=(.*)_(.*)", 2, 3),
                    new UrlPattern("(.*)#(.*)", 1, 2),
                    new UrlPattern("(.*)_(.*)", 1, 2));
        }

        // The first usable match wins. With "(.*)#(.*)" and groups 1 and 2, "A#B#C" gives serial
        // "A#B" and pin "C" because the first group is greedy, so the identifier is "A#B#C".
        for (UrlPattern validUrlObject : validUrls) {
            String regex = validUrlObject.regex;
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(qrCode);
            // find() accepts a match anywhere in the code, not only one spanning the whole string.
            boolean patternFound = matcher.find();
            if (patternFound) {
                // A pattern whose group index exceeds the regex's group count is skipped, and the
                // next pattern is tried instead of group() throwing.
                if (matcher.groupCount() >= validUrlObject.getFirstGroup() && matcher.groupCount() >= validUrlObject.getSecondGroup()) {
                    String serial = matcher.group(validUrlObject.getFirstGroup());
                    String pin = matcher.group(validUrlObject.getSecondGroup());
                    FileLogger.instance.log("Matched url with " + serial + " and " + pin);
                    qrCodeIdentifier = serial + "#" + pin;
                    break;
                }
            }
        }
        // No pattern produced an identifier, so error 10019 is tracked and reported.
        if (qrCodeIdentifier == null) {
            AnalyticsTracker.getInstance().trackEvent("SendQrCode", "Invalid QR format", 10019, "Invalid dispenser identifier provided");
            VerifyCallback verifyCallback = (VerifyCallback) sendQRCodeListener;
            verifyCallback.onError(10019, "Invalid dispenser identifier provided");
            return;
        }
        FileLogger.instance.log("Making Post QRCode Operation");
        ApplicationFlowLogger.Companion.addMessage("FreestyleSDK", "Network", "Post QRCode", false);
        // qrCodeIdentifier is reassigned above, so it is copied into a local that the anonymous
        // callback can capture.
        String identifier = qrCodeIdentifier;
        BeverageRequest prepareRequest = new BeverageRequest();


        // Everything after this point runs when prepare delivers dtua and terminalId through
        // onResult.
        prepareRequest.prepare(storageUtils, new BeverageRequest.Callback() {
            @Override
            public void onResult(String dtua, String terminalId) {
                PostQRCodeOperation postQRCodeOperation;
                String dispenserIdentifier = identifier;
                QrCodeManager.PostQrCodeCallback operationCallback = postQRCodeCallback;
                BeverageStorage storage = storageUtils;
                // An empty stored id is replaced by a random UUID that is written back, so later
                // requests reuse the same device id.
                String storedDeviceId = storage.getStringOr(null, "deviceId");
                String deviceId = storedDeviceId;
                if (deviceId.isEmpty()) {
                    FileLogger.instance.log("create deviceId");
                    deviceId = UUID.randomUUID().toString();
                    String storeMessage = Intrinsics.stringPlus("store deviceId: ", deviceId);
                    FileLogger.instance.log(storeMessage);
                    storage.logSetAccess("deviceId");
                    BeverageStorage.prefs.putString("deviceId", deviceId);
                }
                String retrieveMessage = Intrinsics.stringPlus("retrieve deviceId: ", deviceId);
                FileLogger.instance.log(retrieveMessage);
                postQRCodeOperation = new PostQRCodeOperation(dtua, terminalId, dispenserIdentifier, operationCallback, deviceId);
                FileLogger.instance.log("Executing PostQRCodeOperation Operation");
                // The operation is queued on the single-thread engine under the name
                // "qrScanOperation".
                NetworkConfig.sharedInstance.submit(postQRCodeOperation, "qrScanOperation");
            }
        });

    }

    /**
     * Reports to the listener that was set when the request started.
     */
    public class PostQrCodeCallback implements Operation.Listener {
        /**
         * Copied when the callback is constructed, so a later sendQrCode call cannot change which
         * listener this request reports to.
         */
        private final SendQrCodeListener listener = QrCodeManager.this.listener;

        @Override
        public void onOperationFail(int errorCode, String errorMessage) {
            FileLogger.instance.log("PostQRCodeOperation onOperationFail called :: errorCode = [" + errorCode + "], errorMessage = [" + errorMessage + "]");
            // The failure is tracked and then forwarded with the same code and message.
            AnalyticsTracker.getInstance().trackEvent("SendQrCode", "Operation failed", errorCode, errorMessage);
            VerifyCallback verifyCallback = (VerifyCallback) listener;
            verifyCallback.onError(errorCode, errorMessage);

        }

        @Override
        public void onOperationSuccess(JSONObject response) {
            FileLogger.instance.log("sendQRCodeListener onOperationSuccess called :: response = " + "[" + response + "]");
            AnalyticsTracker.getInstance().trackEvent("SendQrCode", "Operation succeed", null, null);
            VerifyCallback verifyCallback = (VerifyCallback) listener;
            if (response == null) {
                Intrinsics.checkNotNullParameter(null, "objectModel");
                throw null;
            }
            // When the verify host is deferred, the success handling is queued as a
            // VerifySuccessTask; otherwise finish runs at once.
            if (verifyCallback.host.deferred) {
                verifyCallback.runLater(new VerifySuccessTask(verifyCallback));
            } else {
                verifyCallback.finish();
            }
        }
    }

}
