/*
 * Stand-in for the in-house com.common.lib library (not served here): string checks.
 */
package com.common.lib.base.utils;

public final class StringUtils {
    private StringUtils() {
    }

    /** Whether the text is null or empty. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
