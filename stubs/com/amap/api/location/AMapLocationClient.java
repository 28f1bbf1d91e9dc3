/*
 * Stand-in for the AMap location SDK (not served here). There is no positioning device or
 * service: the position is taken from the system property "calvonor.location", written
 * "lat,lng[,city[,adCode]]" (e.g. "31.23,121.47,上海市,310101"). When it is unset or unreadable,
 * each start reports a plain failure (a fix whose error code is not 0). Fixes are delivered on the
 * main looper, like the SDK's; a client not set to locate once keeps reporting at its interval
 * until it is stopped.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {

    public static final String LOCATION_PROPERTY = "calvonor.location";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private boolean destroyed;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started || destroyed) {
                return;
            }
            AMapLocation fix = readFix();
            for (AMapLocationListener l : new ArrayList<>(listeners)) {
                l.onLocationChanged(fix);
            }
            if (option.isOnceLocation()) {
                started = false;
            } else if (started) {
                handler.postDelayed(this, Math.max(1000, option.getInterval()));
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void startLocation() {
        if (destroyed) {
            return;
        }
        started = true;
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
        destroyed = true;
    }

    /** The fix the setting describes, or a failure when there is none. */
    static AMapLocation readFix() {
        String setting = System.getProperty(LOCATION_PROPERTY);
        AMapLocation fix = new AMapLocation("setting");
        if (setting != null) {
            String[] parts = setting.split(",");
            if (parts.length >= 2) {
                try {
                    fix.setLatitude(Double.parseDouble(parts[0].trim()));
                    fix.setLongitude(Double.parseDouble(parts[1].trim()));
                    if (parts.length >= 3 && !parts[2].trim().isEmpty()) {
                        fix.setCity(parts[2].trim());
                    }
                    if (parts.length >= 4 && !parts[3].trim().isEmpty()) {
                        fix.setAdCode(parts[3].trim());
                    }
                    fix.setTime(System.currentTimeMillis());
                    fix.setErrorCode(AMapLocation.LOCATION_SUCCESS);
                    fix.setLocationType(AMapLocation.LOCATION_TYPE_FIX_CACHE);
                    return fix;
                } catch (NumberFormatException e) {
                    // falls through to the failure below
                }
            }
        }
        fix.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        fix.setErrorInfo("location not available");
        fix.setLocationDetail("no position set (system property " + LOCATION_PROPERTY + ")");
        return fix;
    }
}
