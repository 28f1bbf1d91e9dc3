/*
 * Stand-in for the in-house com.vendor library (not served here): text checks.
 */
package com.vendor.common.lang.text;

public final class TextChecks {
    private TextChecks() {
    }

    /** Whether the text is null or empty. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
