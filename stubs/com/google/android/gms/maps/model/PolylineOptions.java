// Stand-in for Google Play services Maps' PolylineOptions: the points and stroke of a polyline to add.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();
    private float width = 10f;
    private int color = 0xff000000;
    /**
     * Both caps stay null until set, whereas the real options default them to a ButtCap.
     */
    private Cap startCap;
    private Cap endCap;
    private int jointType = JointType.DEFAULT;
    private List<PatternItem> pattern;

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions startCap(Cap startCap) {
        if (startCap == null) {
            throw new NullPointerException("startCap must not be null");
        }
        this.startCap = startCap;
        return this;
    }

    public PolylineOptions endCap(Cap endCap) {
        if (endCap == null) {
            throw new NullPointerException("endCap must not be null");
        }
        this.endCap = endCap;
        return this;
    }

    public PolylineOptions jointType(int jointType) {
        this.jointType = jointType;
        return this;
    }

    public PolylineOptions pattern(List<PatternItem> pattern) {
        this.pattern = pattern;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public Cap getStartCap() {
        return startCap;
    }

    public Cap getEndCap() {
        return endCap;
    }

    public int getJointType() {
        return jointType;
    }

    public List<PatternItem> getPattern() {
        return pattern;
    }
}
