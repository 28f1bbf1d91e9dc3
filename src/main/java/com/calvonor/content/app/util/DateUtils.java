/*
 * Turns a millisecond timestamp into a short relative Chinese label. formatTime just delegates to
 * formatRelativeTime, which chooses a form by comparing calendar years first and then elapsed
 * time.
 */
package com.calvonor.content.app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * @Classname: DateUtils
 */
public class DateUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String formatRelativeTime(long time) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(time)}, null, changeQuickRedirect, true, 6482, new Class[]{Long.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String format;
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        int timeY = cal.get(Calendar.YEAR);
        // The same Calendar is reused to read the timestamp's year and then the current year, both
        // in the default time zone.
        cal.setTimeInMillis(System.currentTimeMillis());
        int nowY = cal.get(Calendar.YEAR);
        Date date = new Date(time);
        long durationMillis = new Date().getTime() - date.getTime();
        if (nowY != timeY) {
            format = DateUtil.format(time, "yyyy.MM.dd");
        } else if (durationMillis < 0) {
            format = DateUtil.format(time, "yyyy.MM.dd");
        } else {
            long durationHour = durationMillis / (60 * 60 * 1000);
            if (durationHour < 1) {
                long durationMinute = durationMillis / (60 * 1000);
                // Under an hour, the label counts minutes. For example, 30 s gives 0 minutes,
                // which the Math.max floor shows as "1分钟前".
                return Math.max(1, durationMinute) + "分钟前";
            }
            if (durationHour < 24) {
                return durationHour + "小时前";
            }

            // Counts whole days; for example, 50 hours gives "2天前". At 30 days or more within the
            // same year, the label falls back to month.day.
            long durationDay = durationMillis / (24 * 60 * 60 * 1000);
            if (durationDay < 30) {
                return durationDay + "天前";
            }

            format = DateUtil.format(time, "MM.dd");
        }
        return format;
    }

    public static String formatTime(long time) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(time)}, null, changeQuickRedirect, true, 6483, new Class[]{Long.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return formatRelativeTime(time);
    }

}
