/*
 * Gathers app-wide constants: preference keys, intent and event codes, user role ids, storage
 * paths and the IM login endpoint.
 */
package com.ralbetra.chat.bean;

import android.os.Environment;

public class Constants {

    /**
     * Base value for event codes.
     */
    public static final int EVENT_BEGIN = 0x100;

    /*静态常量*/
    public static final String JSON_DATA = "dataMap";

    /**
     * A boxed Boolean, so using it in a condition unboxes it.
     */
    public static final Boolean DEBUG = true;

    /*商户信息key*/
    public static final String SP_TOKEN = "token";
    /**
     * SP_TOKEN above is the key BaseMgr uses for the access token.
     */
    public static final String SP_USERID = "userId";

    /*地理位置信息key*/
    public static final String SP_LOC_LATITUDE = "location_latitude";
    public static final String SP_LOC_LONGITUDE = "location_longitude";
    public static final String SP_LOC_ADDR = "location_addr";
    public static final String SP_LOC_CITY = "location_city";
    public static final String SP_LOC_PROVINCE = "location_province";

    public static final String KEY_TYPE = "type";

    public static final int INTENT_ENTER = 0x001;
    public static final int INTENT_LOST_PWD = 0x002;

    /**
     * IM
     */
    public static final int ROLE_SALE = 1;
    /**
     * Role ids; BaseMgr.getUserRole falls back to 1, the sales role, when no role is stored.
     */
    public static final int ROLE_DESIGNER = 2;
    public static final int ROLE_AGENT = 3;

    public static final class Paths {
        /**
         * Read once from external storage, when Paths is first loaded.
         */
        public static final String BASE_PATH = Environment.getExternalStorageDirectory()
                .getAbsolutePath();
        public static final String IMAGE_LOADER_CACHE_PATH = BASE_PATH + "/charger/Images/";
    }

    private static final String URL_PREFIX_IM = "http://im.test.example:8080/";
    /**
     * The full login address, built from the IM prefix.
     */
    public static final String URL_LOGINIM = URL_PREFIX_IM + "api/imAccount/loginIm";
    /**
     * Delay in milliseconds.
     */
    public static final int PAGE_LAZY_LOAD_DELAY_TIME_MS = 200;

}
