/*
 * Stores the logged-in user for the older screens in the "user_manager" SharedPreferences file, as
 * Gson JSON. User info is read from disk once and then kept in a static cache that saveUserInfo
 * updates along with the file, and every login check goes through that cache. The login account is
 * stored under its own key and read fresh on each call. City data is not stored here at all; each
 * call converts the city from UserDataManager into a new LocationBean.
 */
package com.calvonor.mainapp.frame.block;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.calvonor.library.ApplicationHelper;
import com.calvonor.library.frame.application.UserDataManager;
import com.calvonor.library.frame.application.bean.OpenServiceCityBean;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;
import com.calvonor.mainapp.frame.bean.login.UserAccountBean;
import com.calvonor.mainapp.frame.bean.login.UserInfoBean;
import com.google.gson.Gson;

/**
 * 旧版页面的登录用户：用户信息、登录账号存在本地（JSON），城市取用户选择的城市。
 */
public class UserManager {

    private static final String FILE_NAME = "user_manager";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_USER_ACCOUNT = "user_account";
    /**
     * A single Gson instance is shared by every read and write.
     */
    private static final Gson GSON = new Gson();

    private static UserInfoBean userInfo;
    /**
     * Separates "not read yet" from "read and found nothing", so a logged-out user does not cause
     * a disk read on every call.
     */
    private static boolean userInfoLoaded = false;

    /**
     * Looked up from the application on each call, so it works from any context.
     */
    private static SharedPreferences sp() {
        return ApplicationHelper.getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A missing or empty key gives null; malformed JSON makes Gson throw a RuntimeException, which
     * also gives null, so corrupt stored data reads as logged out.
     */
    private static <T> T read(String key, Class<T> clazz) {
        String json = sp().getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- 用户信息

    /**
     * 当前登录的用户，没登录时为 null
     */
    public static synchronized UserInfoBean getUserInfo() {
        // getUserInfo and saveUserInfo both lock the class, so a save cannot interleave with the
        // first load.
        if (!userInfoLoaded) {
            userInfo = read(KEY_USER_INFO, UserInfoBean.class);
            userInfoLoaded = true;
        }
        return userInfo;
    }

    public static UserInfoBean getUser() {
        return getUserInfo();
    }

    public static UserInfoBean getCurrentUser() {
        return getUserInfo();
    }

    public static synchronized void saveUserInfo(UserInfoBean info) {
        // The cache is set first, and apply writes to disk asynchronously, so readers see the new
        // value straight away even before it is saved.
        userInfo = info;
        userInfoLoaded = true;
        // Saving null deletes the key, and the next getUserInfo returns null from the cache.
        if (info == null) {
            sp().edit().remove(KEY_USER_INFO).apply();
        } else {
            sp().edit().putString(KEY_USER_INFO, GSON.toJson(info)).apply();
        }
    }

    public static void saveUser(UserInfoBean info) {
        saveUserInfo(info);
    }

    public static boolean isLogin() {
        UserInfoBean info = getUserInfo();
        // Being logged in needs a non-empty openid; stored info without one counts as logged out
        // but is kept on disk.
        return info != null && !TextUtils.isEmpty(info.openid);
    }

    public static boolean isLoggedIn() {
        return isLogin();
    }

    /**
     * 退出登录：清掉本地的用户信息（登录账号保留，下次登录时回填）
     */
    public static void clearLoginState() {
        saveUserInfo(null);
    }

    /**
     * 密码改了以后原来的登录失效，需要重新登录
     */
    public static void onPasswordModified() {
        clearLoginState();
    }

    /**
     * 登录流程结束时标记登录状态。是否登录由本地保存的用户信息决定（登录请求成功时已保存），
     * 所以标记为未登录时清掉它，标记为已登录时不用再改
     */
    public static void setLoggedIn(boolean loggedIn) {
        if (!loggedIn) {
            clearLoginState();
        }
    }

    // ---------------------------------------------------------------- 登录账号

    public static UserAccountBean getUserAccount() {
        // Not cached, so every call reads and parses the preferences again.
        return read(KEY_USER_ACCOUNT, UserAccountBean.class);
    }

    /**
     * 记下登录用的账号，下次登录时回填
     */
    public static void saveUserAccount(UserAccountBean account) {
        if (account == null) {
            // Saving null is the same as clearing the account.
            clearUserAccount();
        } else {
            sp().edit().putString(KEY_USER_ACCOUNT, GSON.toJson(account)).apply();
        }
    }

    public static void clearUserAccount() {
        sp().edit().remove(KEY_USER_ACCOUNT).apply();
    }

    // ---------------------------------------------------------------- 城市

    /**
     * 用户选择的城市，没选过时为 null
     */
    public static LocationBean getLocation() {
        // Nothing is cached; each call builds a new LocationBean, so changing the returned object
        // has no lasting effect.
        OpenServiceCityBean city = UserDataManager.getCityFromUser();
        if (city == null) {
            return null;
        }
        LocationBean bean = new LocationBean();
        // Numeric ids become strings, so a cityId of 42 becomes "42".
        bean.cityCode = String.valueOf(city.cityId);
        bean.cityName = city.cityName;
        bean.provinceName = city.provinceName;
        bean.provinceCode = String.valueOf(city.provinceId);
        return bean;
    }

    public static LocationBean getCurrentCity() {
        return getLocation();
    }

    public static LocationBean getCityInfo() {
        return getLocation();
    }

    public static String getCityCode() {
        // getCityCode and getCityName each call getLocation again and read the city afresh.
        LocationBean location = getLocation();
        return location == null ? null : location.cityCode;
    }

    public static String getCityName() {
        LocationBean location = getLocation();
        return location == null ? null : location.cityName;
    }
}
