// Stand-in for the Google Directions web API (GET <base>directions/json?origin=lat,lng&destination=lat,lng&mode=walking&key=..):
// a small working HTTP replacement on this machine's loopback address. It answers with one walking route along the
// straight line between the two points: its distance, its duration at walking pace, and the path as an encoded
// polyline. Point the app at it by setting the system property maps.base.url to getBaseUrl().
package directionsapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class LocalDirectionsServer {
    /** Walking pace used for durations: 5 km/h. */
    static final double WALKING_METRES_PER_SECOND = 5000.0 / 3600.0;
    /** The path is drawn with this many straight segments. */
    static final int SEGMENTS = 8;

    private final HttpServer server;

    private LocalDirectionsServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on a free port of the loopback address. */
    public static LocalDirectionsServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/maps/api/directions/json", LocalDirectionsServer::handle);
        server.start();
        return new LocalDirectionsServer(server);
    }

    /** The base URL that the app's maps setting takes (ends with "/maps/api/"). */
    public String getBaseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort() + "/maps/api/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The key and mode parameters are never read, so any key is accepted and every mode gets a
     * walking route, unlike the Google Directions API, which answers REQUEST_DENIED for a missing
     * or invalid key and times the route by the mode asked for.
     */
    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String body = route(query.get("origin"), query.get("destination"));
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The JSON answer for a walk from origin to destination, each given as "lat,lng". */
    static String route(String origin, String destination) {
        double[] from = parsePoint(origin);
        double[] to = parsePoint(destination);
        if (from == null || to == null) {
            // Only a "lat,lng" pair counts as a point here, while the Google Directions API also
            // takes addresses and place IDs, which here get this INVALID_REQUEST answer.
            return "{\"routes\":[],\"status\":\"INVALID_REQUEST\",\"error_message\":\"origin and destination must be lat,lng\"}";
        }
        double metres = distanceMetres(from[0], from[1], to[0], to[1]);
        long seconds = Math.round(metres / WALKING_METRES_PER_SECOND);
        StringBuilder path = new StringBuilder();
        long[] previous = {0, 0};
        for (int i = 0; i <= SEGMENTS; i++) {
            double lat = from[0] + (to[0] - from[0]) * i / SEGMENTS;
            double lng = from[1] + (to[1] - from[1]) * i / SEGMENTS;
            previous = encodePoint(path, lat, lng, previous);
        }
        // The answer holds only overview_polyline and each leg's distance and duration, while the
        // Google Directions API also gives fields such as bounds, start and end locations and the
        // steps of each leg.
        return "{\"routes\":[{\"overview_polyline\":{\"points\":\"" + escape(path.toString()) + "\"},"
                + "\"legs\":[{\"distance\":{\"text\":\"" + distanceText(metres) + "\",\"value\":" + Math.round(metres) + "},"
                + "\"duration\":{\"text\":\"" + durationText(seconds) + "\",\"value\":" + seconds + "}}]}],"
                + "\"status\":\"OK\"}";
    }

    static double distanceMetres(double lat1, double lng1, double lat2, double lng2) {
        double earthRadius = 6371000.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * earthRadius * Math.asin(Math.min(1.0, Math.sqrt(a)));
    }

    static String distanceText(double metres) {
        return metres < 1000 ? Math.round(metres) + " m" : String.format(Locale.ROOT, "%.1f km", metres / 1000);
    }

    static String durationText(long seconds) {
        long minutes = Math.max(1, Math.round(seconds / 60.0));
        if (minutes < 60) {
            return minutes + (minutes == 1 ? " min" : " mins");
        }
        long hours = minutes / 60;
        long rest = minutes % 60;
        return hours + (hours == 1 ? " hour " : " hours ") + rest + (rest == 1 ? " min" : " mins");
    }

    /** Appends one point in the encoded polyline format (deltas of 1e-5 degrees); returns the point as the next base. */
    private static long[] encodePoint(StringBuilder out, double lat, double lng, long[] previous) {
        long latE5 = Math.round(lat * 1e5);
        long lngE5 = Math.round(lng * 1e5);
        encodeValue(out, latE5 - previous[0]);
        encodeValue(out, lngE5 - previous[1]);
        return new long[]{latE5, lngE5};
    }

    private static void encodeValue(StringBuilder out, long value) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }

    private static String escape(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static double[] parsePoint(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> result = new HashMap<>();
        if (rawQuery == null) {
            return result;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                result.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return result;
    }
}
