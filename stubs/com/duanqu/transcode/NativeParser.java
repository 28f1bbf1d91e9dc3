/*
 * Stand-in for the Aliyun short-video SDK's native media parser (not served here). There is no
 * native parser: init answers ERROR_NOT_AVAILABLE and no value is known (getValue gives null).
 */
package com.duanqu.transcode;

public class NativeParser {
    public static final int ERROR_NOT_AVAILABLE = -1;

    public int init(String path) {
        return ERROR_NOT_AVAILABLE;
    }

    /** The value of one stream property (by the SDK's numbering), or null when unknown. */
    public String getValue(int key) {
        return null;
    }

    public void release() {
    }

    public void dispose() {
    }
}
