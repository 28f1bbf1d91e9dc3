/*
 * Stand-in for the AMap 3D map SDK (not served here): what a line on the map is made from.
 */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();
    private int color = 0xff000000;
    private float width = 10f;
    private boolean dottedLine;

    public PolylineOptions add(LatLng... points) {
        if (points != null) {
            Collections.addAll(this.points, points);
        }
        return this;
    }

    /**
     * Colour, width and dotted style are only kept; nothing is drawn, so unlike in AMap they
     * change nothing on screen.
     */
    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions setDottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }

    public boolean isDottedLine() {
        return dottedLine;
    }
}
