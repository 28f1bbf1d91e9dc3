/*
 * Adjusts an Activity window's status bar: a solid colour, translucent black over content drawn
 * beneath it, light or dark icons, and extra top space on a title view so it clears the bar.
 * Colour and alpha need Lollipop, and icon mode needs Marshmallow. On older versions, or with a
 * null activity, the calls do nothing. The many one-line methods are other names for these few.
 */
package com.calvonor.mainapp.frame.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：颜色、透明度、图标深浅，以及让标题栏让出状态栏的高度
 */
public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name and gives 0 when that
        // resource is not found.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // The translucent-status flag must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set,
        // or setStatusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public static void setColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }

    /**
     * Lets the content draw under the status bar, which is painted black with the given alpha (0 = fully transparent).
     */
    public static void setStatusBarAlpha(Activity activity, float alpha) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the content lay out under the status bar.
        // OR-ing keeps flags that are already set, such as the light-icon flag.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Example: alpha 0.5 gives (int) 127.5 = 127; values outside 0 to 1 are clamped to 0 or
        // 255.
        int a = Math.max(0, Math.min(255, (int) (alpha * 255)));
        window.setStatusBarColor(Color.argb(a, 0, 0, 0));
    }

    /**
     * @param dark true: dark icons and text on a light status bar
     */
    public static void setStatusBarDarkMode(Activity activity, boolean dark) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // Only the light-status-bar bit changes; other system UI flags, such as those set by
        // setStatusBarAlpha, are kept.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static void setStatusBarMode(Activity activity, boolean dark) {
        setStatusBarDarkMode(activity, dark);
    }

    /**
     * Adds the status bar height to the view's top padding (and to its height when that is fixed).
     */
    public static void fitStatusBar(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only a fixed positive height grows. MATCH_PARENT and WRAP_CONTENT are negative constants
        // and are left alone, and a wrapping view grows from the added padding anyway.
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
            view.setLayoutParams(lp);
        }
        // Each call adds the height again, so calling this twice on the same view leaves twice the
        // status bar height.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void fitTitleBar(Context context, View view) {
        fitStatusBar(context, view);
    }

    public static void adjustTitleBar(Context context, View view) {
        fitStatusBar(context, view);
    }

    public static void adjustForStatusBar(Context context, View view) {
        fitStatusBar(context, view);
    }

    public static void addStatusBarPadding(Context context, View view) {
        fitStatusBar(context, view);
    }

    public static void setTitleBarPadding(Context context, View view) {
        fitStatusBar(context, view);
    }
}
