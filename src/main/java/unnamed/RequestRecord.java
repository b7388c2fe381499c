/*
 * Records one HTTP operation: request details, response status and headers, timing, and a curl
 * command rebuilt from the live connection. Every field is public and mutable, and toString
 * renders a framed multi-line summary.
 */
package unnamed;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;
import kotlin.text.Charsets;

public final class RequestRecord {

    public String operationName;
    public String url;
    public HttpRequestTask.HttpMethod httpMethod;
    public Map<String, String> requestHeaders;
    public Map<String, String> requestParams;
    public String body;
    public long startTime;
    public Integer responseStatusCode;
    public Map<String, String> responseHeaders;
    public String errorMessage;
    public long endTime;
    public String contentType;
    /**
     * Holds the constructor argument until buildCurlCommand replaces it.
     */
    public String curlCommand;
    // The response body as text, and the list colour that marks success or failure.
    public String responseText;
    /**
     * Neither this nor responseText is set by the constructor, so both start null.
     */
    public String indicatorColor;


    /**
     * The first seven arguments are always stored. Bits 0x80 through 0x1000 of defaultsMask, one
     * per later argument in order, swap in null or 0: mask 0x480 leaves responseStatusCode null
     * and endTime 0 whatever was passed. Lower bits have no effect.
     */
    public RequestRecord(String operationName,
                         String url, HttpRequestTask.HttpMethod httpMethod,
                         Map<String, String> requestHeader,
                         Map<String, String> requestParams,
                         String body,
                         long startTime,
                         Integer responseStatusCode,
                         Map<String, String> responseHeaders,
                         String errorMessage,
                         long endTime,
                         String contentType,
                         String curlCommand,
                         int defaultsMask) {
        // Each set bit in defaultsMask replaces the matching trailing argument with its default.
        this.operationName = operationName;
        this.url = url;
        this.httpMethod = httpMethod;
        this.requestHeaders = requestHeader;
        this.requestParams = requestParams;
        this.body = body;
        this.startTime = startTime;
        this.responseStatusCode = (defaultsMask & 0x80) != 0 ? null : responseStatusCode;
        this.responseHeaders = (defaultsMask & 0x100) != 0 ? null : responseHeaders;
        this.errorMessage = (defaultsMask & 0x200) != 0 ? null : errorMessage;
        this.endTime = (defaultsMask & 0x400) != 0 ? 0L : endTime;
        this.contentType = (defaultsMask & 0x800) != 0 ? null : contentType;
        this.curlCommand = (defaultsMask & 0x1000) != 0 ? null : curlCommand;
    }

    /**
     * Writes -X with the method and the URL, one -H line per request property with its values
     * joined by spaces after the colon, and, for a non-empty body, a -d line decoded as UTF-8. The
     * body parameter does not change the body field; the result replaces curlCommand.
     */
    public void buildCurlCommand(final HttpURLConnection connection, byte[] body) {
        StringBuilder cmd = new StringBuilder("curl");
        cmd.append(" -X ").append(connection.getRequestMethod()).append(" \\\n  ")
                .append(connection.getURL()).append("\n");
        // URLConnection throws IllegalStateException here once connected, so this must run before
        // the request is sent.
        for (Map.Entry<String, List<String>> entry : connection.getRequestProperties().entrySet()) {
            String key = entry.getKey();
            List<String> values = entry.getValue();
            cmd.append("-H \"").append(key).append(":");
            for (String val : values) {
                cmd.append(" ").append(val);
            }
            // Each header line ends with a backslash continuation.
            cmd.append("\" \\\n  ");
        }
        if (body != null && body.length != 0) {
            cmd.append("-d '").append(new String(body, Charsets.UTF_8)).append("' \\\n  ");
        }
        this.curlCommand = cmd.toString();
    }

    public String getBody() {
        return this.body;
    }

    public Map<String, String> getRequestHeaders() {
        return this.requestHeaders;
    }

    public Map<String, String> getRequestParams() {
        return requestParams;
    }

    public Map<String, String> getResponseHeaders() {
        return this.responseHeaders;
    }

    @Override
    public String toString() {

        // Prints name, URL, request headers and params, method, body, status code, response
        // headers and duration, and leaves out contentType, errorMessage, curlCommand,
        // responseText and indicatorColor. Duration is endTime minus startTime with an ms suffix:
        // 1000 and 1250 give 250ms. If endTime was left 0, the figure is negative.
        StringBuilder networkOperationSnapshot =
                new StringBuilder(" \n\n")
                        .append("==============================================================================")
                        .append(" \n  ")
                        .append("Operation Name                            : ")
                        .append(operationName)
                        .append(" \n  ")
                        .append("Operation URL                             : ")
                        .append(url)
                        .append(" \n  ")
                        .append("Operation Request Headers                 : ")
                        .append(requestHeaders)
                        .append(" \n  ")
                        .append("Operation Request Params                 : ")
                        .append(requestParams)
                        .append(" \n  ")
                        .append("Operation Type                            : ")
                        .append(httpMethod)
                        .append(" \n  ")
                        .append("Operation Body                            : ")
                        .append(body)
                        .append(" \n  ")
                        .append("Operation Response Status Code            : ")
                        .append(responseStatusCode)
                        .append(" \n  ")
                        .append("Operation Response Header:                : ")
                        .append(responseHeaders)
                        .append(" \n  ")
                        .append("Operation Time                            : ")
                        .append(endTime - startTime)
                        .append("ms")
                        .append(" \n  ")
                        .append("==============================================================================")
                        .append("\n\n");

        return networkOperationSnapshot.toString();
    }
}
