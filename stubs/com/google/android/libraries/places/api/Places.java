// Stand-in for the Places SDK's Places entry point: createClient gives a LocalPlacesClient that answers from
// places.json (a resource beside this class) instead of the Places web service.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.LocalPlacesClient;
import com.google.android.libraries.places.api.net.PlacesClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Places {
    static final String DATA_FILE = "places.json";

    private static List<Place> places;

    private Places() {
    }

    /**
     * No prior Places.initialize or API key is needed here, unlike the real SDK, which throws
     * IllegalStateException when it was not initialized.
     */
    public static synchronized PlacesClient createClient(Context context) {
        if (context == null) {
            throw new NullPointerException("Context must not be null.");
        }
        if (places == null) {
            places = load();
        }
        return new LocalPlacesClient(places);
    }

    private static List<Place> load() {
        InputStream in = Places.class.getResourceAsStream(DATA_FILE);
        if (in == null) {
            throw new IllegalStateException("places data file missing: " + DATA_FILE);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            List<Place> result = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                result.add(new Place(item.getString("id"), item.getString("name"), item.optString("address", ""),
                        new LatLng(item.getDouble("lat"), item.getDouble("lng"))));
            }
            return Collections.unmodifiableList(result);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("places data file unreadable: " + DATA_FILE, e);
        }
    }
}
