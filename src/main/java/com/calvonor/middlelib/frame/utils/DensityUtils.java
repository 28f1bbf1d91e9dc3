/*
 * Converts dp to pixels, reads screen size and density, reads the app's version name and picks the
 * lowest log level that may be printed. When a method has no Context, or gets a null one, it uses
 * Resources.getSystem(), whose metrics describe the whole display rather than one app's
 * configuration. getMaxLogLevel reads FrameApplication.getInstance(), so until that instance
 * exists it returns INFO.
 */
package com.calvonor.middlelib.frame.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.Log;

import com.calvonor.middlelib.frame.FrameApplication;

/**
 * 屏幕尺寸、单位换算等工具（不带 Context 的方法用系统的 DisplayMetrics）
 */
public class DensityUtils {

    public static int dp2px(Context context, float dpValue) {
        float scale = context == null ? getDensity() : context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel. For
        // example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28. Negative inputs
        // are truncated toward zero instead.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dip2px(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * 应用的版本名，取不到时返回空串
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string means the package lookup failed.
            return "";
        }
    }

    /**
     * 允许输出的最大日志级别：可调试的包输出全部（VERBOSE），否则只到 INFO
     */
    public static int getMaxLogLevel() {
        Context app = FrameApplication.getInstance();
        // A debuggable build, or a null app instance, picks the branch: debuggable returns
        // VERBOSE, a null instance falls through to INFO.
        if (app != null && (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            return Log.VERBOSE;
        }
        return Log.INFO;
    }
}
