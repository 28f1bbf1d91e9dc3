/*
 * Shows toasts for a Context by forwarding to ToastUtil. The text overloads return early on a null
 * context, and the String version also returns early on empty text. The icon variants forward
 * everything straight through.
 */
package com.calvonor.middlelib.frame.utils;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.utils.ToastUtil;

/**
 * 旧框架的 Toast 工具，显示交给 {@link ToastUtil}（同一个 Toast 复用，只在主线程显示）
 */
public class ToastUtils {

    public static void show(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        ToastUtil.makeToast(context, msg);
    }

    public static void show(Context context, int resId) {
        if (context == null) {
            return;
        }
        // getString throws if resId is not a string resource. A resource that resolves to empty
        // text is then dropped by the String overload.
        show(context, context.getString(resId));
    }

    public static void showToast(Context context, String msg) {
        show(context, msg);
    }

    /**
     * 带图标的 Toast
     */
    public static void showToast(Context context, int iconResId, String msg) {
        showWithIcon(context, iconResId, msg);
    }

    public static void showWithIcon(Context context, int iconResId, String msg) {
        // Arguments go to ToastUtil.makeIconToat as they are, with no context or message check
        // made in this class.
        ToastUtil.makeIconToat(context, iconResId, msg);
    }
}
