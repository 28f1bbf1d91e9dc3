package com.calvonor.library.frame.application;

/**
 * The app's preferences (see com.calvonor.library.utils.PreferencesUtils, whose methods this
 * inherits), with the keys of the location data and the short getters the screens use.
 */
public class PreferencesUtils extends com.calvonor.library.utils.PreferencesUtils {
    /** 定位得到的地区 (SystemRegionBean as JSON) */
    public static final String LOCATION = "location";
    /** 选择的城市编码 */
    public static final String LOCATION_CODE = "location_code";
    /** 选择的城市名称 */
    public static final String LOCATION_NAME = "location_name";
    /** 用户选择的城市 (OpenServiceCityBean as JSON) */
    public static final String USER_LOCATION = "user_location";
    /** 设备信息已上传 */
    public static final String OPEN_UPLOAD_DEVICE_INFO = "open_upload_device_info";

    private PreferencesUtils() {
    }

    /**
     * The stored string, or null.
     */
    public static String getString(android.content.Context context, String key) {
        return getString(context, key, null);
    }

    /**
     * The stored int, or -1.
     */
    public static int getInt(android.content.Context context, String key) {
        return getInt(context, key, -1);
    }

    /**
     * The stored long, or -1.
     */
    public static long getLong(android.content.Context context, String key) {
        return getLong(context, key, -1);
    }
}
