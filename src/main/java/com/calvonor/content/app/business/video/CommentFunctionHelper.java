/*
 * Turns a comment count into short display text: plain digits below 10000, units of ten thousand
 * (万) from 10000 up, and a cap of "10万+".
 */
package com.calvonor.content.app.business.video;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.text.DecimalFormat;

public class CommentFunctionHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String formatCount(int count) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(count)}, null, changeQuickRedirect, true, 6178, new Class[]{Integer.TYPE}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        float value = count;
        if (value < 10000.0f) {
            return String.valueOf(count);
        }
        // Example: 100000 is not above the cap and prints "10万"; 100001 prints "10万+".
        if (value > 100000.0f) {
            return "10万+";
        }
        float tenThousands = value / 10000.0f;
        // Example: 20000 divides evenly, uses "#" and gives "2万"; 15000 uses "#.#" and gives
        // "1.5万".
        return new DecimalFormat(value % 10000.0f == 0.0f ? "#" : "#.#").format(tenThousands) + "万";
    }
}
