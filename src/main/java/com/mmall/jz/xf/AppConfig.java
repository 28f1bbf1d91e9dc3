/*
 * Holds process-wide settings in mutable static fields that any code can read; setConfig
 * overwrites five of them together and leaves changeQuickRedirect alone.
 */
package com.mmall.jz.xf;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 描述： App Level Configutation.
 */

public class AppConfig {
    public static boolean enabled;
    public static String sessionToken;
    public static String channelCode;
    public static ChangeQuickRedirect changeQuickRedirect;
    public static String deviceId;
    /**
     * Keeps this default only until setConfig runs.
     */
    public static String userAlias = "alibi";

    public static void setConfig(boolean enabled, String sessionToken, String channelCode, String deviceId, String userAlias) {
        AppConfig.enabled = enabled;
        AppConfig.sessionToken = sessionToken;
        AppConfig.channelCode = channelCode;
        AppConfig.deviceId = deviceId;
        AppConfig.userAlias = userAlias;
    }

}
