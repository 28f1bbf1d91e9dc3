package com.calvonor.mainapp.frame.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.security.MessageDigest;

public class Md5Util {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Uppercase MD5 hex, 32 characters since the digest is 16 bytes. A null argument throws inside
     * the try and comes back as null, as does a missing algorithm.
     */
    public static final String toMd5HexUpper(String text) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{text}, null, changeQuickRedirect, true, 15095, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        try {
            byte[] bytes = text.getBytes();
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(bytes);
            byte[] digest = messageDigest.digest();
            int length = digest.length;
            char[] hexChars = new char[length * 2];
            int pos = 0;
            for (int i = 0; i < length; i++) {
                byte b = digest[i];
                int lowPos = pos + 1;
                hexChars[pos] = hexDigits[(b >>> 4) & 15];
                pos = lowPos + 1;
                hexChars[lowPos] = hexDigits[b & 15];
            }
            return new String(hexChars);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
