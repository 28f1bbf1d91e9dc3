/*
 * Static access to app-wide values. The device id and channel come from the user data managers,
 * and the GPS city is copied into a new LocationInfo. The launch config is cached in memory and
 * also stored as JSON in AppPreferences under CONFIG_KEY. getConfig reloads it lazily after a
 * restart. Both config methods lock the class, so a save and a lazy load never interleave.
 */
package com.calvonor.middlelib.frame.application;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.application.UserDataManager;
import com.calvonor.library.frame.application.bean.SystemRegionBean;
import com.calvonor.library.json.JsonParser;
import com.calvonor.middlelib.frame.FrameApplication;
import com.calvonor.middlelib.frame.application.bean.ConfigBean;
import com.calvonor.middlelib.frame.application.bean.LocationInfo;
import com.mmall.jz.repository.framework.statistics.UserDataManage;

/**
 * 旧框架的应用级信息：设备标识、渠道、最近定位、启动时下发的配置。
 */
public class AppConfig {

    /**
     * Preference key holding the launch config serialized as JSON.
     */
    private static final String CONFIG_KEY = "app_launch_config";

    /**
     * 网页回到原生页面时要打开的页面类名；没有设置时网页交互用默认页面。
     */
    public static String nativeRUrl;

    private static ConfigBean config;

    /**
     * 设备唯一标识（首次取时生成并保存）。
     */
    public static String getUuid() {
        return UserDataManage.getDeviceId();
    }

    /**
     * 应用的渠道号。
     */
    public static String getAppFrom(Context context) {
        return UserDataManager.getChannel(context);
    }

    /**
     * 最近一次定位成功的位置，从未定位成功时为 null。
     */
    public static LocationInfo getLocationInfo() {
        // Without a GPS result there is no location. Otherwise a new LocationInfo is built from
        // the region's fields.
        SystemRegionBean region = UserDataManager.getCityFromGps();
        if (region == null) {
            return null;
        }
        LocationInfo info = new LocationInfo();
        info.setLatitude(region.getLatitude());
        info.setLongitude(region.getLongitude());
        info.setProvince(region.getProvince());
        info.setCity(region.getCity());
        info.setDistrict(region.getDistrict());
        return info;
    }

    /**
     * 保存启动配置（内存和本地各一份），null 不保存。
     */
    public static synchronized void saveConfig(ConfigBean bean) {
        if (bean == null) {
            return;
        }
        config = bean;
        // Without an Application the config is kept in memory only and is lost when the process
        // ends.
        Context context = FrameApplication.getInstance();
        if (context != null) {
            AppPreferences.putString(context, CONFIG_KEY, JsonParser.toJson(bean));
        }
    }

    /**
     * 最近保存的启动配置，没有保存过时为 null。
     */
    public static synchronized ConfigBean getConfig() {
        if (config == null) {
            Context context = FrameApplication.getInstance();
            // A missing or empty value leaves config null, so later calls read the preferences
            // again until a config is saved.
            String json = context == null ? null : AppPreferences.getString(context, CONFIG_KEY);
            if (!TextUtils.isEmpty(json)) {
                config = JsonParser.parse(json, ConfigBean.class);
            }
        }
        return config;
    }
}
