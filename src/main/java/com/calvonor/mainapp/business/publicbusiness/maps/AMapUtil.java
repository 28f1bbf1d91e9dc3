package com.calvonor.mainapp.business.publicbusiness.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/**
 * Conversions between the route search's points and the map's points.
 */
public class AMapUtil {

    private AMapUtil() {
    }

    /**
     * The map position of a route point; null for no point.
     */
    public static LatLng convertToLatLng(LatLonPoint point) {
        if (point == null) {
            return null;
        }
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
