/*
 * Launches an external map app with a route to a destination by building that app's URI scheme and
 * starting an activity for it. Each method maps routeType 0 to driving and any other value to
 * walking, and sends the URI-encoded name with the coordinates as given. After startActivity
 * returns, it records the chosen app's package name in preferences under MAP_STATUS. Exceptions,
 * such as no activity handling the URI, are printed and dropped, so the preference stays unchanged
 * and the caller gets no signal.
 */
package com.calvonor.mainapp.business.publicbusiness.maps;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.application.PreferencesUtils;

public class JumpMapUtils {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String AMAP_PACKAGE = "com.autonavi.minimap";
    public static final String BAIDU_MAP_PACKAGE = "com.baidu.BaiduMap";
    public static final String TENCENT_MAP_PACKAGE = "com.tencent.map";
    /**
     * Preference key that is overwritten with the package name of the most recently launched app.
     */
    public static final String PREF_KEY_MAP_STATUS = "MAP_STATUS";

    public static void openBaiduMap(Context context, String destinationName, double latitude, double longitude, int routeType) {
        if (PatchProxy.proxy(new Object[]{context, destinationName, new Double(latitude), new Double(longitude), new Integer(routeType)}, null, changeQuickRedirect, true, 11563, new Class[]{Context.class, String.class, Double.TYPE, Double.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        try {
            String mode = "driving";
            if (routeType != 0) {
                mode = "walking";
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("baidumap://map/direction");
            stringBuilder.append("?destination=latlng:");
            // Latitude comes before longitude in the destination, and the encoded name follows
            // after a | separator.
            stringBuilder.append(latitude).append(",").append(longitude);
            stringBuilder.append("|name:").append(Uri.encode(destinationName));
            stringBuilder.append("&mode=").append(mode);
            stringBuilder.append("&src=").append("exampleapp|exampleapp");
            stringBuilder.append("&coord_type=").append("gcj02");
            // No action or package is set on this intent, so the system resolves it from the URI
            // alone.
            Intent intent = new Intent();
            intent.setData(Uri.parse(stringBuilder.toString()));
            context.startActivity(intent);
            PreferencesUtils.putString(context, PREF_KEY_MAP_STATUS, BAIDU_MAP_PACKAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openAmap(Context context, String destinationName, double latitude, double longitude, int routeType) {
        if (PatchProxy.proxy(new Object[]{context, destinationName, new Double(latitude), new Double(longitude), new Integer(routeType)}, null, changeQuickRedirect, true, 11562, new Class[]{Context.class, String.class, Double.TYPE, Double.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int navigationType = 0;
        if (routeType != 0) {
            navigationType = 2;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("amapuri://route/plan?sourceApplication=%1$s&dlat=%2$s&dlon=%3$s&dname=%4$s&dev=%5$s&t=%6$s", "exampleapp", String.valueOf(latitude), String.valueOf(longitude), Uri.encode(destinationName), "0", String.valueOf(navigationType))));
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // setPackage restricts the intent to the AMap app, so when that app is absent
            // startActivity throws instead of offering another handler.
            intent.setPackage(AMAP_PACKAGE);
            context.startActivity(intent);
            PreferencesUtils.putString(context, PREF_KEY_MAP_STATUS, AMAP_PACKAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openTencentMap(Context context, String destinationName, double latitude, double longitude, int routeType) {
        if (PatchProxy.proxy(new Object[]{context, destinationName, new Double(latitude), new Double(longitude), new Integer(routeType)}, null, changeQuickRedirect, true, 11564, new Class[]{Context.class, String.class, Double.TYPE, Double.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        try {
            String mode = "drive";
            if (routeType != 0) {
                mode = "walk";
            }
            // As with the Baidu intent, no package is set; the destination goes into tocoord as
            // one latitude,longitude string.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(
                    "qqmap://map/routeplan?type=%1$s&to=%2$s&tocoord=%3$s&coord_type=%4$s&policy=%5$s&referer=%6$s", mode,
                    Uri.encode(destinationName), String.valueOf(latitude) + "," + String.valueOf(longitude), "2", "0", "exampleapp"))));
            PreferencesUtils.putString(context, PREF_KEY_MAP_STATUS, TENCENT_MAP_PACKAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
