/*
 * Converts between dip and pixels using the display density from the context's resources. Both
 * directions add 0.5 before the int cast truncates, so positive results round half up.
 */
package com.calvonor.multimediacore.widget.pagerecyclerview;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * PageView专用的尺寸转换工具
 */
public class DimensionConvert {
    /**
     * Passed to the PatchProxy.proxy calls; when a call reports it handled the conversion, its
     * boxed int result is returned instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Perform dip to pixel conversion
     *
     * @param context 上下文对象
     * @param dip     要转换的尺寸值
     * @return pixel
     */
    public static int dipToPx(Context context, float dip) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, new Float(dip)}, null, changeQuickRedirect, true, 18704, new Class[]{Context.class, Float.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Example: 5 dip at density 2.75 gives 13.75 + 0.5 = 14.25, cast to 14 pixels.
        return (int) ((dip * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static int pxToDip(Context context, float px) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, new Float(px)}, null, changeQuickRedirect, true, 18705, new Class[]{Context.class, Float.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Example: 14 px at density 2.75 gives 5.09 + 0.5 = 5.59, cast to 5 dip.
        return (int) ((px / context.getResources().getDisplayMetrics().density) + 0.5f);
    }
}
