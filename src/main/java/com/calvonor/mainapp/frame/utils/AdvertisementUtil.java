/*
 * Decides whether an advertisement should be shown, keeping the last URL and the last show time in
 * preferences under a key prefix for each kind of ad. shouldShowDecoration and shouldShowDesign
 * pick the prefix and pass it to shouldShowAd. That method maps a numeric rule to a URL-change
 * check, a daily interval or a weekly interval. Both interval checks run through
 * shouldShowWithinInterval, which calls updateLinkUrlIfChanged first, so a new URL shows at once
 * and restarts the interval. Every path that returns true writes the current time back, so these
 * checks change stored state.
 */
package com.calvonor.mainapp.frame.utils;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.content.BaseApplication;
import com.calvonor.library.frame.application.PreferencesUtils;

import java.util.Calendar;
import java.util.Date;

@Deprecated
public class AdvertisementUtil {

    /**
     * Key prefixes, each joined with LINK_URL_SUFFIX or LAST_SHOW_TIME_SUFFIX, as in DESIGN_KEY +
     * LINK_URL_SUFFIX, so design and decoration ads keep separate records.
     */
    public static final String DESIGN_KEY = "AdvertisementUtil_DESIGN";
    public static final String DECORATION_KEY = "AdvertisementUtil_DECORATION";

    public static final String LINK_URL_SUFFIX = "_LINK_URL";
    public static final String LAST_SHOW_TIME_SUFFIX = "_LAST_SHOW_TIME";

    /**
     * One day is 86,400,000 ms and one week is 604,800,000 ms. The int product 604,800 fits
     * easily, and the trailing 1000L makes the last multiplication a long one.
     */
    public static final long ONE_DAY_MILLIS = 3600 * 24 * 1000L;
    public static final long ONE_WEEK_MILLIS = 7 * 24 * 3600 * 1000L;


    /**
     * 装修广告显示规则
     *
     * @param context         上下文
     * @param rules           策略
     * @param adLinkUrl       广告链接地址
     * @return 如果当前广告符合所指定的显示规则返回true，否则返回false
     */
    public static boolean shouldShowDecoration(Context context, int rules, String adLinkUrl) {
        // A null context falls back to the application context so that preference access still
        // gets a Context.
        if (context == null) {
            context = BaseApplication.getAppContext();
        }
        return shouldShowAd(context, rules, adLinkUrl, DECORATION_KEY);
    }

    /**
     * 设计广告显示规则
     *
     * @param context         上下文
     * @param rules           策略
     * @param adLinkUrl       广告链接地址
     * @return 如果当前广告符合所指定的显示规则返回true，否则返回false
     */
    public static boolean shouldShowDesign(Context context, int rules, String adLinkUrl) {
        if (context == null) {
            context = BaseApplication.getAppContext();
        }
        return shouldShowAd(context, rules, adLinkUrl, DESIGN_KEY);
    }

    /**
     * 每隔一周显示一次广告，当URL不同时立即显示广告
     *
     * @param context 上下文
     * @return 如果当前广告符合所指定的显示规则返回true，否则返回false
     */
    public static boolean shouldShowWeekly(Context context, String url, String key) {
        return shouldShowWithinInterval(url, context, key, ONE_WEEK_MILLIS);
    }

    /**
     * 根据显示规则判断是否显示广告
     * @param context         上下文
     * @param rules           策略
     * @param adLinkUrl       广告链接地址
     * @param key             SharedPreferences存储键
     * @return 如果当前广告符合所指定的显示规则返回true，否则返回false
     */
    public static boolean shouldShowAd(Context context, int rules, String adLinkUrl, String key) {
        // 1：url不同时显示；2：每天显示；3：每周显示；其他规则不显示
        switch (rules) {
            case 1:
                return updateLinkUrlIfChanged(context, adLinkUrl, key);
            case 2:
                return shouldShowDaily(context, adLinkUrl, key);
            case 3:
                return shouldShowWeekly(context, adLinkUrl, key);
            default:
                return false;
        }
    }

    /**
     * 每隔24小时显示一次广告，当URL不同时立即显示广告
     * @param context         上下文
     * @param adLinkUrl       广告链接地址
     * @param key             SharedPreferences存储键
     * @return 如果当前广告符合所指定的显示规则返回true，否则返回false
     */
    public static boolean shouldShowDaily(Context context, String adLinkUrl, String key) {
        return shouldShowWithinInterval(adLinkUrl, context, key, ONE_DAY_MILLIS);
    }

    /**
     * url不同时立即显示广告
     * @param context         上下文
     * @param adLinkUrl       广告链接地址
     * @param key             SharedPreferences存储键
     * @return 链接地址与上次记录的不同返回true，否则返回false
     */
    public static boolean updateLinkUrlIfChanged(Context context, String adLinkUrl, String key) {
        String lastUrl = PreferencesUtils.getString(context, key + LINK_URL_SUFFIX);
        // 如果链接地址不同，则视为新广告
        if (!TextUtils.equals(lastUrl, adLinkUrl)) {
            // The URL and the time are stored together, so rules 2 and 3 count their interval from
            // this first showing.
            PreferencesUtils.putString(context, key + LINK_URL_SUFFIX, adLinkUrl);
            // 更新上次显示时间
            PreferencesUtils.putLong(context, key + LAST_SHOW_TIME_SUFFIX, new Date().getTime());
            return true;
        }
        // Under rule 1 an unchanged URL never shows again, however much time has passed.
        return false;
    }

    /**
     * url不同时立即显示广告，否则距上次显示超过指定时间间隔时显示
     * @param context         上下文
     * @param adLinkUrl       广告链接地址
     * @param key             SharedPreferences存储键
     * @param delayTime       时间间隔
     * @return 如果当前广告符合所指定的显示规则返回true，否则返回false
     */
    public static boolean shouldShowWithinInterval(String adLinkUrl, Context context, String key, long delayTime) {
        if (updateLinkUrlIfChanged(context, adLinkUrl, key)) {
            return true;
        }
        // 距离上次显示时间
        long lastShowTime = PreferencesUtils.getLong(context, key + LAST_SHOW_TIME_SUFFIX);
        // A stored time of zero or less counts as never shown. If the clock has moved back, the
        // difference is negative and stays below delayTime, so the ad is held back.
        if (lastShowTime > 0 && new Date().getTime() - lastShowTime < delayTime) {
            return false;
        }
        // 已超过时间间隔，则更新记录
        PreferencesUtils.putLong(context, key + LAST_SHOW_TIME_SUFFIX, new Date().getTime());
        return true;
    }

    /**
     * Compares only Calendar.WEEK_OF_YEAR of now and of the given date, in the default time zone
     * and locale. The year is not read, and the day a week starts on follows the locale.
     */
    public static boolean isSameWeek(Date date) {
        if (date == null) return false;
        Calendar today = Calendar.getInstance();
        Calendar otherCal = Calendar.getInstance();
        today.setTime(new Date());
        otherCal.setTime(date);

        int week = today.get(Calendar.WEEK_OF_YEAR);
        int otherWeek = otherCal.get(Calendar.WEEK_OF_YEAR);
        if (week != otherWeek) {
            return false;
        }
        return true;
    }
}
