/*
 * Formats a count for compact display, switching to 万 units from 10000 and capping at "10万+" above
 * 100000.
 */
package com.calvonor.content.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.text.DecimalFormat;

public class NumberShowUtils {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static String formatCompactCount(int count) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(count)}, null, changeQuickRedirect, true, 8184, new Class[]{int.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        float wanShift = 10000.0F;
        float newNumber = (float) count;
        // Below 10000 the count is shown as is, except negatives, which show as "0".
        if (newNumber < wanShift) {
            if (count < 0) {
                return "0";
            } else {
                return String.valueOf(count);
            }
        } else if (newNumber > 10 * wanShift) {
            return "10万+";
        } else {
            // A decimal is allowed only when the count isn't a whole multiple of 10000, and
            // DecimalFormat rounds to one place: 15000 gives "1.5万", 12345 gives "1.2万", and 19999
            // rounds up to "2万".
            boolean neededDecimal = newNumber % wanShift != 0;
            newNumber = newNumber / wanShift;
            String pattern = neededDecimal ? "#.#" : "#";
            return new DecimalFormat(pattern).format(newNumber) + "万";
        }
    }
}
