/*
 * Turns a DrivePath from the AMap route search into map overlays. The constructor only stores the
 * map, the path, the converted start and end points and the waypoint list. addToMap() then walks
 * each DriveStep: it collects the step's points into polylineOptions and routePoints and its TMC
 * traffic records into tmcs, and adds one marker per step. It then calls addMarkers(), adds
 * waypoint markers, and draws either traffic-colored segments through drawTraffic or one polyline
 * through drawPolyline. lineWidth and trafficEnabled are read during that call, while
 * setMarkersVisible acts on waypoint markers already added; the static distance and interpolation
 * helpers share no state with the drawing.
 */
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
     * Patch hook passed to the PatchProxy.proxy calls below; when the proxy reports isSupported,
     * the method returns at once, with the proxy's result where it has one, and its body is
     * skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public DrivePath drivePath;
    public PolylineOptions polylineOptions;
    public Context context2;
    public List<LatLonPoint> waypoints;
    public List<LatLng> routePoints;
    /**
     * Traffic records of all steps in step order, rebuilt on each addToMap; a non-empty list is
     * what selects the traffic-colored drawing.
     */
    public List<TMC> tmcs;
    /**
     * Holds only the waypoint markers, kept apart from the step, start and end markers added
     * through addMarker and addMarkers, so removeMarkers2 and setMarkersVisible touch just these.
     */
    public List<Marker> markers2 = new ArrayList();
    /**
     * Remembered so waypoint markers created later by addMarkers2 start with the most recent
     * visibility set.
     */
    public boolean markersVisible = true;
    /**
     * Segment being built by drawTraffic; it is reset to null at the start of each traffic
     * drawing.
     */
    public PolylineOptions trafficPolyline = null;

    public boolean trafficEnabled = true;
    /**
     * Returned by getRouteWidth, so it sets the width of the default polyline and of each traffic
     * segment; the dotted connector lines are not given this width.
     */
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

    /**
     * Replaces the waypoint markers: the old ones are removed first so a repeated addToMap does
     * not stack duplicates, null entries in the list are skipped, and each new marker takes the
     * current markersVisible, the same icon and the same title.
     */
    private void addMarkers2() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11549, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        removeMarkers2();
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
        // A fresh PolylineOptions each time, so points from an earlier addToMap are dropped; the
        // width is read from lineWidth at this moment.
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
    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public void setTrafficEnabled(boolean enabled) {
        this.trafficEnabled = enabled;
    }

    public void setMarkersVisible(boolean markersVisible) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy's argument array.
        if (PatchProxy.proxy(new Object[]{new Byte(markersVisible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11548, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // Stored even when no markers exist yet, so waypoint markers added by a later addToMap
            // use it.
            this.markersVisible = markersVisible;
            if (this.markers2 != null && this.markers2.size() > 0) {
                for (int i = 0; i < this.markers2.size(); i++) {
                    // Only waypoint markers change here; step markers were created with the
                    // superclass visible flag instead.
                    this.markers2.get(i).setVisible(markersVisible);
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
            // Superclass overlays are cleared first, then the waypoint markers in markers2; a
            // failure in either is printed and swallowed.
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
        this.markers2.clear();
    }

    public void addToMap() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11540, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Runs before the null-map check, so polylineOptions is emptied even when nothing is
        // drawn, and getRouteBounds then sees no points.
        initPolyline();
        try {
            if (this.map == null) {
                return;
            }
            // A width of 0 or a null path skips all drawing and marker work; only the reset above
            // has happened.
            if (this.lineWidth != 0.0f && this.drivePath != null) {
                this.routePoints = new ArrayList();
                this.tmcs = new ArrayList();
                List<DriveStep> steps = this.drivePath.getSteps();
                // The start point goes first and the end point last, so the default line joins
                // them to the route. Example: two steps of 3 and 4 points give a polyline of 9
                // points and a routePoints list of 7.
                this.polylineOptions.add(this.startPoint);
                for (DriveStep driveStep : steps) {
                    List<LatLonPoint> polyline = driveStep.getPolyline();
                    List<TMC> tmcs2 = driveStep.getTMCs();
                    // Each step must supply a non-null TMC list and a non-empty polyline (read
                    // with get(0) below); otherwise an exception ends addToMap in the catch block
                    // with only part of the route drawn.
                    this.tmcs.addAll(tmcs2);
                    // Each step marker sits on the first point of that step's polyline.
                    addStepMarker(driveStep, toLatLng(polyline.get(0)));
                    for (LatLonPoint latLonPoint : polyline) {
                        this.polylineOptions.add(toLatLng(latLonPoint));
                        this.routePoints.add(toLatLng(latLonPoint));
                    }
                }
                this.polylineOptions.add(this.endPoint);
                // Existing start and end markers are removed and nulled before addMarkers(), so a
                // repeat call does not leave the earlier ones behind.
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
                // Traffic coloring is used only when enabled and at least one step had TMC data;
                // otherwise the single default-colored polyline is drawn. Either way
                // polylineOptions already holds every point for getRouteBounds.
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
        if (list != null && list.size() > 0) {
            // Dotted connector from startPoint to the first point of the first TMC; the colored
            // segments themselves begin at the TMC data.
            LatLng firstPoint = AMapUtil.convertToLatLng(list.get(0).getPolyline().get(0));
            addPolyline(new PolylineOptions().add(this.startPoint, firstPoint).setDottedLine(true));
            this.trafficPolyline = null;
            String status = "";
            for (int i = 0; i < list.size(); i++) {
                TMC tmc = list.get(i);
                List<LatLonPoint> polyline = tmc.getPolyline();
                // Consecutive TMCs with the same status are merged into the open segment, adding
                // only their points from index 1 on.
                if (status.equals(tmc.getStatus())) {
                    for (int i2 = 1; i2 < polyline.size(); i2++) {
                        this.trafficPolyline.add(AMapUtil.convertToLatLng(polyline.get(i2)));
                    }
                } else {
                    if (this.trafficPolyline != null) {
                        // A status change flushes the finished segment, colored by its own status,
                        // before a new one starts. Example: statuses A, A, B give one A segment
                        // covering the first two TMCs, then a B segment.
                        addPolyline(this.trafficPolyline.color(getStatusColor(status)));
                    }
                    this.trafficPolyline = new PolylineOptions().width(getRouteWidth());
                    status = tmc.getStatus();
                    for (int i3 = 0; i3 < polyline.size(); i3++) {
                        this.trafficPolyline.add(AMapUtil.convertToLatLng(polyline.get(i3)));
                    }
                }
                // On the last TMC the open segment is flushed and a dotted connector runs from
                // that TMC's final point to endPoint.
                if (i == list.size() - 1 && this.trafficPolyline != null) {
                    addPolyline(this.trafficPolyline.color(getStatusColor(status)));
                    addPolyline(new PolylineOptions().add(AMapUtil.convertToLatLng(polyline.get(polyline.size() - 1)), this.endPoint).setDottedLine(true));
                }
            }
        }
    }

    /**
     * Maps the four status labels to fixed colors, and any other string gets #537edc.
     */
    private int getStatusColor(String status) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{status}, this, changeQuickRedirect, false, 11544, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int defaultColor = Color.parseColor("#537edc");
        if (status.equals("畅通")) {
            return Color.GREEN;
        }
        if (status.equals("缓行")) {
            return Color.YELLOW;
        }
        if (status.equals("拥堵")) {
            return Color.RED;
        }
        return status.equals("严重拥堵") ? Color.parseColor("#990033") : defaultColor;
    }

    public LatLng toLatLng(LatLonPoint latLonPoint) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{latLonPoint}, this, changeQuickRedirect, false, 11545, new Class[]{LatLonPoint.class}, LatLng.class);
        if (result.isSupported) {
            return (LatLng) result.result;
        }
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    private void addStepMarker(DriveStep driveStep, LatLng latLng) {
        if (PatchProxy.proxy(new Object[]{driveStep, latLng}, this, changeQuickRedirect, false, 11546, new Class[]{DriveStep.class, LatLng.class}, Void.TYPE).isSupported) {
            return;
        }
        // Step markers use the superclass visible flag, not markersVisible, and are centered by
        // the 0.5/0.5 anchor; the title puts the step's action and road on two lines, and the
        // snippet holds its instruction.
        addMarker(new MarkerOptions().position(latLng).title("方向:" + driveStep.getAction() + "\n道路:" + driveStep.getRoad()).snippet(driveStep.getInstruction()).visible(this.visible).anchor(0.5f, 0.5f).icon(getStartMarkerIcon()));
    }

    public static int getDistance(LatLng latLng, LatLng latLng2) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{latLng, latLng2}, (Object) null, changeQuickRedirect, true, 11551, new Class[]{LatLng.class, LatLng.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Arguments are reordered to longitude first to match distanceBetween; the result is in
        // whole meters.
        return distanceBetween(latLng.longitude, latLng.latitude, latLng2.longitude, latLng2.latitude);
    }

    /**
     * Distance in meters between two points given as longitude/latitude pairs in degrees,
     * computed from the chord length between them on the sphere.
     */
    public static int distanceBetween(double lon1, double lat1, double lon2, double lat2) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Double(lon1), new Double(lat1), new Double(lon2), new Double(lat2)}, (Object) null, changeQuickRedirect, true, 11552, new Class[]{Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Degrees to radians (π/180). lon1 and lon2 are longitudes, lat1 and lat2 latitudes.
        double lon1Rad = lon1 * 0.01745329251994329d;
        double lat1Rad = lat1 * 0.01745329251994329d;
        double lon2Rad = lon2 * 0.01745329251994329d;
        double lat2Rad = lat2 * 0.01745329251994329d;
        double sinLon1 = Math.sin(lon1Rad);
        double sinLat1 = Math.sin(lat1Rad);
        double cosLon1 = Math.cos(lon1Rad);
        double cosLat1 = Math.cos(lat1Rad);
        double sinLon2 = Math.sin(lon2Rad);
        double sinLat2 = Math.sin(lat2Rad);
        double cosLon2 = Math.cos(lon2Rad);
        double cosLat2 = Math.cos(lat2Rad);
        // Each point becomes a unit vector (x, y, z); the summed squared differences give the
        // squared straight-line distance between them.
        double[] point1 = {cosLon1 * cosLat1, cosLat1 * sinLon1, sinLat1};
        double[] point2 = {cosLon2 * cosLat2, cosLat2 * sinLon2, sinLat2};
        double chordSquared = 0.0d;
        for (int i = 0; i < 3; i++) {
            double diff = point1[i] - point2[i];
            chordSquared += diff * diff;
        }
        // asin(chord / 2) is half the central angle; the constant scales it to meters, and the int
        // cast truncates toward zero.
        return (int) (Math.asin(Math.sqrt(chordSquared) / 2.0d) * 1.27420015798544E7d);
    }

    /**
     * Returns the point the given meters from latLng toward latLng2, interpolating latitude and longitude
     * linearly. Example: points 1000 m apart with meters = 250 give fraction 0.25. Points under 1 m
     * apart give distance 0, and the fraction becomes infinite or NaN.
     */
    public static LatLng interpolate(LatLng latLng, LatLng latLng2, double meters) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{latLng, latLng2, new Double(meters)}, (Object) null, changeQuickRedirect, true, 11553, new Class[]{LatLng.class, LatLng.class, Double.TYPE}, LatLng.class);
        if (result.isSupported) {
            return (LatLng) result.result;
        }
        // getDistance returns truncated whole meters, so the fraction uses that rounded-down
        // distance; a meters value beyond the distance gives a fraction over 1 and a point past
        // latLng2.
        double fraction = meters / ((double) getDistance(latLng, latLng2));
        double fromLat = latLng.latitude;
        double fromLng = latLng.longitude;
        return new LatLng(fromLat + ((latLng2.latitude - fromLat) * fraction), fromLng + (fraction * (latLng2.longitude - fromLng)));
    }
}
