/*
 * Computes the MD5 digest of a string and returns it as hex, either whole or as the sixteen
 * characters at indexes 8 to 23; null input or a missing MD5 algorithm gives null.
 */
package com.calvonor.mainapp.frame.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.utils.LogUtil;
import com.mmall.jz.xf.utils.MD5Util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MD5 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String toMd5Hex(String text) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{text}, null, changeQuickRedirect, true, 15093, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (text == null) {
            return null;
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // getBytes() encodes with the platform default charset, so for non-ASCII text the
            // digest depends on that charset.
            messageDigest.update(text.getBytes());
            return MD5Util.toHex(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            LogUtil.e("MD5", e.toString());
            return null;
        }
    }

    public static String toMd5HexHalf(String text) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{text}, null, changeQuickRedirect, true, 15094, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        String md5Hex = toMd5Hex(text);
        // Keeps characters at indexes 8 through 23 of the hex string; a null hex result is passed
        // through unchanged.
        return md5Hex != null ? md5Hex.substring(8, 24) : md5Hex;
    }
}
