package com.calvonor.mainapp.frame.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化与解析工具
 */
public class DateUtils {

    /** Pattern used when a caller passes an empty one. */
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm";

    private static SimpleDateFormat formatter(String pattern) {
        return new SimpleDateFormat(TextUtils.isEmpty(pattern) ? DEFAULT_PATTERN : pattern, Locale.getDefault());
    }

    public static String formatDate(Date date, String pattern) {
        return formatter(pattern).format(date);
    }

    public static String formatDate(long millis, String pattern) throws ParseException {
        return formatter(pattern).format(new Date(millis));
    }

    public static String format(Date date, String pattern) {
        return formatDate(date, pattern);
    }

    /**
     * A millisecond string is shown in the pattern; any other text is shown as given.
     */
    public static String format(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            return formatMillis(Long.parseLong(time.trim()), pattern);
        } catch (NumberFormatException e) {
            return time;
        }
    }

    public static String formatMillis(long millis, String pattern) {
        return formatter(pattern).format(new Date(millis));
    }

    public static String formatTime(long millis, String pattern) {
        return formatMillis(millis, pattern);
    }

    public static String formatTime(long millis) {
        return formatMillis(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * A millisecond string is shown as "yyyy-MM-dd HH:mm:ss"; any other text is shown as given.
     */
    public static String formatTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            return formatTime(Long.parseLong(time.trim()));
        } catch (NumberFormatException e) {
            return time;
        }
    }

    public static Date parseDate(String text, String pattern) throws ParseException {
        return formatter(pattern).parse(text);
    }

    public static Date parse(String text, String pattern) throws ParseException {
        return parseDate(text, pattern);
    }

    public static Date stringToDate(String text, String pattern) throws ParseException {
        return parseDate(text, pattern);
    }

    public static long parseToMillis(String text, String pattern) throws ParseException {
        return parseDate(text, pattern).getTime();
    }

    /**
     * Re-formats a date string; a string that does not match {@code fromPattern} is returned unchanged.
     */
    public static String convertDateFormat(String text, String fromPattern, String toPattern) {
        try {
            return formatDate(parseDate(text, fromPattern), toPattern);
        } catch (ParseException e) {
            return text;
        }
    }

    /**
     * A chosen date is valid when it is not in the past.
     */
    public static boolean isValidDate(Date date) {
        return date != null && !date.before(new Date());
    }

    public static boolean isValid(Date date) {
        return isValidDate(date);
    }

    /**
     * Comment time "yyyy-MM-dd HH:mm:ss": under a minute "刚刚", under an hour "N分钟前", under a day
     * "N小时前", the same year "MM-dd HH:mm", else "yyyy-MM-dd". Unparseable text is shown as given.
     */
    public static String formatDisplayTime(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        Date date;
        try {
            date = parseDate(text, "yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {
            return text;
        }
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff >= 0 && diff < 60 * 1000L) {
            return "刚刚";
        }
        if (diff >= 0 && diff < 60 * 60 * 1000L) {
            return diff / (60 * 1000L) + "分钟前";
        }
        if (diff >= 0 && diff < 24 * 60 * 60 * 1000L) {
            return diff / (60 * 60 * 1000L) + "小时前";
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return formatDate(date, "MM-dd HH:mm");
        }
        return formatDate(date, "yyyy-MM-dd");
    }

    /**
     * Days between two "yyyy-MM-dd..." dates: "当天" for the same day, else "N天后".
     */
    public static String getIntervalText(String start, String end) {
        try {
            Date from = parseDate(start, "yyyy-MM-dd");
            Date to = parseDate(end, "yyyy-MM-dd");
            long days = (to.getTime() - from.getTime()) / (24 * 60 * 60 * 1000L);
            return days <= 0 ? "当天" : days + "天后";
        } catch (Exception e) {
            return "";
        }
    }
}
