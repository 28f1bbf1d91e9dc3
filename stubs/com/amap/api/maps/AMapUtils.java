/*
 * Stand-in for the AMap 3D map SDK (not served here): distance between two points, worked out on
 * a sphere of the earth's mean radius (haversine formula).
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class AMapUtils {
    private static final double EARTH_RADIUS_METRES = 6371008.8;

    private AMapUtils() {
    }

    /** Metres between the two points, or 0 if either is missing. */
    public static float calculateLineDistance(LatLng from, LatLng to) {
        if (from == null || to == null) {
            return 0f;
        }
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1, Math.sqrt(h))));
    }
}
