/*
 * Wraps an AMap location client to obtain one location fix and report it through a small callback.
 * The constructor builds the client from the app context, applies the default options and
 * registers locationListener. That listener turns each AMap result into onLocated or
 * onLocationFailed on the listener set by the caller. Calls chain as set options and listener,
 * then startLocation, then release when done; after release the other methods do nothing.
 */
package com.calvonor.multimediacore;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.XFoundation;

public class LocationManager {

    /**
     * Patch hook: most methods first offer their call to PatchProxy and return the patch's result
     * when isSupported is true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public Context context;
    public AMapLocationClient locationClient;
    public OnLocatedListener listener;
    /**
     * For each result the client delivers, exactly one of these two methods fires, provided a
     * listener is set.
     */
    public interface OnLocatedListener {
        void onLocated(AMapLocation aMapLocation);
        void onLocationFailed();
    }

    /**
     * locationListener is a field initializer, so it is already set when the constructor registers
     * it.
     */
    public LocationManager() {
        context = XFoundation.getContext();
        locationClient = new AMapLocationClient(context);
        locationClient.setLocationOption(createDefaultOption());
        locationClient.setLocationListener(locationListener);
    }

    /**
     * Not a singleton: each call builds and returns a new manager with its own client.
     */
    public static LocationManager getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 17023, new Class[0], LocationManager.class);
        if (result.isSupported) {
            return (LocationManager) result.result;
        }
        return new LocationManager();
    }

    private AMapLocationClientOption createDefaultOption() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17024, new Class[0], AMapLocationClientOption.class);
        if (result.isSupported) {
            return (AMapLocationClientOption) result.result;
        }
        // Asks for a single high-accuracy fix with an address, without preferring GPS, with a
        // 30000 ms HTTP timeout and with Wi-Fi scanning and the cache enabled. The 2000 ms
        // interval is also set.
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setGpsFirst(false);
        option.setHttpTimeOut(30000);
        long LOCATION_INTERVAL = 2000;
        option.setInterval(LOCATION_INTERVAL);
        option.setNeedAddress(true);
        option.setOnceLocation(true);
        option.setOnceLocationLatest(false);
        // The protocol and coordinate-library settings are static calls, so they are not tied to
        // this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        option.setSensorEnable(false);
        option.setWifiScan(true);
        option.setLocationCacheEnable(true);
        AMapLocationClientOption.setDownloadCoordinateConvertLibrary(false);
        return option;
    }

    /**
     * Replaces the default options; this has no effect after release.
     */
    public LocationManager setOption(AMapLocationClientOption option) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{option}, this, changeQuickRedirect, false, 17025, new Class[]{AMapLocationClientOption.class}, LocationManager.class);
        if (result.isSupported) {
            return (LocationManager) result.result;
        }
        if (locationClient != null) {
            locationClient.setLocationOption(option);
        }
        return this;
    }

    public LocationManager startLocation() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17026, new Class[0], LocationManager.class);
        if (result.isSupported) {
            return (LocationManager) result.result;
        }
        if (locationClient != null) {
            locationClient.startLocation();

        }
        return this;
    }

    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (PatchProxy.proxy(new Object[]{location}, this, changeQuickRedirect, false, 17028, new Class[]{AMapLocation.class}, Void.TYPE).isSupported) {
                return;
            }
            // Error code 0 means success. A non-zero code or a null result goes to
            // onLocationFailed, and with no listener set the result is dropped.
            if (location != null) {
                // 定位成功
                if (location.getErrorCode() == 0) {
                    if (listener != null) {
                        listener.onLocated(location);
                    }
                } else {
                    if (listener != null) {
                        listener.onLocationFailed();
                    }
                }
            } else {
                if (listener != null) {
                    listener.onLocationFailed();
                }
            }
        }
    };

    /**
     * The listener is stored only while the client exists, so calling this after release has no
     * effect.
     */
    public LocationManager setOnLocatedListener(OnLocatedListener listener) {
        if (locationClient != null) {
            this.listener = listener;
        }
        return this;
    }

    public void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17027, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unregisters the listener before stopping and destroying the client. Clearing both fields
        // afterwards turns later calls into no-ops and stops callbacks to the old listener.
        if (locationClient != null) {
            if (locationListener != null) {
                locationClient.unRegisterLocationListener(locationListener);
            }
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        listener = null;
        locationClient = null;
    }
}
