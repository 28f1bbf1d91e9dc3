/*
 * Returns the MD5 digest of a string as upper-case hex, or null when any step fails.
 */
package com.calvonor.mainapp.frame.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.utils.MD5Util;

import java.security.MessageDigest;
import java.util.Locale;

public class Md5Util {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final String toMd5HexUpper(String text) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{text}, null, changeQuickRedirect, true, 15095, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        try {
            // A null text throws here; the catch below prints it and returns null, as it does for
            // a missing MD5 algorithm.
            byte[] bytes = text.getBytes();
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(bytes);
            // Locale.ROOT keeps the upper-casing of hex letters independent of the device locale.
            return MD5Util.toHex(messageDigest.digest()).toUpperCase(Locale.ROOT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
