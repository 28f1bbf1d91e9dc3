/*
 * Formats money amounts with BigDecimal, rounding half up to two places. The format family always
 * shows two decimals, and the formatPrice family drops trailing zeros. Strings are trimmed and
 * parsed; empty or unparseable text counts as zero, and so does a null BigDecimal.
 */
package com.calvonor.mainapp.frame.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额显示格式
 * <ul>
 * <li>format / formatDecimal / formatDisplayPrice：保留两位小数，如 12.50</li>
 * <li>formatPrice / formatAmount / formatNumber：去掉末尾的 0，如 12.5、100</li>
 * </ul>
 * null 或无法解析的金额按 0 处理。
 */
public class PriceFormatter {

    private static BigDecimal toDecimal(String value) {
        if (TextUtils.isEmpty(value)) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    public static String format(BigDecimal value) {
        // Example: 12.345 gives 12.35, 12.5 gives 12.50, and null gives 0.00.
        return (value == null ? BigDecimal.ZERO : value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String format(double value) {
        // BigDecimal.valueOf uses the double's shortest decimal string, so 0.1 stays 0.1 rather
        // than its long binary expansion.
        return format(BigDecimal.valueOf(value));
    }

    public static String format(String value) {
        return format(toDecimal(value));
    }

    public static String formatDecimal(BigDecimal value) {
        return format(value);
    }

    public static String formatDecimal(double value) {
        return format(value);
    }

    public static String formatDecimal(String value) {
        return format(value);
    }

    public static String formatDisplayPrice(BigDecimal value) {
        return format(value);
    }

    public static String formatPrice(BigDecimal value) {
        BigDecimal v = (value == null ? BigDecimal.ZERO : value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        // After rounding, 12.50 becomes 12.5, and 100.00 strips to 1E+2, which toPlainString shows
        // as 100. A zero result, such as 0.004 rounded to 0.00, is returned as "0" directly.
        return v.signum() == 0 ? "0" : v.toPlainString();
    }

    public static String formatPrice(double value) {
        return formatPrice(BigDecimal.valueOf(value));
    }

    public static String formatPrice(String value) {
        return formatPrice(toDecimal(value));
    }

    public static String formatAmount(BigDecimal value) {
        return formatPrice(value);
    }

    public static String formatNumber(BigDecimal value) {
        return formatPrice(value);
    }
}
