package com.mmall.jz.xf.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formatting of times and of the dates the server sends.
 */
public class DateUtil {
    /**
     * Forms the server writes dates in, most detailed first.
     */
    private static final String[] SERVER_PATTERNS = {"yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /**
     * The time (milliseconds since 1970) in the given pattern.
     */
    public static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * A date sent by the server (milliseconds since 1970, or "yyyy-MM-dd[ HH:mm[:ss]]") in the given
     * pattern; "" for an empty date, and the date as it came when it can't be read.
     */
    public static String formatDate(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        String value = date.trim();
        if (value.matches("\\d{10,}")) {
            return format(Long.parseLong(value), pattern);
        }
        for (String serverPattern : SERVER_PATTERNS) {
            SimpleDateFormat parser = new SimpleDateFormat(serverPattern, Locale.getDefault());
            parser.setLenient(false);
            try {
                return format(parser.parse(value).getTime(), pattern);
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return date;
    }

    /**
     * Time of a message as a list shows it: "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd HH:mm"
     * earlier this year, "yyyy-MM-dd HH:mm" before.
     */
    public static String formatMessageTime(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            return format(time, "yyyy-MM-dd HH:mm");
        }
        int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
        if (days == 0) {
            return format(time, "HH:mm");
        }
        if (days == 1) {
            return "昨天 " + format(time, "HH:mm");
        }
        return format(time, "MM-dd HH:mm");
    }
}
