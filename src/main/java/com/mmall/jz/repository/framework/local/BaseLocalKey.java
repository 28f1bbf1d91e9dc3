/*
 * Names the keys used to read and write values in local preference storage; keys built from PREFIX
 * carry the "R_" tag, while X_AUTH_TOKEN, DEVICE_UTDID, CITY_NAME and CITY_CODE are plain strings.
 */
package com.mmall.jz.repository.framework.local;

/**
 * SharedPreferences统一管理
 */

public interface BaseLocalKey {
    /**
     * Changing this renames every prefixed key, so values saved under the old names are no longer
     * found.
     */
    String PREFIX = "R_";

    /**
     * 版本信息
     */
    String VERSION_CODE = PREFIX + "version_code";

    /**
     * HTTP请求头
     */
    String HEADERS = PREFIX + "headers";

    /**
     * HTTP请求头
     */
    String X_TOKEN = PREFIX + "x_token";

    String X_AUTH_TOKEN = "x-auth-token";

    /**
     * open Id
     */
    String OPEN_ID = PREFIX + "open_id";

    /**
     * 设备 id
     */
    String DEVICE_UTDID = "device_ali_utdid";

    /**
     * 是否第一次打开应用
     */
    String FIRST_OPEN = PREFIX + "first_open";

    /**
     * 当前定位城市的城市名称
     */
    String CITY_NAME = "cityName";

    /**
     * 当前定位城市的城市代码
     */
    String CITY_CODE = "cityCode";

    String REAL_NAME = PREFIX + "real_name";

    String MOBILE_PHONE = PREFIX + "mobile_phone";
}
