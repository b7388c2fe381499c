// Stand-in for Google Play services Maps' Cap: the shape drawn at an end of a polyline.
package com.google.android.gms.maps.model;

public class Cap {
    Cap() {
    }
}
