/*
 * Stand-in for the Baidu map SDK (not served here): the map controller of a MapView. There is no
 * map renderer; it keeps the overlays, status and location data the code sets.
 */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus mapStatus;
    private MyLocationData myLocationData;
    private boolean myLocationEnabled;

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = new Overlay(options);
        overlays.add(overlay);
        return overlay;
    }

    public void clear() {
        overlays.clear();
    }

    public void animateMapStatus(MapStatusUpdate update) {
        if (update != null) {
            mapStatus = update.status;
        }
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        this.myLocationData = data;
    }

    public MyLocationData getLocationData() {
        return myLocationData;
    }
}
