/*
 * Reports whether the Baidu, Autonavi or Tencent map app is present by asking PackageManager for
 * each fixed package name, treating NameNotFoundException as absent. isAnyMapInstalled combines
 * the three checks using the application context from XFoundation, so it needs no caller-supplied
 * context.
 */
package com.calvonor.mainapp.business.publicbusiness.maps;

import android.content.Context;
import android.content.pm.PackageManager;

import com.mmall.jz.xf.XFoundation;

/**
 * 检测各地图App是否安装工具
 */
public class CheckMapUtils {
    /**
     * 百度地图包名
     */
    public static final String BAIDU_MAP_PACKAGE = "com.baidu.BaiduMap";

    /**
     * 高德地图包名
     */
    public static final String AUTONAVI_MAP_PACKAGE = "com.autonavi.minimap";

    /**
     * 腾讯地图包名
     */
    public static final String TENCENT_MAP_PACKAGE = "com.tencent.map";

    /**
     * GET_UNINSTALLED_PACKAGES also matches apps removed while keeping their data, so such an app
     * can still count as installed here.
     */
    public static boolean isBaiduMapInstalled(Context context) {
        try {
            context.getPackageManager().getApplicationInfo(BAIDU_MAP_PACKAGE, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isAutonaviMapInstalled(Context context) {
        try {
            context.getPackageManager().getApplicationInfo(AUTONAVI_MAP_PACKAGE, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isTencentMapInstalled(Context context) {
        try {
            context.getPackageManager().getApplicationInfo(TENCENT_MAP_PACKAGE, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 检验出是否安装以上三种（高德、百度、腾讯）地图中一种
     *
     * @return true:有其中一种地图，false:没有安装其中一种地图
     */
    public static boolean isAnyMapInstalled() {
        // The checks short-circuit in this order, so Autonavi is queried first and the remaining
        // lookups are skipped once one map is found.
        return isAutonaviMapInstalled(XFoundation.getApplication())
                || isBaiduMapInstalled(XFoundation.getApplication())
                || isTencentMapInstalled(XFoundation.getApplication());
    }


}
