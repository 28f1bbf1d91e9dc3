/*
 * Independent string checks and edits with no shared state, covering version strings, suffixes,
 * display spacing and digit-only input. Every method except nullToEmpty first lets PatchProxy
 * handle the call and returns its result when it does.
 */
package com.calvonor.mainapp.frame.utils;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 字符串工具类
 */
public class StringUtils {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 判断版本是否需要更新
     *
     * @param newV 更新版本
     * @param curV 当前版本
     * @return
     */
    public static boolean isVersionNewer(String newV, String curV) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{newV, curV}, null, changeQuickRedirect, true, 15148, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        // Empty or identical strings are treated as not newer before any parsing, so "1.0" against
        // "1.0" returns false without splitting.
        if (TextUtils.isEmpty(newV) || TextUtils.isEmpty(curV)) {
            return false;
        }
        if (TextUtils.equals(newV, curV)) {
            return false;
        }
        try {
            String[] v1 = newV.trim().split("\\.");
            String[] v2 = curV.trim().split("\\.");
            int i;
            int diff = 0;
            int minLength = Math.min(v1.length, v2.length);
            for (i = 0; i < minLength; i++) {
                // Segments compare as integers, not text, so "1.10" against "1.9" gives 10 - 9 = 1
                // and the loop stops there. A non-numeric segment such as "2a", or one beyond int
                // range, throws and the catch returns false.
                diff = Integer.parseInt(v1[i]) - Integer.parseInt(v2[i]);
                if (diff != 0) {
                    break;
                }
            }
            if (diff == 0) {
                // Only newV's extra segments are checked. "1.2.1" against "1.2" is newer, "1.2.0"
                // against "1.2" is not, and "1.2" against "1.2.1" returns false because curV's
                // extra segments are ignored.
                for (i = minLength; i < v1.length; i++) {
                    if (Integer.parseInt(v1[i]) > 0) {
                        return true;
                    }
                }
                return false;
            }
            return diff > 0;
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * 去掉字符串后缀
     *
     * @param value
     * @param suffix
     */
    public static String removeSuffix(String value, String suffix) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value, suffix}, null, changeQuickRedirect, true, 15149, new Class[]{String.class, String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        int i = value.lastIndexOf(suffix);
        // The match counts only at the very end, and only one copy is removed, so "a.txt.txt" with
        // ".txt" gives "a.txt". An empty suffix leaves the value unchanged, and a null suffix with
        // a non-empty value throws NullPointerException.
        if (i >= 0 && i == (value.length() - suffix.length())) {
            value = value.substring(0, value.length() - suffix.length());
        }
        return value;
    }

    /**
     * 在第5位后面加空格
     *
     * @param value
     */
    public static String insertSpaceAfterFifthChar(String value) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, null, changeQuickRedirect, true, 15150, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (TextUtils.isEmpty(value)) {
            // Empty input comes back as null, not as the empty string.
            return null;
        }
        if (value.length() < 5) {
            return value;
        }
        StringBuilder sb = new StringBuilder();
        // "1234567890" becomes "12345 67890". A string of exactly five chars gains a trailing
        // space, and the count is in UTF-16 chars.
        sb.append(value.substring(0, 5)).append(" ").append(value.substring(5));
        return sb.toString();
    }

    /**
     * 判断全是数字
     *
     * @param value
     */
    public static boolean isAllDigits(String value) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, null, changeQuickRedirect, true, 15151, new Class[]{String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            // Character.isDigit also accepts non-ASCII decimal digits such as fullwidth ones.
            // Signs, spaces and decimal points fail, so "-1" and "1.5" return false.
            if (!Character.isDigit(ch)) {
                return false;
            }
        }
        return true;
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }
}
