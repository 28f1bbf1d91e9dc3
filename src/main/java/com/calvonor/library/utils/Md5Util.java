package com.calvonor.library.utils;

import com.mmall.jz.xf.utils.MD5Util;

/**
 * MD5 of a string as lowercase hex; the digest itself is MD5Util's.
 */
public class Md5Util {

    public static String md5(String text) {
        try {
            return MD5Util.md5(text);
        } catch (Exception e) {
            throw new IllegalStateException("MD5 not available", e);
        }
    }
}
