/*
 * Status bar helpers: setImmersive edits the decor view's system UI flags and the window's flags
 * itself, so that layout runs under a transparent status bar. It does nothing below API 21, as
 * isImmersive reports. Every other method forwards its arguments unchanged to StatusBarUtils,
 * several of them as different names for the same call.
 */
package com.calvonor.mainapp.frame.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏
 */
public class SystemBarUtil {

    /**
     * Whether the system can draw content under a coloured status bar.
     */
    public static boolean isImmersive() {
        // API 21 is the first level with Window.setStatusBarColor, which setImmersive calls.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * @param immersive true: content under a transparent status bar; false: back to an opaque bar
     */
    public static void setImmersive(Activity activity, boolean immersive) {
        if (activity == null || !isImmersive()) {
            return;
        }
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        // Starting from the current flags keeps visibility bits set elsewhere intact when the
        // flags are written back at the end.
        int flags = decor.getSystemUiVisibility();
        if (immersive) {
            // LAYOUT_FULLSCREEN lets content lay out under the status bar; LAYOUT_STABLE keeps the
            // insets reported to views constant.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            // The translucent flag would put a system scrim over the bar, and setStatusBarColor
            // only applies with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, so one is cleared and the
            // other added before the colour is set.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // Only the two layout bits are removed; the window flags and transparent colour from
            // the immersive branch remain.
            flags &= ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        decor.setSystemUiVisibility(flags);
    }

    public static void setTranslucent(Activity activity, float alpha) {
        StatusBarUtils.setStatusBarAlpha(activity, alpha);
    }

    public static void setStatusBarAlpha(Activity activity, float alpha) {
        StatusBarUtils.setStatusBarAlpha(activity, alpha);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        StatusBarUtils.setStatusBarColor(activity, color);
    }

    /**
     * @param light true: light status bar with dark icons
     */
    public static void setLightMode(Activity activity, boolean light) {
        // light is passed as is to setStatusBarDarkMode, the same call that setStatusBarDarkFont
        // and setStatusBarDarkMode make.
        StatusBarUtils.setStatusBarDarkMode(activity, light);
    }

    public static void setStatusBarLightMode(Activity activity, boolean light) {
        setLightMode(activity, light);
    }

    public static void setStatusBarDarkFont(Activity activity, boolean darkFont) {
        StatusBarUtils.setStatusBarDarkMode(activity, darkFont);
    }

    public static void setStatusBarDarkMode(Activity activity, boolean darkFont) {
        StatusBarUtils.setStatusBarDarkMode(activity, darkFont);
    }

    /**
     * This and the four methods below all make the same StatusBarUtils.fitStatusBar call with the
     * same arguments.
     */
    public static void fitStatusBar(Context context, View view) {
        StatusBarUtils.fitStatusBar(context, view);
    }

    public static void fitStatusBarPadding(Context context, View view) {
        StatusBarUtils.fitStatusBar(context, view);
    }

    public static void setStatusBarPadding(Context context, View view) {
        StatusBarUtils.fitStatusBar(context, view);
    }

    public static void fitTitleBar(Context context, View view) {
        StatusBarUtils.fitStatusBar(context, view);
    }

    public static void setTitleBarPadding(Context context, View view) {
        StatusBarUtils.fitStatusBar(context, view);
    }
}
