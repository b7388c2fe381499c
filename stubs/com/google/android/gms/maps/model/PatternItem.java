// Stand-in for Google Play services Maps' PatternItem: one element (dash or gap) of a stroke pattern.
package com.google.android.gms.maps.model;

public class PatternItem {
    public final float length;

    PatternItem(float length) {
        this.length = length;
    }
}
