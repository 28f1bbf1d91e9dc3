/*
 * Stand-in for the Aliyun short-video SDK core (not served here): registration and log level are
 * kept; there is no native core to hand them to.
 */
package com.aliyun.sys;

import android.content.Context;

public class AlivcSdkCore {
    public enum AlivcLogLevel {
        AlivcLogVerbose, AlivcLogDebug, AlivcLogInfo, AlivcLogWarn, AlivcLogError, AlivcLogNone
    }

    private static AlivcLogLevel logLevel = AlivcLogLevel.AlivcLogWarn;
    private static boolean registered;

    private AlivcSdkCore() {
    }

    public static void register(Context context) {
        registered = true;
    }

    public static void setLogLevel(AlivcLogLevel level) {
        logLevel = level;
    }

    public static AlivcLogLevel getLogLevel() {
        return logLevel;
    }
}
