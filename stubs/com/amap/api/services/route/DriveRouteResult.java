/*
 * Stand-in for the AMap search SDK (not served here): the answer to a route search.
 */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DriveRouteResult {
    private LatLonPoint startPos;
    private LatLonPoint targetPos;
    private List<DrivePath> paths = new ArrayList<>();

    public LatLonPoint getStartPos() {
        return startPos;
    }

    public LatLonPoint getTargetPos() {
        return targetPos;
    }

    public List<DrivePath> getPaths() {
        return paths;
    }
}
