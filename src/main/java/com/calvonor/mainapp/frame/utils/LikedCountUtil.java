package com.calvonor.mainapp.frame.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.text.DecimalFormat;

public class LikedCountUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Negative counts fall into the first branch and print as they are. 1000 to 9999 get one
     * decimal: 1234 gives "1.2k", and 9999 rounds to "10.0k". 10000 to 98999 become truncated
     * thousands, so 15678 gives "15k". From 99000 up the result is "99+k". The decimal separator
     * follows the default locale.
     */
    public static String formatCount(int i) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, null, changeQuickRedirect, true, 15088, new Class[]{Integer.TYPE}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (i < 1000) {
            return i + "";
        } else if (i >= 1000 && i <= 9999) {
            return new DecimalFormat("#.0").format(i / 1000.0d) + "k";
        } else if (i >= 10000 && i <= 98999) {
            return (i / 1000) + "k";
        } else {
            return "99+k";
        }
    }

    /**
     * Uses the same tiers as formatCount(int), but whole thousands run up to 99999 ("99k") and
     * anything larger is "100k+".
     */
    public static String formatCountCapped(int i) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, null, changeQuickRedirect, true, 15087, new Class[]{Integer.TYPE}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (i < 1000) {
            return i + "";
        } else if (i >= 1000 && i <= 9999) {
            return new DecimalFormat("#.0").format(i / 1000.0d) + "k";
        } else if (i >= 10000 && i <= 99999) {
            return (i / 1000) + "k";
        } else {
            return "100k+";
        }
    }

    /**
     * Null or anything other than plain digits gives "0", so negatives and signs never parse. A
     * digit string beyond int range, such as "3000000000", makes parseInt throw
     * NumberFormatException.
     */
    public static String formatCount(String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 15089, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (str != null && isNumeric(str)) {
            int parseInt = Integer.parseInt(str);
            if (parseInt < 1000) {
                return parseInt + "";
            } else if (parseInt >= 1000 && parseInt <= 9999) {
                return new DecimalFormat("#.0").format(parseInt / 1000.0d) + "k";
            } else if (parseInt < 10000 || parseInt > 98999) {
                return "99+k";
            } else {
                return (parseInt / 1000) + "k";
            }
        }
        return "0";
    }

    /**
     * True only for one or more ASCII digits. An empty string gives false, and null throws.
     */
    public static boolean isNumeric(String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 15090, new Class[]{String.class}, Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : str.matches("[0-9]+");
    }
}
