package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's PolylineOptions (the AMap SDK can't run here): a line through points, with
 * one colour per point when it is a gradient.
 */
public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();
    private float width = 10;
    private boolean dotted;
    private boolean gradient;
    private float zIndex;

    public PolylineOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions setDottedLine(boolean dotted) {
        this.dotted = dotted;
        return this;
    }

    public PolylineOptions useGradient(boolean gradient) {
        this.gradient = gradient;
        return this;
    }

    public PolylineOptions colorValues(List<Integer> colors) {
        this.colors = colors;
        return this;
    }

    public PolylineOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public List<Integer> getColorValues() {
        return colors;
    }

    public float getWidth() {
        return width;
    }
}
