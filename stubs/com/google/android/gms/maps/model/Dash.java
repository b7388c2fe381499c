// Stand-in for Google Play services Maps' Dash: a dash of the given length in a stroke pattern.
package com.google.android.gms.maps.model;

public final class Dash extends PatternItem {
    public Dash(float length) {
        super(Math.max(length, 0f));
    }
}
