/*
 * Holds app-wide constants: response codes, a route, the cache lifetime, the server type, the sign
 * key and cache directory paths. Static initializers run top to bottom, so the server type is
 * settled before the sign key is chosen from it. The directory paths are built from the storage
 * root while the class loads. The cache lifetime is 5 × 1000 × 3600 × 24 = 432,000,000 ms, which
 * is five days. That product fits in an int before it is widened to long.
 */
package com.calvonor.mainapp.frame.constants;

import com.calvonor.library.constants.BaseConstants;
import com.calvonor.library.storage.StorageUtils;
import com.calvonor.mainapp.frame.application.HxApplication;

public class GlobalConstants extends BaseConstants {
    public static final String successCode = "200";
    public static final String secondCode = "2";
    public static final String thirdCode = "3";
    public static final String fourthCode = "4";
    public static final String webviewRoute = "/webview";
    /**
     * 缓存数据库有效期
     */
    public static final long cacheExpiryMillis = 5 * 1000 * 3600 * 24;

    /**
     * 程序运行服务器类型
     */
    public static ServerType serverType = ServerType.RELEASE;

    /**
     * RELEASE is the initial value, and the static block below may switch it to one of the other
     * three.
     */
    public enum ServerType {RELEASE, STG, TEST, DEV}

    static {
        // This block runs after the serverType field initializer. Each test compares the literal
        // "release" with another literal, so as written none matches and serverType stays RELEASE.
        if ("release".equals("stg")) {
            serverType = ServerType.STG;
        } else if ("release".equals("test")) {
            serverType = ServerType.TEST;
        } else if ("release".equals("dev")) {
            serverType = ServerType.DEV;
        }
    }

    /**
     * Evaluated once during class initialization, so HxApplication.getInstance() must return a
     * non-null application by the first time this class is used.
     */
    public static final String packageName = HxApplication.getInstance().getPackageName();

    /**
     * 60 × 1000 = 60,000 milliseconds in one minute.
     */
    public static final long minuteMillis = 60 * 1000;
    public static final int maxItems = 9;
    public static int appMode = 1;            // APP - mode
    public static String appVersion = "1.0";
    public static String signKey = "YOUR_SIGN_KEY";
    /**
     * 隐藏距离标签的层级
     */
    public static final int flagNone = 0;
    public static final int flagFirst = 1;
    public static final int flagSecond = 2;

    /**
     * 开启 / 关闭
     */
    public static final int modeOff = 0;
    public static final int modeOn = 1;

    static {
        // Runs after the serverType block, so it sees the final server type. TEST and STG get the
        // same key, while RELEASE and DEV keep the initial signKey.
        if (serverType == ServerType.TEST) {
            signKey = "c3";
        } else if (serverType == ServerType.STG) {
            signKey = "c3";
        }
    }

    /**
     * Each directory below is built by appending to cacheDir, so changing the root moves them all.
     * Each ends in a slash so names can be appended directly, as cityInfoPath does with dataDir.
     */
    public static final String cacheDir = StorageUtils.getRootPath() + "cache/";
    public static final String dataDir = cacheDir + "data/";
    public static final String imageDir = cacheDir + "images/";
    public static final String audioDir = cacheDir + "audio/";
    public static final String chatDir = cacheDir + "chat/";
    public static final String errorDir = cacheDir + "error/";
    public static final String cityInfoPath = dataDir + "cityinfo";
}
