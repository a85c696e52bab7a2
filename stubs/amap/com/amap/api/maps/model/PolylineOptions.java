package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's PolylineOptions (the AMap SDK can't run here): a line through points, with
 * one colour per point. The plain map draws each segment in its first point's colour; dotted,
 * gradient and zIndex make no difference to it.
 */
public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();
    private float width = 10;

    public PolylineOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions setDottedLine(boolean dotted) {
        return this;
    }

    public PolylineOptions useGradient(boolean gradient) {
        return this;
    }

    public PolylineOptions colorValues(List<Integer> colors) {
        this.colors = colors;
        return this;
    }

    public PolylineOptions zIndex(float zIndex) {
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
