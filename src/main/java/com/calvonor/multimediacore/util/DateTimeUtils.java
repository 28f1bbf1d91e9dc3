/*
 * Turns a millisecond count into a clock-style string and a timestamp into a date string fit for
 * file names; both methods are static and keep no state.
 */
package com.calvonor.multimediacore.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeUtils {
    /**
     * 格式化Duration毫秒数
     *
     * @return 00:00:00
     */
    public static String formatDuration(long millisecond) {
        // Leftover milliseconds are dropped and hours are not wrapped, so 3725000 ms gives hh=1,
        // mm=2 and ss=5 after the modulo, printed as 01:02:05.
        int ss = (int) (millisecond / 1000);
        int mm = ss / 60 % 60;
        int hh = ss / 3600;
        // 拼装
        StringBuilder dateTime = new StringBuilder("");
        // The hour part is left out when it is zero, so 65000 ms prints as 01:05.
        if (hh > 9) {
            dateTime.append(hh).append(":");
        } else if (hh > 0) {
            dateTime.append("0").append(hh).append(":");
        }
        if (mm > 9) {
            dateTime.append(mm).append(":");
        } else if (mm > 0) {
            dateTime.append("0").append(mm).append(":");
        } else {
            dateTime.append("00").append(":");
        }
        ss = ss % 60;
        if (ss > 9) {
            dateTime.append(ss);
        } else if (ss > 0) {
            dateTime.append("0").append(ss);
        } else {
            dateTime.append("00");
        }
        return dateTime.toString();
    }

    public static String formatTimestamp(Long timestamp) {
        // A new formatter is built on each call and uses the device's default time zone; a null
        // timestamp fails on unboxing.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HHmmssSSS");
        Date date = new Date(timestamp);
        return format.format(date);
    }
}
