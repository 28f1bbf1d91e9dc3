/*
 * Keeps the map objects for one route drawn on an AMap so they can be removed together. The map is
 * assigned from outside, since the constructor sets only the context. addMarkers, addMarker and
 * addPolyline store each object the map returns, in a field or a list, so clearOverlay can later
 * remove them and release the held bitmaps. zoomToRoute frames the two endpoints through
 * getRouteBounds, and setOverlayVisible toggles the listed markers. Nearly every method first asks
 * PatchProxy whether to take over the call, and returns its result without running the body when
 * it does.
 */
package com.calvonor.mainapp.business.publicbusiness.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示路线公共类
 *
 */
public class RouteOverlay {
    public static ChangeQuickRedirect changeQuickRedirect;
    public Context context;
    /**
     * Not set by the constructor; callers assign it before addMarkers, addMarker or addPolyline,
     * which use it without a null check, while zoomToRoute returns early when it is null.
     */
    public AMap map;
    public Marker startMarker, endMarker;
    /**
     * Only objects added through addMarker and addPolyline land here; clearOverlay removes each of
     * them, and setOverlayVisible walks the marker list alone.
     */
    public List<Marker> markers = new ArrayList<Marker>();
    public List<Polyline> polylines = new ArrayList<Polyline>();
    /**
     * Both must be non-null before addMarkers or getRouteBounds, which read them directly.
     */
    public LatLng startPoint, endPoint;
    public Bitmap startBitmap, endBitmap, overlayBitmap, markerBitmap, cacheBitmap;

    public boolean visible = true;

    public RouteOverlay(Context context) {
        this.context = context;
    }

    /**
     * Each bitmap is recycled and its field set to null, so a repeated call finds nothing left and
     * never recycles the same bitmap twice.
     */
    private void recycleBitmaps() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11594, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (startBitmap != null) {
            startBitmap.recycle();
            startBitmap = null;
        }
        if (endBitmap != null) {
            endBitmap.recycle();
            endBitmap = null;
        }
        if (overlayBitmap != null) {
            overlayBitmap.recycle();
            overlayBitmap = null;
        }
        if (markerBitmap != null) {
            markerBitmap.recycle();
            markerBitmap = null;
        }
        if (cacheBitmap != null) {
            cacheBitmap.recycle();
            cacheBitmap = null;
        }

    }

    public BitmapDescriptor getStartIcon() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11595, new Class[0], BitmapDescriptor.class);
        return proxy.isSupported ? (BitmapDescriptor) proxy.result : BitmapDescriptorFactory.fromResource(R.mipmap.icon_start);
    }

    public BitmapDescriptor getEndIcon() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11596, new Class[0], BitmapDescriptor.class);
        return proxy.isSupported ? (BitmapDescriptor) proxy.result : BitmapDescriptorFactory.fromResource(R.mipmap.icon_dest);
    }

    public BitmapDescriptor getStartMarkerIcon() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11597, new Class[0], BitmapDescriptor.class);
        return proxy.isSupported ? (BitmapDescriptor) proxy.result : BitmapDescriptorFactory.fromResource(R.mipmap.icon_start);
    }

    /**
     * The two markers go into their own fields, not the markers list, so clearOverlay removes them
     * through those fields but setOverlayVisible never reaches them.
     */
    public void addMarkers() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11598, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        startMarker = map.addMarker(new MarkerOptions()
                .position(startPoint)
                .icon(getStartIcon())
                .title("起点"));

        endMarker = map.addMarker(new MarkerOptions()
                .position(endPoint)
                .icon(getEndIcon())
                .title("终点"));
        endMarker.showInfoWindow();
    }

    /**
     * Unlike the color getters, this has no PatchProxy check.
     */
    public float getRouteWidth() {
        return 18.0F;
    }

    public int getDefaultPolylineColor() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11606, new Class[0], Integer.TYPE);
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : Color.parseColor("#537edc");
    }

    public int getSecondaryPolylineColor() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11604, new Class[0], Integer.TYPE);
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : Color.parseColor("#6db74d");
    }

    public int getPolylineColor() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11605, new Class[0], Integer.TYPE);
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : Color.parseColor("#537edc");
    }

    /**
     * Removes the start and end markers and every listed marker and polyline, then recycles
     * bitmaps; the lists themselves are not emptied.
     */
    public void clearOverlay() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11593, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (startMarker != null) {
            startMarker.remove();
        }
        if (endMarker != null) {
            endMarker.remove();
        }
        for (Marker marker : this.markers) {
            marker.remove();
        }
        for (Polyline line : this.polylines) {
            line.remove();
        }
        recycleBitmaps();
    }

    /**
     * Returns early when startPoint or map is null; endPoint is not checked here, so a null
     * endPoint fails inside getRouteBounds and the catch below prints the error instead of moving
     * the camera.
     */
    public void zoomToRoute() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11599, new Class[0], Void.TYPE).isSupported || this.startPoint == null || map == null) {
            return;
        }
        try {
            LatLngBounds build = getRouteBounds();
            // Animates so the bounds fit the view with 100 pixels of padding on each side.
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(build, 100));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the smallest box holding both endpoints; for example, start (30.0, 120.0) and end
     * (30.2, 119.8) give a southwest corner of (30.0, 119.8) and a northeast corner of (30.2,
     * 120.0).
     */
    public LatLngBounds getRouteBounds() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11600, new Class[0], LatLngBounds.class);
        if (proxy.isSupported) {
            return (LatLngBounds) proxy.result;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(new LatLng(this.startPoint.latitude, this.startPoint.longitude));
        builder.include(new LatLng(this.endPoint.latitude, this.endPoint.longitude));
        return builder.build();

    }

    public void setOverlayVisible(boolean visible) {
        // The boolean is handed to PatchProxy as a Byte, 1 for true and 0 for false.
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11601, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        try {
            this.visible = visible;
            // Only listed markers change; the start and end markers and all polylines keep their
            // current visibility.
            if (this.markers != null && this.markers.size() > 0) {
                for (int i = 0; i < this.markers.size(); i++) {
                    this.markers.get(i).setVisible(visible);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public void addMarker(MarkerOptions options) {
        if (PatchProxy.proxy(new Object[]{options}, this, changeQuickRedirect, false, 11602, new Class[]{MarkerOptions.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null options are ignored, and only a non-null marker is stored, so the list never holds
        // nulls for clearOverlay or setOverlayVisible to call.
        if (options == null) {
            return;
        }
        Marker marker = map.addMarker(options);
        if (marker != null) {
            this.markers.add(marker);
        }
    }

    public void addPolyline(PolylineOptions options) {
        if (PatchProxy.proxy(new Object[]{options}, this, changeQuickRedirect, false, 11603, new Class[]{PolylineOptions.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same rule as addMarker: null options are skipped and only a non-null polyline is kept
        // for clearOverlay.
        if (options == null) {
            return;
        }
        Polyline polyline = map.addPolyline(options);
        if (polyline != null) {
            this.polylines.add(polyline);
        }
    }

}
