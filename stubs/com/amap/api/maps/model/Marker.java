/*
 * Stand-in for the AMap 3D map SDK (not served here): a marker on an AMap. Nothing is drawn; the
 * marker keeps what is set on it and leaves the map's list when removed. Its info window is the
 * map's InfoWindowAdapter view, shown over the map view until hidden.
 */
package com.amap.api.maps.model;

import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;

import java.util.List;

public final class Marker {
    private final List<Marker> owner;
    private LatLng position;
    private String title;
    private String snippet;
    private boolean visible;
    private final AMap map;
    private View infoWindow;

    public Marker(MarkerOptions options, List<Marker> owner, AMap map) {
        this.owner = owner;
        this.map = map;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.visible = options.isVisible();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void showInfoWindow() {
        hideInfoWindow();
        infoWindow = map.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        if (infoWindow != null) {
            ((ViewGroup) infoWindow.getParent()).removeView(infoWindow);
        }
        infoWindow = null;
    }

    public void remove() {
        hideInfoWindow();
        owner.remove(this);
    }
}
