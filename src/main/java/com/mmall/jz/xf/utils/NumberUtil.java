/*
 * Helpers for inspecting, rounding and formatting decimal numbers for display, built on
 * String.valueOf, BigDecimal and DecimalFormat. stripZeros, formatPlainString and
 * formatWithPattern map null or empty input to "0" or "0.00" instead of throwing.
 */
package com.mmall.jz.xf.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 提供数字型的实用方法.
 *
 */
public class NumberUtil {

    /**
     * 取浮点数小数点后的位数.
     *
     * @param value 浮点数
     * @return 小数点后的位数
     */
    public static int getDecimalPlaces(float value) {
        String string = String.valueOf(value);

        // Counts the characters after the dot in the float's text form: 1.25f prints as "1.25", so
        // length 4 minus index 1 minus 1 gives 2. A whole value such as 3f prints as "3.0" and
        // yields 1.
        return string.length() - string.indexOf(".") - 1;
    }

    /**
     * 保留n位小数.
     *
     * @param value         要保留小数位的float值
     * @param decimalPlaces 要保留的小数位数
     * @return the float 转换后的float值
     */
    public static float roundFloat(float value, int decimalPlaces) {
        // new BigDecimal widens the float to double and takes its exact binary value, so the
        // HALF_UP rounding below works on that value rather than on the printed decimal.
        BigDecimal bigDecimal = new BigDecimal(value);
        bigDecimal = bigDecimal.setScale(decimalPlaces, RoundingMode.HALF_UP);
        return bigDecimal.floatValue();
    }
    /**
     * 功能描述：格式化BigDecimal的显示
     * @param value 要格式化请转成String的BigDecimal
    */
    public static String formatDecimal(BigDecimal value) {
        try {
            // "#.##" keeps at most two fraction digits and drops trailing zeros, so 3.10 formats
            // as "3.1" and 2.000 as "2"; DecimalFormat rounds HALF_EVEN by default.
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            return decimalFormat.format(value);
        } catch (Exception e) {
            return value.toString();
        }
    }
	/**
     * 功能描述：将字符串转化为BigDecimal并且去掉末尾的0
     * @param number 要格式化的字符串
	 */
	public static String formatPlainString(String number){
		if(StringUtil.isEmpty(number)){
			return "0";
		}
		// A non-numeric string throws NumberFormatException here, since nothing catches it.
		BigDecimal bigDecimal = new BigDecimal(number);

        return stripZeros(bigDecimal);
	}

    /**
     * 功能描述：将BigDecimal转成String，并过滤多余的0
     *
     * @param number 数值型
     * @return String
     */
    public static String stripZeros(BigDecimal number) {
        if (number == null) {
            return "0";
        }

        // compareTo ignores scale, so 0.00 counts as zero and returns "0" directly.
        if (number.compareTo(new BigDecimal(0)) == 0) {
            return "0";
        }
        // toPlainString avoids exponent notation: 1200.00 strips to 1.2E+3 internally but prints
        // as "1200".
        return number.stripTrailingZeros().toPlainString();
    }


    /**
     * 小数点保留2位小数
     */
    public static final String DECIMAL_PATTERN = ",##0.00";

    public static String formatWithPattern(BigDecimal bigDecimal, String decimalPattern) {
        if (bigDecimal == null) {
            return "0.00";
        }
        try {
            bigDecimal.setScale(2,BigDecimal.ROUND_HALF_EVEN);
            // With DECIMAL_PATTERN, 1234567.5 formats as "1,234,567.50": digits are grouped in
            // threes and exactly two fraction digits are kept.
            DecimalFormat decimalFormat = new DecimalFormat(decimalPattern);
            return decimalFormat.format(bigDecimal);
        } catch (Exception e) {
        }
        return null;
    }
}
