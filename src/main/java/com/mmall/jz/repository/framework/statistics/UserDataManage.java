package com.mmall.jz.repository.framework.statistics;

import android.text.TextUtils;

import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.local.BaseLocalKey;
import com.mmall.jz.repository.framework.local.ContentSpKey;
import com.mmall.jz.xf.AppConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The user and device the statistics and requests report with, read from the local store, and
 * the extra statistics parameters registered per page class.
 */
public class UserDataManage {
    private static final String DEVICE_ID_KEY = "R_device_id";
    private static final Map<String, Map<String, String>> ACTIVITY_PARAMS = new HashMap<>();
    private static final Map<String, Map<String, String>> FRAGMENT_PARAMS = new HashMap<>();

    /**
     * The id of this installation: the one the application configured, else one made once and
     * kept in the store.
     */
    public static synchronized String getDeviceId() {
        if (!TextUtils.isEmpty(AppConfig.deviceId)) {
            return AppConfig.deviceId;
        }
        String id = Repository.getString(DEVICE_ID_KEY);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            Repository.putString(DEVICE_ID_KEY, id);
        }
        return id;
    }

    public static String getDeviceUtdid() {
        String utdid = Repository.getString(BaseLocalKey.DEVICE_UTDID);
        return TextUtils.isEmpty(utdid) ? getDeviceId() : utdid;
    }

    public static String getMid() {
        return getDeviceUtdid();
    }

    /**
     * The logged-in user's open id, or "" when nobody is logged in.
     */
    public static String getUserId() {
        return valueOf(Repository.getString(BaseLocalKey.OPEN_ID));
    }

    /**
     * The open id given to a user who is not logged in.
     */
    public static String getAnonymousUserId() {
        return valueOf(Repository.getString(ContentSpKey.TEMP_OPEN_ID));
    }

    public static String getUserName() {
        return valueOf(Repository.getString(ContentSpKey.USER_NICK_NAME));
    }

    public static String getUserMobile() {
        String mobile = Repository.getString(ContentSpKey.USER_MOBILE);
        return valueOf(TextUtils.isEmpty(mobile) ? Repository.getString(BaseLocalKey.MOBILE_PHONE) : mobile);
    }

    public static String getUserAccount() {
        return getUserMobile();
    }

    public static String getUserRole() {
        return String.valueOf(Repository.getInt(ContentSpKey.CURRENT_USER_ROLE, 0));
    }

    public static String getUserSource() {
        return "app";
    }

    public static String getUserChannel() {
        return valueOf(StatConstData.channel);
    }

    public static synchronized void addActivityParams(String pageName, Map<String, String> params) {
        ACTIVITY_PARAMS.put(pageName, params);
    }

    public static synchronized void addFragmentParams(String pageName, Map<String, String> params) {
        FRAGMENT_PARAMS.put(pageName, params);
    }

    /**
     * The statistics parameters registered for a page class (type code, subtype code, label), or an
     * empty map for a page that has none.
     */
    public static synchronized Map<String, String> getPageParams(String pageName) {
        Map<String, String> params = ACTIVITY_PARAMS.get(pageName);
        if (params == null) {
            params = FRAGMENT_PARAMS.get(pageName);
        }
        return params == null ? new HashMap<String, String>() : new HashMap<>(params);
    }

    private static String valueOf(String value) {
        return value == null ? "" : value;
    }
}
