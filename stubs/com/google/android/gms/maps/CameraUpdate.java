// Stand-in for Google Play services Maps' CameraUpdate: a camera move (a point and zoom, or bounds and padding) for the stand-in map.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public int getPadding() {
        return padding;
    }

    /** The camera position this update leads to. */
    CameraPosition resolve() {
        if (bounds == null) {
            return new CameraPosition(target, zoom);
        }
        // The whole world (360 degrees) fits at zoom 0; each zoom level halves the span shown.
        double span = Math.max(bounds.northeast.latitude - bounds.southwest.latitude,
                bounds.northeast.longitude - bounds.southwest.longitude);
        // The zoom comes from the span alone and ignores padding and view size, which the real map
        // uses to fit the bounds.
        float fitZoom = span <= 0 ? 21f : (float) Math.max(2.0, Math.min(21.0, Math.log(360.0 / span) / Math.log(2)));
        return new CameraPosition(bounds.getCenter(), fitZoom);
    }
}
