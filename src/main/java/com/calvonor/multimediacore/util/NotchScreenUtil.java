/*
 * Tells whether the screen has a cutout by reading the root window insets of an activity's decor
 * view. The context-based call first unwraps the context to find its activity and answers false
 * when none is found.
 */
package com.calvonor.multimediacore.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/**
 * 刘海屏判断：按窗口的挖孔区域（DisplayCutout）判断
 */
public class NotchScreenUtil {

    public static boolean hasNotchScreen(Context context) {
        Activity activity = findActivity(context);
        return activity != null && isNotchScreen(activity);
    }

    public static boolean hasNotch(Activity activity) {
        return isNotchScreen(activity);
    }

    public static boolean isNotchScreen(Activity activity) {
        // Below Android P there is no cutout API, so the answer is false there, as it is when
        // there is no activity or window.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P || activity.getWindow() == null) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        // getRootWindowInsets gives null until the decor view is attached to a window, so a call
        // made too early, such as in onCreate, reports false.
        WindowInsets insets = decorView.getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    public static Activity findActivity(Context context) {
        // Walks down the chain of wrapped base contexts. An application or service context never
        // reaches an Activity, so the loop ends and the method returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
