package com.calvonor.library.frame.constants;

import com.calvonor.library.constants.BaseConstants;
import com.calvonor.library.storage.StorageUtils;

/**
 * 常量配置 of the current app: which backend environment is used, the app's ids, its version and
 * the cache folders.
 */
public class GlobalConstants extends BaseConstants {

    /**
     * 服务器类型
     */
    public enum ServerType {
        RELEASE,
        STG,
        TEST,
        UAT1,
        DEV
    }

    /**
     * The backend environment; BaseUrlConstants picks its hosts from it when first loaded.
     * RELEASE is production.
     */
    public static ServerType gServer = ServerType.RELEASE;

    /**
     * The app's id at the user centre and the secret its requests are signed with.
     */
    public static final String HX_APPID = "MAIN";
    public static final String USER_CENTER_APPSECRET = "YOUR_USER_CENTER_APPSECRET";

    /**
     * The "via" the app store app is opened with for upgrades.
     */
    public static final String QQ_DOWNLOADER_VIA = "YOUR_QQ_DOWNLOADER_VIA";

    /**
     * Filled from the package at start-up.
     */
    public static int APP_VERSION_CODE = 1;
    public static String APP_VERSION_NAME = "1.0";

    /**
     * One of DeviceUtil's NETWORK_* types, set at start-up; images are loaded smaller on slow
     * networks.
     */
    public static int CURRENT_NETWORK_TYPE = 0;

    /**缓存根目录*/
    public static final String CACHE_ROOT = StorageUtils.getRootPath() + "cache/";
    /**数据目录*/
    public static final String CACHE_DATA = CACHE_ROOT + "data/";
    /**图片目录*/
    public static final String CACHE_IMG = CACHE_ROOT + "images/";
    /**语音目录*/
    public static final String CACHE_AUDIO = CACHE_ROOT + "audio/";
    /**聊天记录目录*/
    public static final String CACHE_CHAT = CACHE_ROOT + "chat/";
    /**错误信息目录*/
    public static final String CACHE_ERROR = CACHE_ROOT + "error/";
}
