/*
 * The constructor sets the endpoint and the identity headers and then builds the request, so the
 * operation is ready to submit as soon as it is constructed. After a reply, statusCode and
 * versionTag hold that reply's code and ETag.
 */
package unnamed;

/**
 * Fetches the beverage list. The stored version goes out as If-None-Match, so an unchanged list
 * comes back as 304 with no body; the reply's ETag becomes versionTag.
 */
public class BeverageOperation extends ApiOperation {

    public int statusCode;
    public String versionTag;

    public BeverageOperation(String userAgent, String terminalId, String version, Operation.Listener listener) {
        super(listener);
        FileLogger.instance.log("BeverageOperation called :: version = [" + version + "]");
        endpoint = "/ccfs-mobile-getBeverages";
        headers.put("User-Agent", userAgent);
        headers.put("ko-terminal-id", terminalId);
        // A null or empty version adds no If-None-Match, so the request is unconditional.
        if (version != null && !version.isEmpty()) {
            headers.put("If-None-Match", version);
        }
        prepareRequest();
    }

    @Override
    public void onSuccess(HttpRequestTask task) {
        statusCode = getResponseCode();
        versionTag = getConnection() != null ? getConnection().getHeaderField("ETag") : null;
        // A reply without an ETag leaves versionTag as "" rather than null. Both fields are set
        // before super.onSuccess runs, so whatever it triggers can read them.
        if (versionTag == null) {
            versionTag = "";
        }
        super.onSuccess(task);
    }
}
