/*
 * Stateless static helpers, each standing alone; the class cannot be instantiated.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers of the app for locations, titles and JSON responses.
 */
public final class MapsUtils {

    private MapsUtils() {
    }

    /**
     * True only when every permission is granted.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        return Helpers.hasPermissions(context, permissions);
    }

    /**
     * A position as "lat,lng", the form a directions request takes for its origin and destination.
     */
    public static String format(LatLng latLng) {
        // Uses Double.toString, so LatLng(48.2, 16.37) gives "48.2,16.37"; a coordinate below
        // 0.001 in magnitude prints in exponent form, such as 1.0E-4.
        return latLng.latitude + "," + latLng.longitude;
    }

    /**
     * Styles a toolbar title: one centred line, cut with an ellipsis when too long.
     */
    public static void styleTitle(TextView textView) {
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER);
    }

    /**
     * The child called name of a JSON object; for an array, the child of the first element that
     * has one. Null when the parent is null or no child has that name.
     */
    public static Object getChild(Object parent, String name) throws JSONException {
        // A key holding JSON null returns JSONObject.NULL, which is not null and so counts as
        // found.
        if (parent instanceof JSONObject) {
            JSONObject object = (JSONObject) parent;
            return object.has(name) ? object.get(name) : null;
        }
        if (parent instanceof JSONArray) {
            JSONArray array = (JSONArray) parent;
            // Elements are searched in order and nested arrays recursively, but an element object
            // is checked only at its top level: in [{"a":1},{"b":2}] the name b gives 2, while
            // [{"x":{"b":2}}] gives null.
            for (int i = 0; i < array.length(); i++) {
                Object child = getChild(array.get(i), name);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }
}
