package com.calvonor.mainapp.business.publicbusiness.maps;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a DrivePath on an AMap as one default-colored polyline or as traffic-colored segments,
 * with step and waypoint markers. Nothing reaches the map until addToMap() runs.
 */
public class DrivingRouteOverlay extends RouteOverlay {
    /**
     * When a patch is installed, any method whose PatchProxy check reports isSupported returns the
     * patch's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public DrivePath drivePath;
    public PolylineOptions polylineOptions;
    public Context context2;
    public List<LatLonPoint> waypoints;
    public List<LatLng> routePoints;
    public List<TMC> tmcs;
    public List<Marker> markers2 = new ArrayList();
    public boolean markersVisible = true;
    public PolylineOptions trafficPolyline = null;

    public boolean trafficEnabled = true;
    public float lineWidth = 25f;

    public DrivingRouteOverlay(Context context, AMap map, DrivePath path, LatLonPoint startPoint, LatLonPoint endPoint, List<LatLonPoint> list) {
        super(context);
        this.context2 = context;
        this.map = map;
        this.drivePath = path;
        this.startPoint = AMapUtil.convertToLatLng(startPoint);
        this.endPoint = AMapUtil.convertToLatLng(endPoint);
        // The waypoint list is kept by reference, not copied. It is read when addToMap()
        // adds the waypoint markers.
        this.waypoints = list;
    }

    private void addMarkers2() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11549, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        removeMarkers2();
        // Null entries are skipped. Each marker starts with the current markersVisible and is kept
        // in markers2 so it can be hidden or removed later.
        if (this.waypoints != null && this.waypoints.size() > 0) {
            for (int i = 0; i < this.waypoints.size(); i++) {
                LatLonPoint latLonPoint = this.waypoints.get(i);
                if (latLonPoint != null) {
                    this.markers2.add(this.map.addMarker(new MarkerOptions().position(new LatLng(latLonPoint.getLatitude(),
                            latLonPoint.getLongitude())).visible(this.markersVisible).icon(createMarkerIcon()).title("途经点")));
                }
            }
        }
    }

    private BitmapDescriptor createMarkerIcon() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11550, new Class[0], BitmapDescriptor.class);
        if (result.isSupported) {
            return (BitmapDescriptor) result.result;
        }
        return BitmapDescriptorFactory.fromResource(R.mipmap.icon_start);
    }

    private void initPolyline() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11541, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.polylineOptions = null;
        this.polylineOptions = new PolylineOptions();
        this.polylineOptions.color(getDefaultPolylineColor()).width(getRouteWidth());
    }

    private void drawPolyline() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11542, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        addPolyline(this.polylineOptions);
    }

    /**
     * Takes effect on the next addToMap(). A width of 0 makes that call draw nothing.
     */
    public void setLineWidth(float f) {
        this.lineWidth = f;
    }

    public void setTrafficEnabled(boolean z) {
        this.trafficEnabled = z;
    }

    public void setMarkersVisible(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11548, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // Stored first so waypoint markers created later start in the same state.
            this.markersVisible = z;
            if (this.markers2 != null && this.markers2.size() > 0) {
                for (int i = 0; i < this.markers2.size(); i++) {
                    this.markers2.get(i).setVisible(z);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public LatLngBounds getRouteBounds() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11547, new Class[0], LatLngBounds.class);
        if (result.isSupported) {
            return (LatLngBounds) result.result;
        }
        // Points come from polylineOptions even when the route was drawn as traffic segments,
        // since addToMap fills it either way.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        if (this.polylineOptions != null) {
            for (LatLng latLng : this.polylineOptions.getPoints()) {
                builder.include(latLng);
            }
        }
        return builder.build();
    }

    @Override
    public float getRouteWidth() {
        return this.lineWidth;
    }

    @Override
    public void clearOverlay() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11554, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            super.clearOverlay();
            if (this.markers2 != null) {
                removeMarkers2();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    private void removeMarkers2() {
        for (int i = 0; i < this.markers2.size(); i++) {
            this.markers2.get(i).remove();
        }
        // Cleared after removal so a later setMarkersVisible or clearOverlay does not touch
        // markers already gone from the map.
        this.markers2.clear();
    }

    /**
     * Rebuilds the route from the start point, every step's points and the end point. initPolyline
     * runs first, so polylineOptions is reset even when the map is null.
     */
    public void addToMap() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11540, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        initPolyline();
        try {
            if (this.map == null) {
                return;
            }
            // When skipped, routePoints and tmcs keep their previous contents.
            if (this.lineWidth != 0.0f && this.drivePath != null) {
                this.routePoints = new ArrayList();
                this.tmcs = new ArrayList();
                List<DriveStep> steps = this.drivePath.getSteps();
                this.polylineOptions.add(this.startPoint);
                for (DriveStep driveStep : steps) {
                    List<LatLonPoint> polyline = driveStep.getPolyline();
                    List<TMC> tmcs2 = driveStep.getTMCs();
                    this.tmcs.addAll(tmcs2);
                    // A step with an empty polyline throws here, and the catch below abandons the
                    // rest of the route.
                    addStepMarker(driveStep, toLatLng(polyline.get(0)));
                    for (LatLonPoint latLonPoint : polyline) {
                        this.polylineOptions.add(toLatLng(latLonPoint));
                        this.routePoints.add(toLatLng(latLonPoint));
                    }
                }
                this.polylineOptions.add(this.endPoint);
                // Removed and nulled before addMarkers() so a repeat call does not leave the
                // earlier start and end markers on the map.
                if (this.startMarker != null) {
                    this.startMarker.remove();
                    this.startMarker = null;
                }
                if (this.endMarker != null) {
                    this.endMarker.remove();
                    this.endMarker = null;
                }
                addMarkers();
                addMarkers2();
                if (this.trafficEnabled && this.tmcs.size() > 0) {
                    drawTraffic(this.tmcs);
                } else {
                    drawPolyline();
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Draws the route in segments colored by traffic status, with dotted lines to the start and end points.
     */
    private void drawTraffic(List<TMC> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 11543, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.map == null) {
            return;
        }
        // Example: statuses A, A, B give one A-colored polyline for the first two TMCs and one
        // B-colored polyline. Dotted lines join the start point to the first TMC and the last TMC
        // to the end point.
        if (list != null && list.size() > 0) {
            LatLng firstPoint = AMapUtil.convertToLatLng(list.get(0).getPolyline().get(0));
            addPolyline(new PolylineOptions().add(this.startPoint, firstPoint).setDottedLine(true));
            this.trafficPolyline = null;
            String status = "";
            for (int i = 0; i < list.size(); i++) {
                TMC tmc = list.get(i);
                List<LatLonPoint> polyline = tmc.getPolyline();
                // A run of equal status grows here. Index 0 is skipped on the premise that each
                // TMC begins where the previous one ended.
                if (status.equals(tmc.getStatus())) {
                    for (int i2 = 1; i2 < polyline.size(); i2++) {
                        this.trafficPolyline.add(AMapUtil.convertToLatLng(polyline.get(i2)));
                    }
                } else {
                    if (this.trafficPolyline != null) {
                        addPolyline(this.trafficPolyline.color(getStatusColor(status)));
                    }
                    this.trafficPolyline = null;
                    this.trafficPolyline = new PolylineOptions().width(getRouteWidth());
                    status = tmc.getStatus();
                    for (int i3 = 0; i3 < polyline.size(); i3++) {
                        this.trafficPolyline.add(AMapUtil.convertToLatLng(polyline.get(i3)));
                    }
                }
                // The last TMC never triggers a status change, so its open run is flushed here
                // along with the dotted link to the end point.
                if (i == list.size() - 1 && this.trafficPolyline != null) {
                    addPolyline(this.trafficPolyline.color(getStatusColor(status)));
                    addPolyline(new PolylineOptions().add(AMapUtil.convertToLatLng(polyline.get(polyline.size() - 1)), this.endPoint).setDottedLine(true));
                }
            }
        }
    }

    /**
     * Maps the four status labels to fixed colors, and any other string gets #537edc. The negative
     * literals are packed ARGB ints, e.g. -16711936 is 0xFF00FF00.
     */
    private int getStatusColor(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 11544, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int parseColor = Color.parseColor("#537edc");
        if (str.equals("畅通")) {
            return -16711936;
        }
        if (str.equals("缓行")) {
            return -256;
        }
        if (str.equals("拥堵")) {
            return -65536;
        }
        return str.equals("严重拥堵") ? Color.parseColor("#990033") : parseColor;
    }

    public LatLng toLatLng(LatLonPoint latLonPoint) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{latLonPoint}, this, changeQuickRedirect, false, 11545, new Class[]{LatLonPoint.class}, LatLng.class);
        if (result.isSupported) {
            return (LatLng) result.result;
        }
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /**
     * Step markers follow the overlay's visible flag, not markersVisible. The 0.5/0.5 anchor
     * centers them on the step's first point.
     */
    private void addStepMarker(DriveStep driveStep, LatLng latLng) {
        if (PatchProxy.proxy(new Object[]{driveStep, latLng}, this, changeQuickRedirect, false, 11546, new Class[]{DriveStep.class, LatLng.class}, Void.TYPE).isSupported) {
            return;
        }
        addMarker(new MarkerOptions().position(latLng).title("方向:" + driveStep.getAction() + "\n道路:" + driveStep.getRoad()).snippet(driveStep.getInstruction()).visible(this.visible).anchor(0.5f, 0.5f).icon(getStartMarkerIcon()));
    }

    public static int getDistance(LatLng latLng, LatLng latLng2) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{latLng, latLng2}, (Object) null, changeQuickRedirect, true, 11551, new Class[]{LatLng.class, LatLng.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return distanceBetween(latLng.longitude, latLng.latitude, latLng2.longitude, latLng2.latitude);
    }

    /**
     * Distance in meters between two points given as longitude/latitude pairs in degrees,
     * computed from the chord length between them on the sphere.
     */
    public static int distanceBetween(double d, double d2, double d3, double d4) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Double(d), new Double(d2), new Double(d3), new Double(d4)}, (Object) null, changeQuickRedirect, true, 11552, new Class[]{Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Degrees to radians (π/180). d and d3 are longitudes, d2 and d4 latitudes.
        double d6 = d * 0.01745329251994329d;
        double d7 = d2 * 0.01745329251994329d;
        double d8 = d3 * 0.01745329251994329d;
        double d9 = d4 * 0.01745329251994329d;
        double sin = Math.sin(d6);
        double sin2 = Math.sin(d7);
        double cos = Math.cos(d6);
        double cos2 = Math.cos(d7);
        double sin3 = Math.sin(d8);
        double sin4 = Math.sin(d9);
        double cos3 = Math.cos(d8);
        double cos4 = Math.cos(d9);
        double[] dArr = {cos * cos2, cos2 * sin, sin2};
        double[] dArr2 = {cos3 * cos4, cos4 * sin3, sin4};
        int i = 0;
        double d10 = 0.0d;
        // Runs for i = 0, 1, 2 and sums squared component differences, giving the squared chord c²
        // between the two unit vectors.
        for (int i2 = 3; i < i2; i2 = 3) {
            double d11 = dArr[i] - dArr2[i];
            d10 += d11 * d11;
            i++;
        }
        // Arc length is 2R·asin(c/2), so the factor is twice a sphere radius in meters. Example:
        // two equator points 90° apart give c = √2 and asin(√2/2) = π/4, about 10,007,543 m. The
        // cast truncates.
        return (int) (Math.asin(Math.sqrt(d10) / 2.0d) * 1.27420015798544E7d);
    }

    /**
     * Returns the point d meters from latLng toward latLng2, interpolating latitude and longitude
     * linearly. Example: points 1000 m apart with d = 250 give fraction 0.25. Points under 1 m
     * apart give distance 0, and the fraction becomes infinite or NaN.
     */
    public static LatLng interpolate(LatLng latLng, LatLng latLng2, double d) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{latLng, latLng2, new Double(d)}, (Object) null, changeQuickRedirect, true, 11553, new Class[]{LatLng.class, LatLng.class, Double.TYPE}, LatLng.class);
        if (result.isSupported) {
            return (LatLng) result.result;
        }
        double distance = d / ((double) getDistance(latLng, latLng2));
        double d2 = latLng.latitude;
        double d3 = latLng.longitude;
        return new LatLng(d2 + ((latLng2.latitude - d2) * distance), d3 + (distance * (latLng2.longitude - d3)));
    }
}
