/*
 * Fetches walking directions with a blocking GET over HttpURLConnection and parses the body with
 * Gson. The base URL is read once at construction. Each subscription sends a new request on the
 * subscribing thread, since no scheduler is applied here.
 */
package unnamed;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

/**
 * Client of the maps web API for walking directions between two points. The base URL comes from
 * the system property maps.base.url when it is set, so a run can point it at a server on this
 * machine; otherwise the URL given at construction is used.
 */
public final class MachineRepository {
    public static final String BASE_URL_PROPERTY = "maps.base.url";

    public final String baseUrl;
    public final Gson gson = new Gson();

    public MachineRepository(String baseUrl) {
        String configured = System.getProperty(BASE_URL_PROPERTY);
        // An empty property counts as unset.
        this.baseUrl = configured != null && !configured.isEmpty() ? configured : baseUrl;
    }

    /**
     * Emits the parsed directions response for a walk from origin to destination, both given as
     * "latitude,longitude". The request is sent on subscription; a failed request is an error.
     */
    public Observable<GetDirectionsByGeoCodeResponse> getDirections(final String origin, final String destination, final String apiKey) {
        return Observable.fromCallable(new Callable<GetDirectionsByGeoCodeResponse>() {
            @Override
            public GetDirectionsByGeoCodeResponse call() throws IOException {
                // The base is joined directly to "directions/json", so it must end with a slash;
                // every value is URL-encoded, so an origin of "1.5,2.5" becomes "1.5%2C2.5".
                String url = baseUrl + "directions/json?origin=" + encode(origin)
                        + "&destination=" + encode(destination) + "&mode=walking&key=" + encode(apiKey);
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    connection.setRequestMethod("GET");
                    int code = connection.getResponseCode();
                    if (code != HttpURLConnection.HTTP_OK) {
                        // Any status other than 200 fails before the body is read, and
                        // fromCallable turns the thrown exception into the stream's error.
                        throw new IOException("directions request failed with HTTP " + code);
                    }
                    GetDirectionsByGeoCodeResponse response = gson.fromJson(read(connection.getInputStream()), GetDirectionsByGeoCodeResponse.class);
                    // Gson returns null for an empty body, which is reported as an error rather
                    // than emitted, because RxJava streams cannot carry null.
                    if (response == null) {
                        throw new IOException("empty directions response");
                    }
                    return response;
                } finally {
                    connection.disconnect();
                }
            }
        });
    }

    private static String encode(String value) {
        // A null value becomes an empty parameter instead of failing the encoder.
        return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8);
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Decoding once, after the whole body is collected, keeps intact a multi-byte UTF-8
            // character that straddles two 4096-byte reads.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }
}
