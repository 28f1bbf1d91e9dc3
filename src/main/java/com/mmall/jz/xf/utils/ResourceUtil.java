/*
 * Resolves string, string-array, drawable, color and dimension resources by id through the
 * application-wide context from XFoundation.getContext(), so callers need no Context of their own.
 * That context must be set before any method here is called, and an unknown id makes the Resources
 * lookup throw.
 */
package com.mmall.jz.xf.utils;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.mmall.jz.xf.XFoundation;

/**
 * {@link android.content.res.Resources} 封装
 */

public class ResourceUtil {
    
    public static String getString(final @StringRes int res) {
        return XFoundation.getContext().getString(res);
    }

    public static String[] getStringArray(final int res) {
        return XFoundation.getContext().getResources().getStringArray(res);
    }

    public static Drawable getDrawableById(final @DrawableRes int res) {
        return XFoundation.getContext().getResources().getDrawable(res);
    }

    public static int getColor(final @ColorRes int id) {
        // ContextCompat uses the theme-aware color lookup on newer API levels and the older call
        // otherwise.
        return ContextCompat.getColor(XFoundation.getContext(),id);
    }

    /**
     * 获取dimen资源对应的像素尺寸
     */
    public static int getDimensionPixel(final @DimenRes int dimen) {
        // getDimensionPixelSize rounds the scaled value to whole pixels and keeps any nonzero size
        // at least one pixel.
        return XFoundation.getContext().getResources().getDimensionPixelSize(dimen);
    }

    /**
     * 获取格式化后的String
     */
    public static String getFormattedString(@StringRes int resId, Object... formatArgs) {
        return XFoundation.getContext().getString(resId, formatArgs);
    }
}
