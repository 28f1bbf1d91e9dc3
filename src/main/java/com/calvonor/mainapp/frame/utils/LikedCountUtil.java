/*
 * Formats counts into short display strings: values under 1000 as plain digits, 1000 to 9999 with
 * one decimal and a k suffix, larger values as whole thousands with k, and anything past the cap
 * as a fixed label. The two int overloads differ only in the cap, and the String overload parses
 * digit-only text first.
 */
package com.calvonor.mainapp.frame.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.text.DecimalFormat;

public class LikedCountUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String formatCount(int count) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(count)}, null, changeQuickRedirect, true, 15088, new Class[]{Integer.TYPE}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Negative counts also take this branch, so -5 gives "-5".
        if (count < 1000) {
            return count + "";
        } else if (count >= 1000 && count <= 9999) {
            // DecimalFormat "#.0" rounds half-even and uses the default locale's decimal
            // separator: 1234 gives 1.234 and so "1.2k", while 9999 gives 9.999 and so "10.0k".
            return new DecimalFormat("#.0").format(count / 1000.0d) + "k";
        } else if (count >= 10000 && count <= 98999) {
            // Integer division drops the remainder: 45678 gives "45k" and 98999 gives "98k"; from
            // 99000 up the result is "99+k".
            return (count / 1000) + "k";
        } else {
            return "99+k";
        }
    }

    public static String formatCountCapped(int count) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(count)}, null, changeQuickRedirect, true, 15087, new Class[]{Integer.TYPE}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (count < 1000) {
            return count + "";
        } else if (count >= 1000 && count <= 9999) {
            return new DecimalFormat("#.0").format(count / 1000.0d) + "k";
        } else if (count >= 10000 && count <= 99999) {
            return (count / 1000) + "k";
        } else {
            return "100k+";
        }
    }

    public static String formatCount(String text) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{text}, null, changeQuickRedirect, true, 15089, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Null, empty, signed or non-digit text all return "0"; leading zeros are accepted, so
        // "0123" gives "123". A digit string beyond int range makes parseInt throw
        // NumberFormatException.
        if (text != null && isNumeric(text)) {
            int count = Integer.parseInt(text);
            if (count < 1000) {
                return count + "";
            } else if (count >= 1000 && count <= 9999) {
                return new DecimalFormat("#.0").format(count / 1000.0d) + "k";
            } else if (count < 10000 || count > 98999) {
                return "99+k";
            } else {
                return (count / 1000) + "k";
            }
        }
        return "0";
    }

    public static boolean isNumeric(String text) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{text}, null, changeQuickRedirect, true, 15090, new Class[]{String.class}, Boolean.TYPE);
        // matches requires the whole string to be ASCII digits; a null text throws
        // NullPointerException, which formatCount(String) avoids by checking null first.
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : text.matches("[0-9]+");
    }
}
