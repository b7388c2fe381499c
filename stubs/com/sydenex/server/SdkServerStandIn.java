/*
 * Stand-in for the drink-machine SDK's server (outside code): a small working HTTP server on this
 * machine that serves the endpoints the SDK's operations call - token (a sign-in stand-in that
 * issues a token to any SDK client), beverages (with ETag / 304), user mixes, favourite flavours
 * QR code pours and machine locations near a point - from an in-memory store seeded from sdk-server-seed.json beside this file,
 * and the pictures (an image CDN): /images/<name>[_<density>].png is the file images/<name>.png beside this file.
 * A seed value's ${fssdk.baseUrl} reads as this server's base URL.
 * start() binds 127.0.0.1 on a free port and points the SDK at it through the setting
 * fssdk.baseUrl (a system property).
 */
package com.sydenex.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests other than image GETs and token POSTs need a Bearer token found in userByToken, or they
 * get 401. The token call accepts any username, or none, which maps to "default", and checks no
 * password. Issued tokens are never removed, although the reply gives expires_in 3600. Mixes and
 * favourites saved through the API stay only in this object's maps and are lost when it is
 * dropped. Handlers run on a thread pool and read and write the shared maps under the object's
 * lock.
 */
public final class SdkServerStandIn {

    public static final String BASE_URL_PROPERTY = "fssdk.baseUrl";
    public static final String SEED_PROPERTY = "fssdk.server.seed";
    public static final String DEFAULT_SEED = "stubs/com/sydenex/server/sdk-server-seed.json";
    public static final String IMAGES = "stubs/com/sydenex/server/images/";

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private final JSONObject beverages;
    private final String beveragesVersion;
    private final Map<String, String> dispenserPins = new HashMap<>();
    private final Map<String, String> userByToken = new HashMap<>();
    private final Map<String, JSONArray> mixesByUser = new HashMap<>();
    private final Map<String, JSONArray> favoritesByUser = new HashMap<>();
    /** Machine locations: name, address parts, latitude and longitude. */
    private final JSONArray locations;
    /** Accepted pours, as "serial#deviceId", oldest first. */
    public final List<String> pours = new ArrayList<>();

    private SdkServerStandIn(JSONObject seed) throws IOException {
        beverages = seed.optJSONObject("beverages") != null ? seed.optJSONObject("beverages") : new JSONObject();
        beveragesVersion = seed.optString("beveragesVersion", "1");
        JSONArray dispensers = seed.optJSONArray("dispensers");
        for (int i = 0; dispensers != null && i < dispensers.length(); i++) {
            JSONObject dispenser = dispensers.optJSONObject(i);
            dispenserPins.put(dispenser.optString("serial"), dispenser.optString("pin"));
        }
        JSONObject users = seed.optJSONObject("users");
        if (users != null) {
            for (java.util.Iterator<String> it = users.keys(); it.hasNext(); ) {
                String user = it.next();
                JSONObject data = users.optJSONObject(user);
                mixesByUser.put(user, data.optJSONArray("mixes") != null ? data.optJSONArray("mixes") : new JSONArray());
                favoritesByUser.put(user, data.optJSONArray("favorites") != null ? data.optJSONArray("favorites") : new JSONArray());
            }
        }
        locations = seed.optJSONArray("locations") != null ? seed.optJSONArray("locations") : new JSONArray();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    /** Starts a server seeded from the seed file and points the SDK's setting at it. */
    public static SdkServerStandIn start() throws IOException {
        String path = System.getProperty(SEED_PROPERTY, DEFAULT_SEED);
        String text = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        try {
            return start(new JSONObject(text));
        } catch (JSONException e) {
            throw new IOException("Invalid seed file " + path, e);
        }
    }

    public static SdkServerStandIn start(JSONObject seed) throws IOException {
        SdkServerStandIn standIn = new SdkServerStandIn(seed);
        standIn.server.start();
        System.setProperty(BASE_URL_PROPERTY, standIn.baseUrl());
        return standIn;
    }

    /** The saved mixes of a user ("default" when the token named none). */
    public synchronized JSONArray mixesOf(String user) {
        return list(mixesByUser, user);
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            String body = readBody(exchange.getRequestBody());
            if (path.startsWith("/images/") && method.equals("GET")) {
                image(exchange, new File(IMAGES + path.substring(8).replaceFirst("_(1|1_5|2|3|4)x\\.png$", ".png")));
                return;
            }
            if (path.equals("/oauth-fs/v1/token") && method.equals("POST")) {
                token(exchange, body);
                return;
            }
            String user = user(exchange);
            if (user == null) {
                send(exchange, 401, error("invalid_token"));
                return;
            }
            synchronized (this) {
                if (path.equals("/ccfs-mobile-getBeverages") && method.equals("GET")) {
                    exchange.getResponseHeaders().set("ETag", beveragesVersion);
                    if (beveragesVersion.equals(exchange.getRequestHeaders().getFirst("If-None-Match"))) {
                        send(exchange, 304, null);
                    } else {
                        send(exchange, 200, new JSONObject(beverages.toString().replace("${" + BASE_URL_PROPERTY + "}", baseUrl())));
                    }
                } else if (path.equals("/example-mobile-getMixes") && method.equals("GET")) {
                    send(exchange, 200, new JSONObject().put("mixes", list(mixesByUser, user)));
                } else if (path.equals("/ccfs-firm-a24-mobile-saveMixes") && method.equals("POST")) {
                    JSONArray mixes = new JSONObject(body).optJSONArray("mixes");
                    if (mixes == null) {
                        send(exchange, 400, error("mixes missing"));
                        return;
                    }
                    mixesByUser.put(user, mixes);
                    send(exchange, 200, new JSONObject().put("status", "saved").put("mixes", mixes));
                } else if (path.equals("/ccfs-firm-a25-mobile-getFavorites") && method.equals("GET")) {
                    send(exchange, 200, new JSONObject().put("favorites", list(favoritesByUser, user)));
                } else if (path.equals("/ccfs-firm-a25-mobile-saveFavorites") && method.equals("POST")) {
                    JSONArray favorites = new JSONObject(body).optJSONArray("favorites");
                    if (favorites == null) {
                        send(exchange, 400, error("favorites missing"));
                        return;
                    }
                    favoritesByUser.put(user, favorites);
                    send(exchange, 200, new JSONObject().put("status", "saved").put("favorites", favorites));
                } else if (path.equals("/ccfs-mobile-getLocations") && method.equals("POST")) {
                    send(exchange, 200, locations(new JSONObject(body)));
                } else if (path.equals("/ccfs-mobile-postQrCode") && method.equals("POST")) {
                    pour(exchange, new JSONObject(body));
                } else {
                    send(exchange, 404, error("Unknown endpoint " + method + " " + path));
                }
            }
        } catch (JSONException e) {
            send(exchange, 400, error("Invalid JSON: " + e.getMessage()));
        }
    }

    /** Issues a token for an SDK client (grant mobile_sdk2); the username, if sent, names the user. */
    private void token(HttpExchange exchange, String body) throws IOException, JSONException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        if (!"mobile_sdk2".equals(form.get("grant_type"))) {
            send(exchange, 400, error("unsupported_grant_type"));
            return;
        }
        String user = form.containsKey("username") ? form.get("username") : "default";
        String token = UUID.randomUUID().toString();
        synchronized (this) {
            userByToken.put(token, user);
        }
        send(exchange, 200, new JSONObject().put("access_token", token).put("token_type", "Bearer").put("expires_in", 3600));
    }

    /** Accepts "serial#pin" of a known dispenser whose pin matches, and records the pour. */
    private void pour(HttpExchange exchange, JSONObject request) throws IOException, JSONException {
        String[] parts = request.optString("dispenserId", "").split("#", 2);
        String pin = parts.length == 2 ? dispenserPins.get(parts[0]) : null;
        if (pin == null) {
            send(exchange, 404, error("Unknown dispenser"));
        } else if (!pin.equals(parts[1])) {
            send(exchange, 403, error("Wrong dispenser pin"));
        } else {
            pours.add(parts[0] + "#" + request.optString("deviceId"));
            send(exchange, 200, new JSONObject().put("status", "accepted").put("dispenser", parts[0]));
        }
    }

    /**
     * The machines within "distance" (kilometres, or miles when searchRangeUnit says so) of the
     * query's latitude/longitude, nearest first, at most maxResults, cut into pages of pageSize;
     * pageNumber counts from 1.
     */
    private JSONObject locations(JSONObject request) throws JSONException {
        JSONObject query = request.getJSONObject("queryParameters");
        double latitude = query.getDouble("latitude");
        double longitude = query.getDouble("longitude");
        double limitKm = request.getDouble("distance") * (String.valueOf(request.opt("searchRangeUnit")).toUpperCase().startsWith("MI") ? 1.609344 : 1.0);
        List<JSONObject> found = new ArrayList<>();
        final Map<JSONObject, Double> distances = new HashMap<>();
        for (int i = 0; i < locations.length(); i++) {
            JSONObject location = locations.getJSONObject(i);
            double km = kilometres(latitude, longitude, location.getDouble("latitude"), location.getDouble("longitude"));
            if (km <= limitKm) {
                found.add(location);
                distances.put(location, km);
            }
        }
        found.sort((a, b) -> Double.compare(distances.get(a), distances.get(b)));
        int maxResults = request.optInt("maxResults", found.size());
        if (found.size() > maxResults) {
            found = found.subList(0, maxResults);
        }
        int pageSize = Math.max(1, request.optInt("pageSize", 50));
        int pageNumber = Math.max(1, request.optInt("pageNumber", 1));
        JSONArray page = new JSONArray();
        for (int i = (pageNumber - 1) * pageSize; i < Math.min(found.size(), pageNumber * pageSize); i++) {
            page.put(found.get(i));
        }
        return new JSONObject().put("result", page).put("pageSize", pageSize).put("pageNumber", pageNumber)
                .put("totalCount", found.size()).put("totalPages", (found.size() + pageSize - 1) / pageSize);
    }

    private static double kilometres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private synchronized String user(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        return userByToken.get(authorization.substring("Bearer ".length()).trim());
    }

    private static JSONArray list(Map<String, JSONArray> store, String user) {
        JSONArray values = store.get(user);
        return values != null ? values : new JSONArray();
    }

    /** Sends a picture file as image/png, or 404 when there is none by that name. */
    private static void image(HttpExchange exchange, File file) throws IOException {
        if (!file.isFile()) {
            send(exchange, 404, error("No image " + file.getName()));
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JSONObject error(String message) {
        JSONObject error = new JSONObject();
        try {
            // "message" is what the app reads from an error body (ErrorResponse).
            error.put("error", message).put("message", message);
        } catch (JSONException e) {
            // A String value under a fixed key is always accepted.
        }
        return error;
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, JSONObject body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
            return;
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
