package com.calvonor.mainapp.frame.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.utils.LogUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MD5 {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the lowercase 32-character MD5 hex of the string's bytes in the platform default
     * charset. A null argument gives null.
     */
    public static String toMd5Hex(String text) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{text}, null, changeQuickRedirect, true, 15093, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (text == null) {
            return null;
        }
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(text.getBytes());
            byte[] digest = messageDigest.digest();
            char[] hexChars = new char[32];
            int pos = 0;
            // Each digest byte gives two hex characters, high nibble first. The & 15 masks away
            // sign extension, so byte 0xA5 becomes "a5".
            for (int i = 0; i < 16; i++) {
                byte b = digest[i];
                int lowPos = pos + 1;
                hexChars[pos] = hexDigits[(b >>> 4) & 15];
                pos = lowPos + 1;
                hexChars[lowPos] = hexDigits[b & 15];
            }
            return new String(hexChars);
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
        // Characters 8 to 23, the middle 16 hex characters of the full hash.
        return md5Hex != null ? md5Hex.substring(8, 24) : md5Hex;
    }
}
