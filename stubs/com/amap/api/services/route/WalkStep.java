/*
 * Stand-in for the AMap search SDK (not served here): one step of a walking route.
 */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class WalkStep {
    private List<LatLonPoint> polyline = new ArrayList<>();

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
