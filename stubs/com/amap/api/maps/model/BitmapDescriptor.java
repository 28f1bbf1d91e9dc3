/*
 * Stand-in for the AMap 3D map SDK (not served here): a marker icon, kept as its resource id.
 */
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
