/*
 * Binding adapters that forward attributes to views. One toggles a banner's page indicator, and
 * the other sets a ConstraintLayout dimension ratio from a string.
 */
package com.calvonor.mainapp.bindingadapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.app.framework.widget.banner.XFBanner;

public class XFBannerBindingAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 设置指示器是否显示
     *
     * @param banner         banner
     * @param isShowIndicator 是否显示
     */
    @BindingAdapter("xf_showIndicator")
    public static void setShowIndicator(XFBanner banner, boolean isShowIndicator) {
        if (PatchProxy.proxy(new Object[]{banner, new Byte(isShowIndicator ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10223, new Class[]{XFBanner.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Forwards the flag directly to the banner.
        banner.setShowIndicator(isShowIndicator);
    }

    /**
     * 设置布局在ConstraintLayout中的尺寸比例
     *
     * @param view       banner
     * @param dimensionRatio 宽高比
     */
    @BindingAdapter("layout_constraintDimensionRatio")
    public static void setDimensionRatio(View view, String dimensionRatio) {
        if (PatchProxy.proxy(new Object[]{view, dimensionRatio}, null, changeQuickRedirect, true, 10224, new Class[]{View.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast requires ConstraintLayout params, so a view whose parent is not a
        // ConstraintLayout throws ClassCastException here.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        layoutParams.dimensionRatio = dimensionRatio;
        // Reassigning the params makes the view request a new layout, so a ratio such as "16:9"
        // takes effect.
        view.setLayoutParams(layoutParams);
    }
}
