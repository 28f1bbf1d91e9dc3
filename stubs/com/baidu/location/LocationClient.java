/*
 * Stand-in for the Baidu location SDK (not served here). There is no positioning device or
 * service: the position is taken from the system property "calvonor.location", written
 * "lat,lng[,city]". When it is unset or unreadable each fix reports the failure type
 * BDLocation.TypeServerError with no coordinates. Fixes arrive on the main looper, once per start
 * or every scan span (ms) until stop().
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    public static final String LOCATION_PROPERTY = "calvonor.location";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation fix = readFix();
            for (BDLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(fix);
            }
            if (option.getScanSpan() >= 1000 && started) {
                handler.postDelayed(this, option.getScanSpan());
            } else {
                started = false;
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void start() {
        started = true;
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    public boolean isStarted() {
        return started;
    }

    private static BDLocation readFix() {
        BDLocation fix = new BDLocation();
        String setting = System.getProperty(LOCATION_PROPERTY);
        if (setting != null) {
            String[] parts = setting.split(",");
            if (parts.length >= 2) {
                try {
                    double lat = Double.parseDouble(parts[0].trim());
                    double lng = Double.parseDouble(parts[1].trim());
                    fix.setLatitude(lat);
                    fix.setLongitude(lng);
                    if (parts.length >= 3 && !parts[2].trim().isEmpty()) {
                        fix.setCity(parts[2].trim());
                    }
                    fix.setLocType(BDLocation.TypeCacheLocation);
                } catch (NumberFormatException e) {
                    // stays a failed fix
                }
            }
        }
        return fix;
    }
}
