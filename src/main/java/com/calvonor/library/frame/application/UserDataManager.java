/*
 * Keeps process-wide static state: page-statistics registries keyed by class name, a memoized
 * channel, the GPS-derived region, the switch configuration and the comment domain list. The GPS
 * region and the switch configuration are lazily cached: the getter returns the static field when
 * it is set, otherwise it reads JSON through PreferencesUtils and parses it with JsonUtil; the
 * setter writes both the field and the preference. The user-chosen city has no cache, so each read
 * parses the stored JSON again. All location getters go through getCityFromGps and return "" when
 * it yields null.
 */
package com.calvonor.library.frame.application;

import android.content.Context;
import android.text.TextUtils;

import com.mcxiaoke.packer.helper.PackerNg;
import com.calvonor.library.network.ApplicationHelper;
import com.calvonor.library.frame.application.bean.OpenServiceCityBean;
import com.calvonor.library.frame.application.bean.SwitchConfigBean;
import com.calvonor.library.frame.application.bean.SystemRegionBean;
import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.utils.LogUtil;
import com.calvonor.library.utils.JsonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("ALL")
public class UserDataManager {
    /**
     * Filled lazily by getCityFromGps from stored JSON, or directly by setCityFromGps.
     */
    public static SystemRegionBean mCityRegionFromGps;//定位逆向解析当前地区信息
    public static String mLastPauseActivityCLassName;//最近一次activity页
    public static String mAliUtdid = ""; //阿里sDK


    public static SwitchConfigBean sSwitchConfig;

    /**
     * Registries of per-page stat info keyed by class name; checkShouldStat reads them, and a
     * non-null result means the page was registered.
     */
    public static HashMap<String/*activityClassName*/, HashMap<String, Object>> mHashMapStatActivityPageList = new HashMap<String, HashMap<String, Object>>();
    public static HashMap<String/*fragmentClassName*/, HashMap<String, Object>> mHashMapStatFragmentPageList = new HashMap<String, HashMap<String, Object>>();

    /**
     * A null name or info is silently ignored; registering the same class again replaces the
     * earlier map.
     */
    public static void addStatActivityPageItem(String activityClassName, HashMap<String, Object> activityPageInfo) {
        if (activityClassName != null && activityPageInfo != null) {
            mHashMapStatActivityPageList.put(activityClassName, activityPageInfo);
        }
    }

    public static void addStatFragmentPageItem(String fragmentClassName, HashMap<String, Object> fragmentPageInfo) {
        if (fragmentClassName != null && fragmentPageInfo != null) {
            mHashMapStatFragmentPageList.put(fragmentClassName, fragmentPageInfo);
        }
    }

    /**
     * Picks the activity or the fragment registry by bActivity; returns null for a null name or an
     * unregistered class.
     */
    public static HashMap<String, Object> checkShouldStat(String className, boolean bActivity) {
        if (className == null) {
            return null;
        }
        return (bActivity) ? mHashMapStatActivityPageList.get(className) : mHashMapStatFragmentPageList.get(className);
    }

    public static String channel = "";

    /**
     * Memoized: the first non-empty value stays in channel, so later calls skip PackerNg. An empty
     * market falls back to a fixed code, and an exception stores a fixed label; both are
     * non-empty, so they are cached as well.
     */
    public static String getChannel(Context context) {
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }
        try {
            channel = PackerNg.getMarket(context);
            if (TextUtils.isEmpty(channel)) {
                channel = "30015";
            }
        } catch (Exception e) {
            e.printStackTrace();
            channel = "defalut_channel";
        }
        return channel;
    }

    public static String province = "";

    /**
     * Returns "" when getCityFromGps yields null, so callers need no null check; the same holds
     * for the getters below.
     */
    public static String getProvince() {
        SystemRegionBean systemRegionBean = getCityFromGps();
        if (systemRegionBean != null) {
            return systemRegionBean.getProvince();
        } else {
            return "";
        }
    }

    public static String city = "";

    public static String getCity() {
        SystemRegionBean systemRegionBean = getCityFromGps();
        if (systemRegionBean != null) {
            return systemRegionBean.getCity();
        } else {
            return "";
        }
    }

    public static String district = "";

    public static String getCountry() {
        SystemRegionBean systemRegionBean = getCityFromGps();
        if (systemRegionBean != null) {
            return systemRegionBean.getCountry();
        } else {
            return "";
        }
    }


    public static String orderStatus = "";

    public static String getDistrict() {
        SystemRegionBean systemRegionBean = getCityFromGps();
        if (systemRegionBean != null) {
            return systemRegionBean.getDistrict();
        } else {
            return "";
        }
    }


    /**
     * Joins longitude then latitude with a comma; for example, values 120.1 and 30.2 give
     * "120.1,30.2".
     */
    public static String getGps() {
        SystemRegionBean systemRegionBean = getCityFromGps();
        if (systemRegionBean == null) {
            return "";
        } else {
            return systemRegionBean.getLongitude() + "," + systemRegionBean.getLatitude();
        }
    }

    /**
     * Once the field is non-null it is returned without reading preferences, so only
     * setCityFromGps refreshes it. A null stored string leaves the field null, so the next call
     * tries the read again.
     */
    public static SystemRegionBean getCityFromGps() {
        if (mCityRegionFromGps == null) {
            String strCityRegionFromGps = PreferencesUtils.getString(ApplicationHelper.getApplication(), PreferencesUtils.LOCATION);
            if (strCityRegionFromGps != null) {
                mCityRegionFromGps = JsonUtil.fromJson(strCityRegionFromGps, SystemRegionBean.class);
            }
        }

        return mCityRegionFromGps;
    }

    public static void setCityFromGps(SystemRegionBean systemRegionBean) {
        try {
            // The field is assigned before serialization, so the in-memory region changes even if
            // toJson or putString throws; the exception is only printed.
            mCityRegionFromGps = systemRegionBean;
            String strCityRegionFromGps = JsonUtil.toJson(systemRegionBean);
            PreferencesUtils.putString(ApplicationHelper.getApplication(), PreferencesUtils.LOCATION, strCityRegionFromGps);
            LogUtil.makeLog("MainApp", "定位信息" + strCityRegionFromGps);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not cached: each call reads and parses the stored JSON again, and returns null when nothing
     * is stored.
     */
    public static OpenServiceCityBean getCityFromUser() {
        String strUserRegion = PreferencesUtils.getString(ApplicationHelper.getApplication(), PreferencesUtils.USER_LOCATION);
        if (strUserRegion != null) {
            return JsonUtil.fromJson(strUserRegion, OpenServiceCityBean.class);
        }

        return null;
    }


    /**
     * A null city is ignored, so this method cannot clear a stored city.
     */
    public static void setCityFromUser(OpenServiceCityBean cityBean) {
        if (cityBean == null) {
            return;
        }
        try {
            String strUserCityRegion = JsonUtil.toJson(cityBean);
            PreferencesUtils.putString(ApplicationHelper.getApplication(), PreferencesUtils.USER_LOCATION, strUserCityRegion);
            LogUtil.makeLog("MainApp", "用户选择城市信息" + strUserCityRegion);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new list on each call, so a caller can change its copy without affecting later
     * results.
     */
    public static List<String> getSecondaryDomains() {
        List<String> list = new ArrayList<>();
        list.add("rssp.mmall.com");
        list.add("isps.mmall.com");
        return list;
    }


    /**
     * Same lazy caching as getCityFromGps, except that an empty string also counts as absent;
     * returns null when nothing is stored.
     */
    public static SwitchConfigBean getSwitchConfig() {
        if (sSwitchConfig != null) {
            return sSwitchConfig;
        }

        String switch_config = PreferencesUtils.getString(ApplicationHelper.getApplication(), "app_switch_config");
        if (!TextUtils.isEmpty(switch_config)) {
            sSwitchConfig = JsonUtil.fromJson(switch_config, SwitchConfigBean.class);
        }

        return sSwitchConfig;
    }

    /**
     * Unlike setCityFromGps there is no try/catch: if toJson or putString throws, the exception
     * propagates after the field has already been replaced.
     */
    public static void setSwitchConfig(SwitchConfigBean switchConfig) {
        sSwitchConfig = switchConfig;
        String switch_config = JsonUtil.toJson(sSwitchConfig);
        PreferencesUtils.putString(ApplicationHelper.getApplication(), "app_switch_config", switch_config);
    }


    /**
     * A stored comma-separated value wins; when it is empty, the default depends on
     * GlobalConstants.gServer. For example, "a.com,b.com" yields [a.com, b.com]. Arrays.asList
     * returns a fixed-size list, so add or remove throws UnsupportedOperationException.
     */
    public static List<String> getSwitchComment() {
        String switch_comment = PreferencesUtils.getString(ApplicationHelper.getApplication(), "app_switch_comment");

        if (TextUtils.isEmpty(switch_comment)) {
            switch (GlobalConstants.gServer) {
                case RELEASE:
                    switch_comment = "mmall.com,mklimg.com";
                    break;
                case STG:
                    switch_comment = "mklmall.com,mklimg.com";
                    break;
                default:
                    switch_comment = "rs.com,mklimg.com";
                    break;
            }
        }

        return Arrays.asList(switch_comment.split(","));
    }


    public static void setSwitchComment(String switch_comment) {
        // Null is stored as "", which getSwitchComment treats as unset, so reads then fall back to
        // the server defaults.
        PreferencesUtils.putString(ApplicationHelper.getApplication(), "app_switch_comment", switch_comment != null ? switch_comment : "");
    }
}
