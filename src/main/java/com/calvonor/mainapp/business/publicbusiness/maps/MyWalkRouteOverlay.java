/*
 * Turns a WalkPath into a single polyline on an AMap. The constructor stores the map, the path and
 * the converted start and end points. addToMap joins startPoint, each step's points in order and
 * endPoint into walkPolyline, replaces the start and end markers through addMarkers, and adds the
 * line. getRouteBounds reads that same walkPolyline, so it reflects the most recent successful
 * addToMap.
 */
package com.calvonor.mainapp.business.publicbusiness.maps;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * Draws a WalkPath as one polyline in the default color at a fixed width of 25, with start and end
 * markers. Nothing is drawn until addToMap() runs.
 */
public class MyWalkRouteOverlay extends RouteOverlay {
    public static ChangeQuickRedirect changeQuickRedirect;
    public WalkPath walkPath;
    /**
     * Rebuilt on each addToMap that gets past its null checks, and the only source of points for
     * getRouteBounds.
     */
    public PolylineOptions walkPolyline;

    public MyWalkRouteOverlay(Context context, AMap map, WalkPath walkPath, LatLonPoint startPoint, LatLonPoint endPoint) {
        super(context);
        this.walkPath = walkPath;
        this.map = map;
        this.startPoint = AMapUtil.convertToLatLng(startPoint);
        this.endPoint = AMapUtil.convertToLatLng(endPoint);
    }

    public LatLng toLatLng(LatLonPoint latLonPoint) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{latLonPoint}, this, changeQuickRedirect, false, 11568, new Class[]{LatLonPoint.class}, LatLng.class);
        if (result.isSupported) {
            return (LatLng) result.result;
        }
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    @Override
    public LatLngBounds getRouteBounds() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11566, new Class[0], LatLngBounds.class);
        if (result.isSupported) {
            return (LatLngBounds) result.result;
        }
        // Before addToMap() has built walkPolyline, no points are included.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        if (this.walkPolyline != null) {
            for (LatLng latLng : this.walkPolyline.getPoints()) {
                builder.include(latLng);
            }
        }
        return builder.build();
    }

    @Override
    public float getRouteWidth() {
        return 25.0f;
    }

    @Override
    public int getSecondaryPolylineColor() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11565, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Overridden to return the default polyline color, which addToMap uses for the walking
        // line.
        return getDefaultPolylineColor();
    }

    public void addToMap() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11567, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            // A null map or path returns before walkPolyline is rebuilt, so the points of any
            // earlier line stay in place for getRouteBounds.
            if (this.map == null) {
                return;
            }
            if (this.walkPath == null) {
                return;
            }
            List<WalkStep> steps = this.walkPath.getSteps();
            this.walkPolyline = new PolylineOptions();
            this.walkPolyline.color(getSecondaryPolylineColor()).width(getRouteWidth());
            // Example: the start point, two steps of 3 points each and the end point give a line
            // of 8 points.
            this.walkPolyline.add(this.startPoint);
            for (WalkStep walkStep : steps) {
                for (LatLonPoint point : walkStep.getPolyline()) {
                    this.walkPolyline.add(toLatLng(point));
                }
            }
            this.walkPolyline.add(this.endPoint);
            // Old start and end markers are removed and nulled before addMarkers(), so a repeat
            // call does not leave the earlier ones behind.
            if (this.startMarker != null) {
                this.startMarker.remove();
                this.startMarker = null;
            }
            if (this.endMarker != null) {
                this.endMarker.remove();
                this.endMarker = null;
            }
            addMarkers();
            addPolyline(this.walkPolyline);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
