/*
 * Converts between dp, sp and px using the display density, and caches screen size and density in
 * public static fields. initDisplayMetrics fills those fields from the Application obtained
 * through ApplicationHelper. The px getters refresh the fields on every call, while the dp getters
 * refresh only while their field is still 0. Every method except getDensity first lets PatchProxy
 * supply the result.
 */
package com.calvonor.content.widget.util;

import android.content.Context;
import android.util.DisplayMetrics;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class DimensionUtil {

    /**
     * Filled only by initDisplayMetrics; read directly, these fields stay 0 until it has run.
     */
    public static float screenWidthPx;
    public static float screenHeightPx;
    public static float screenWidthDp;
    public static float screenHeightDp;
    public static int densityDpi;
    public static float density;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public static int dpToPx(Context context, float dp) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Float(dp)}, null, changeQuickRedirect, true, 8549, new Class[]{Context.class, Float.TYPE}, Integer.TYPE);
        if (result.isSupported) return (int) result.result;
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for non-negative results: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, so 28px. For negative results the cast truncates
        // toward zero instead.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int pxToDp(Context context, float pxValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Float(pxValue)}, null, changeQuickRedirect, true, 8550, new Class[]{Context.class, Float.TYPE}, Integer.TYPE);
        if (result.isSupported) return (int) result.result;
        float scale = context.getResources().getDisplayMetrics().density;
        // Example: 100px at density 2.75 is 36.36dp; adding 0.5 gives 36.86, which casts to 36.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     */
    public static int pxToSp(Context context, float pxValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Float(pxValue)}, null, changeQuickRedirect, true, 8551, new Class[]{Context.class, Float.TYPE}, Integer.TYPE);
        if (result.isSupported) return (int) result.result;
        // scaledDensity also includes the user's font size setting, so sp results differ from dp
        // results when that setting is not the default.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px
     */
    public static int spToPx(Context context, float spValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Float(spValue)}, null, changeQuickRedirect, true, 8552, new Class[]{Context.class, Float.TYPE}, Integer.TYPE);
        if (result.isSupported) return (int) result.result;
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Example: 14sp at scaledDensity 3.3 gives 46.2 + 0.5 = 46.7, which casts to 46px.
        return (int) (spValue * fontScale + 0.5f);

    }

    /**
     * 获取像素宽
     *
     * @return 获取像素宽度
     */
    public static float getScreenWidthPx() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8554, new Class[0], Float.TYPE);
        if (result.isSupported) return (float) result.result;
        // Re-reads the display metrics on every call, so a changed display size is picked up here.
        initDisplayMetrics();
        return screenWidthPx;
    }

    /**
     * 获取 dp宽
     *
     * @return 宽度dp
     */
    public static Float getScreenWidthDp() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8556, new Class[0], Float.class);
        if (result.isSupported) return (Float) result.result;
        // Re-reads only while the cached value is 0; after that the cached width is returned until
        // some other call runs initDisplayMetrics again.
        if (screenWidthDp == 0) {
            initDisplayMetrics();
        }
        return screenWidthDp;
    }

    /**
     * 获取屏幕密度
     *
     * @return 屏幕密度
     */
    public static float getDensity() {
        // Returns the cached field without initializing it, so it is 0 until initDisplayMetrics
        // has run.
        return density;
    }

    public static void initDisplayMetrics() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8553, new Class[0], Void.TYPE);
        if (result.isSupported) return;
        // ApplicationHelper.getApplication() returns null when its reflection fails, and this call
        // chain then throws NullPointerException.
        DisplayMetrics displayMetrics = ApplicationHelper.getApplication().getBaseContext().getResources().getDisplayMetrics();
        densityDpi = displayMetrics.densityDpi;
        density = displayMetrics.density;
        screenHeightPx = displayMetrics.heightPixels;
        screenWidthPx = displayMetrics.widthPixels;
        // A dp size is the px size divided by density: 1080px at density 2.625 gives about
        // 411.4dp.
        screenWidthDp = (screenWidthPx / density);
        screenHeightDp = (screenHeightPx / density);
    }

    /**
     * 获取像素高
     *
     * @return 像素高
     */
    public static float getScreenHeightPx() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8555, new Class[0], Float.TYPE);
        if (result.isSupported) return (float) result.result;
        initDisplayMetrics();
        return screenHeightPx;
    }

    /**
     * 获取 dp 高
     *
     * @return dp 高度
     */
    public static Float getScreenHeightDp() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8557, new Class[0], Float.class);
        if (result.isSupported) return (Float) result.result;
        // Uses the same lazy refresh as getScreenWidthDp: metrics are read only while the cached
        // height is 0.
        if (screenHeightDp == 0) {
            initDisplayMetrics();
        }
        return screenHeightDp;
    }
}
