package com.mmall.jz.xf.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Null-safe string checks and conversions.
 */
public class StringUtil {

    /**
     * true for null, "" and text of only spaces.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /**
     * Equal text; two nulls are equal.
     */
    public static boolean isEqual(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    public static boolean isEquals(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    /**
     * The number in the text, or 0 when it is not one (a decimal is cut to its whole part).
     */
    public static int parseInt(String text) {
        if (isEmpty(text)) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(text.trim());
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }

    public static int toInt(String text) {
        return parseInt(text);
    }

    public static long parseLong(String text) {
        if (isEmpty(text)) {
            return 0L;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(text.trim());
            } catch (NumberFormatException e2) {
                return 0L;
            }
        }
    }

    /**
     * The number rounded half up to at most the given decimals, without trailing zeros
     * ("85.50", 1 gives "85.5"; "85.00" gives "85"); text that is no number is returned as it is,
     * null as "".
     */
    public static String formatNumber(String number, int decimals) {
        if (isEmpty(number)) {
            return number == null ? "" : number;
        }
        try {
            BigDecimal value = new BigDecimal(number.trim()).setScale(decimals, RoundingMode.HALF_UP).stripTrailingZeros();
            return value.toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /**
     * The text between the first open and the next close after it, or null when either is
     * missing.
     */
    public static String substringBetween(String text, String open, String close) {
        if (text == null || open == null || close == null) {
            return null;
        }
        int start = text.indexOf(open);
        if (start < 0) {
            return null;
        }
        int end = text.indexOf(close, start + open.length());
        return end < 0 ? null : text.substring(start + open.length(), end);
    }
}
