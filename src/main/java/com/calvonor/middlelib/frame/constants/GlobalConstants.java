/*
 * Holds app-wide settings as static fields: numeric level, state, type and mode codes, version and
 * channel values, server type, log level, cache directory paths under FileUtils.getRootPath(), and
 * time spans in milliseconds. The final fields are computed once, when the class first loads. The
 * non-final ones can be reassigned at runtime and are shared by every caller.
 */
package com.calvonor.middlelib.frame.constants;

import android.util.Log;

import com.calvonor.library.constants.BaseConstants;
import com.calvonor.library.utils.FileUtils;
import com.calvonor.middlelib.frame.FrameApplication;

/**
 * 常量配置
 */
public class GlobalConstants extends BaseConstants{
    public static final int LEVEL_G = 0;
    public static final int LEVEL_H = 1;
    public static final int LEVEL_I = 2;
    public static final int LEVEL_J = 3;
    public static final int LEVEL_K = 4;

    public static final int STATE_A = 0;
    public static final int STATE_B = 1;


    public static final String TYPE_C = "2";
    public static final String TYPE_D = "3";
    public static final String TYPE_E = "4";

    /** Launch type reported on the first start after the app was updated. */
    public static final String UPDATE_TYPE = "update";

    //服务器类型
    public static ServerType serverType = ServerType.RELEASE;

    public static final String API_KEY = "YOUR_API_KEY";

    /**
     * Evaluated at class load, so FrameApplication.getInstance() must already return the running
     * application before anything touches this class.
     */
    public static final String PACKAGE_NAME = FrameApplication.getInstance().getPackageName();

    //版本号，版本名称，渠道码
    public static int versionCode = 1;
    public static String versionName = "1.0";
    public static String channelId = "C7D84F4B";
    public static String signatureHash = "YOUR_SIGNATURE_HASH";

    /**缓存根目录*/
    public static final String CACHE_ROOT = FileUtils.getRootPath() + "cache/";
    /**数据目录*/
    public static final String DATA_DIR = CACHE_ROOT + "data/";
    /**图片目录*/
    public static final String IMAGES_DIR = CACHE_ROOT + "images/";
    /**语音目录*/
    public static final String AUDIO_DIR = CACHE_ROOT + "audio/";
    /**聊天记录目录*/
    public static final String CHAT_DIR = CACHE_ROOT + "chat/";
    /**错误信息目录*/
    public static final String ERROR_DIR = CACHE_ROOT + "error/";

    // 城市信息保存的路径
    public static final String CITY_INFO_PATH = DATA_DIR + "cityinfo";

    /**请求成功代码*/
    public static final String SUCCESS_CODE = "200";

    public static int lastErrorCode = -1;
    public static final long ONE_MINUTE_MILLIS = 60*1000;
    /**
     * 24*60*60*1000*5 = 432,000,000 ms, computed in int arithmetic before widening to long; this
     * fits, but the same form overflows for spans past about 24 days.
     */
    public static final long FIVE_DAYS_MILLIS  = 24*60*60*1000*5;
    /**
     * 604,800,000 ms, also inside the int range.
     */
    public static final long WEEK_MILLIS = 24*60*60*1000*7;
    public static final int  MAX_RETRY = 9;

    //当前允许的最大日志级别
    public static int MAX_LOG_LEVEL = Log.INFO;

    public static final int MODE_X = 0;
    public static final int MODE_Y = 1;
    public static final int MODE_Z = 2;

    /**
     * CommonWebView appends this to the app's files directory to form the WebView cache path.
     */
    public final static String WEBVIEW_PATH = "/webview";

    /**
     * 标识服务器类型
     */
    public enum ServerType{
        /**
         * The mutable serverType field defaults to RELEASE.
         */
        RELEASE,
        STG,
        TEST,
        UAT1,
        DEV

    }
}
