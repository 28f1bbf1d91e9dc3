/*
 * Static checks that read an Activity's window flags and content layout to tell how the window
 * sits against the system bars. Each method first offers its call to PatchProxy with
 * changeQuickRedirect; when the returned result is supported, that result is returned and the body
 * below is skipped.
 */
package com.calvonor.library.frame.utils.keyboardPanelUtils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ViewUtil {

    /**
     * Shared by all three methods as the redirect passed to PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 判断Activity是否是全屏
     */
    public static boolean isFullScreen(Activity activity) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 9243, new Class[]{Activity.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean)proxyResult.result;
        }
        // Reads the window's current attributes, so a flag added or cleared later changes the
        // answer on the next call.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    /**
     * 判断Activity是否透明状态栏
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean isTranslucentStatus(Activity activity) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 9244, new Class[]{Activity.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean)proxyResult.result;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
        }
        // Below KitKat this flag does not exist, so the method answers false there.
        return false;
    }

    /**
     * 判断activity的根布局是否设置了fitsSystemWindows
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static boolean isFitsSystemWindows(Activity activity) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 9245, new Class[]{Activity.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean)proxyResult.result;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ViewGroup contentFrameLayout = activity.findViewById(android.R.id.content);
            // Requires the content frame to already hold the layout set by setContentView; its
            // first child is taken as the root whose fitsSystemWindows is read.
            View parentView = contentFrameLayout.getChildAt(0);
            return parentView.getFitsSystemWindows();
        }
        return false;
    }
}
