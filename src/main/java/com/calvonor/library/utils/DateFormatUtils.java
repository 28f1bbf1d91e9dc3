package com.calvonor.library.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting.
 */
public class DateFormatUtils {

    /**
     * The date in the given SimpleDateFormat pattern, e.g. "yyyy-MM-dd".
     */
    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
