/*
 * Static helpers for login state, the push alias and the chosen city, spread over several stores:
 * Repository keys for open id, token, profile JSON, mobile and nickname; PreferencesUtils for city
 * code, name and info; and a CacheUtil file for the city list. Token, city code, name and info
 * also live in static fields that getters refill lazily, so setters must keep both copies in step.
 * Device registration and the alias updates bind the JPush registration ID and device ID to an
 * alias on the server. Logout clears credentials and sessions, then blanks that alias. Most
 * methods first let PatchProxy hand the call to an installed patch.
 */
package com.calvonor.content.app.business.block;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.ralbetra.im.ImModule;
import com.ralbetra.im.easeui.ImManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.repository.framework.statistics.UserDataManage;
import com.mmall.jz.xf.XFoundation;
import com.mmall.jz.xf.utils.ActivityUtil;
import com.mmall.jz.xf.utils.CacheUtil;
import com.mmall.jz.xf.utils.JsonUtil;
import com.mmall.jz.xf.utils.LogUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.BaseApplication;
import com.calvonor.content.app.business.login.LoginActivity;
import com.calvonor.content.app.receiver.TagAliasOperatorHelper;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.content.repository.bean.UserInfoBean;
import com.calvonor.content.repository.interaction.PushInteraction;
import com.calvonor.library.network.ApplicationHelper;
import com.calvonor.library.frame.application.PreferencesUtils;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.http.HttpClient;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.business.mine.SendBroadcastUtils;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;

public class LoginBlock {

    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String TAG = "LoginBlock";
    /**
     * Memory copy of the value stored under x_auth_token. getAuthToken refills it from Repository
     * whenever it is null or empty, and setAuthToken and logout update it.
     */
    public static String authToken;
    /**
     * Memory copies of the city code and name. Their getters reload them from PreferencesUtils
     * whenever they are null or empty.
     */
    public static String cityCode;
    public static String cityName;

    /**
     * Currently chosen city. getCityInfo parses it lazily from the user_opt_city_info preference,
     * and saveCityInfo replaces it.
     */
    public static LocationBean cityInfo;

    /**
     * CacheUtil file name and key under which saveCityList stores the list as JSON, and from which
     * getCityList and hasCityListCache read it.
     */
    public static final String CITY_LIST_FILE_NAME = "allCityList.json";
    public static final String CITY_LIST_KEY = "allCityList";
    /**
     * Last list passed to saveCityList. Once it is non-null, getCityList returns it without
     * reading the cache, even if writing that list to the cache failed.
     */
    public static List<LocationBean> cityList;

    /**
     * Fetched once when the class loads and shared by syncPushAlias and updateAlias.
     */
    public static PushInteraction pushInteraction = Repository.getInteraction(PushInteraction.class);

    /**
     * 注册设备
     */
    public static void registerDevice(String alias) {
        if (PatchProxy.proxy(new Object[]{alias}, null, changeQuickRedirect, true, 4620, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty alias skips only the local JPush alias call. The device is still
        // registered with the server below.
        if (!TextUtils.isEmpty(alias)) {
            TagAliasOperatorHelper.getInstance().setAlias(alias);
        }

        // Request body: fixed app id, OS and push platform values, plus the JPush registration ID
        // and the same device ID that the alias updates send.
        HashMap<String, Object> params = new HashMap<>();
        params.put("appId", "MAIN");
        params.put("os", "ANDROID");
        params.put("registrationId", JPushInterface.getRegistrationID(XFoundation.getContext()));
        params.put("deviceId", UserDataManage.getDeviceId());
        params.put("pushPlatform", "JI_GUANG");

        // Sent as a POST that requires the login token, with a loading indicator shown over
        // whatever activity is current.
        new HttpJsonRequest<Object>(ActivityUtil.getCurrentActivity())
                .setShowLoading(true)
                .usePost()
                .setParams(params)
                .setUrl("https://api.example/api/device/register")
                .setNeedToken(true)
                .setTag(false)
                .setCallback(new UserCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(ResponseData data) {
                    }

                    // Success needs no handling. On failure the response is logged and the code
                    // falls back to syncPushAlias, which picks the alias from the current login
                    // state.
                    @Override
                    public void onFailure(ResponseData data) {
                        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 4654, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        LogUtil.logDebug(data.toString());
                        syncPushAlias();
                    }

                }).execute();

    }

    /**
     * 更新device 的alias信息
     */
    public static void syncPushAlias() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4621, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        JsonObject params = new JsonObject();
        params.addProperty("deviceId", UserDataManage.getDeviceId());
        // A logged-in user's alias is the open id with every hyphen replaced by an underscore, so
        // "ab-12-cd" becomes "ab_12_cd". isLoggedIn guarantees the id is non-empty here. A
        // logged-out user sends an empty alias.
        if (isLoggedIn()) {
            params.addProperty("alias", getOpenId().replaceAll("-", "_"));
        } else {
            params.addProperty("alias", "");
        }

        // Every callback is empty, so the outcome of this request is neither logged nor acted on.
        pushInteraction.updateAlias(TAG, params, Object.class, new ICallback<Object>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onBegin(Object datum) {

            }

            @Override
            public void onProgress(int current, int amount) {

            }

            @Override
            public void onSuccess(Object datum) {

            }

            @Override
            public void onFailure(SimpleBean bean) {

            }

            @Override
            public void onError(SimpleBean bean) {

            }
        });
    }


    /**
     * 更新device 的alias信息
     *
     * @param alias 极光alias信息
     */
    public static void updateAlias(String alias) {
        if (PatchProxy.proxy(new Object[]{alias}, null, changeQuickRedirect, true, 4622, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Unlike syncPushAlias, this sends the alias exactly as given, with no hyphen rewriting.
        // logout calls it with an empty string to unbind the device.
        JsonObject params = new JsonObject();
        LogUtil.logDebug("mAliUtdid:updateAlias", UserDataManage.getDeviceId());
        params.addProperty("deviceId", UserDataManage.getDeviceId());
        params.addProperty("alias", alias);

        pushInteraction.updateAlias(TAG, params, Object.class, new ICallback<Object>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onBegin(Object datum) {

            }

            @Override
            public void onProgress(int current, int amount) {

            }

            @Override
            public void onSuccess(Object datum) {

            }

            @Override
            public void onFailure(SimpleBean bean) {

            }

            @Override
            public void onError(SimpleBean bean) {

            }
        });
    }

    public static void doNothing() {

    }

    /**
     * 判断用户是否已登录
     */
    public static boolean isLoggedIn() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4619, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Logged in requires both a non-empty open id in Repository and a non-empty token from
        // memory or Repository. Either one alone counts as logged out.
        return !TextUtils.isEmpty(getOpenId()) && !TextUtils.isEmpty(getAuthToken());
    }

    public static void startLoginActivity() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4638, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ActivityUtil.startActivity(LoginActivity.class);
    }

    public static void startLoginActivityForResult(int requestCode) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode)}, null, changeQuickRedirect, true, 4639, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ActivityUtil.startActivityForResult(LoginActivity.class, requestCode);
    }

    public static void logout() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4623, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The JPush alias is deleted using the open id, so this must run before R_open_id is
        // cleared on the next line; in the other order it would read the cleared value.
        TagAliasOperatorHelper.getInstance().deleteAlias(getOpenId());
        // Clears the open id, token and cached profile JSON, so isLoggedIn is false from here on.
        Repository.putString("R_open_id", (String) null);
        Repository.putString("x_auth_token", (String) null);
        Repository.putString("current_user_info", (String) null);

        ImManager.getInstance().logout3(true, null);

        MessageBlock.getInstance().reset();
        // The static token must be nulled as well. getAuthToken reloads from Repository only when
        // the memory copy is empty, so a stale value would otherwise still be returned.
        authToken = null;
        LoginBlock.clearUserData();
        HttpClient.getInstance().reset();
        // Listeners on event_login_status_changed receive false, and a logout broadcast is sent
        // through SendBroadcastUtils.
        LiveEventBus.get("event_login_status_changed", Boolean.class).post(false);
        SendBroadcastUtils.sendLoginOutBroadcast(BaseApplication.getAppContext());

        resetSkin();
        ImModule.logout2();

        // As the last step, the server alias for this device is set to an empty string.
        updateAlias("");
    }

    public static void resetSkin() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4624, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reads the stored app config, removes its skin ornament, saves it back, then posts
        // event_update_skin so that listeners can redraw.
        AppConfigBean appConfigInfo = Repository.getObject("app_config", AppConfigBean.class);
        appConfigInfo.setSkinOrnament(null);
        Repository.putObject("app_config", appConfigInfo);
        LiveEventBus.get("event_update_skin").post(true);
    }

    public static String getTmpOpenId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4626, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        LogUtil.logDebug("getTmpOpenId:", Repository.getString("temp_open_id"));
        // Reads temp_open_id, which is a separate key from R_open_id, and logout does not clear
        // it.
        return Repository.getString("temp_open_id");
    }

    public static String getOpenId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4625, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Every read logs the value at debug level before returning it.
        LogUtil.logDebug("getOpenId:", Repository.getString("R_open_id"));
        return Repository.getString("R_open_id");
    }

    public static void setOpenId(String openId) {
        if (PatchProxy.proxy(new Object[]{openId}, null, changeQuickRedirect, true, 4627, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtil.logDebug("setOpenId:", openId);
        Repository.putString("R_open_id", openId);
    }

    public static String getUserMobile() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4628, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return Repository.getString("user_mobile");
    }

    public static void setUserMobile(String userMobile) {
        if (PatchProxy.proxy(new Object[]{userMobile}, null, changeQuickRedirect, true, 4631, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        Repository.putString("user_mobile", userMobile);
    }

    public static String getUserNickName() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4629, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return Repository.getString("user_nick_name");
    }

    public static void setUserNickName(String userNickName) {
        if (PatchProxy.proxy(new Object[]{userNickName}, null, changeQuickRedirect, true, 4630, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        Repository.putString("user_nick_name", userNickName);
    }

    public static int getUserRole() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4632, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // Role and user id are delegated to UserBlock instead of being stored by this class.
        return UserBlock.getUserRole();
    }

    public static void setUserRole(int userRole) {
        if (PatchProxy.proxy(new Object[]{new Integer(userRole)}, null, changeQuickRedirect, true, 4633, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        UserBlock.setUserRole(userRole);
    }

    public static String getUserId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4635, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return UserBlock.getUserId();
    }

    public static void setUserId(String userId) {
        if (PatchProxy.proxy(new Object[]{userId}, null, changeQuickRedirect, true, 4634, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        UserBlock.setUserId(userId);
    }

    public static UserInfoBean getUserInfo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4636, new Class[0], UserInfoBean.class);
        if (proxyResult.isSupported) {
            return (UserInfoBean) proxyResult.result;
        }
        // The profile is kept as JSON under current_user_info. setUserInfo serialises it with
        // JsonUtil.toJson, and this parses it back on every call with no caching.
        return JsonUtil.fromJsonString(Repository.getString("current_user_info"), UserInfoBean.class);
    }

    public static void setUserInfo(final UserInfoBean userInfo) {
        if (PatchProxy.proxy(new Object[]{userInfo}, null, changeQuickRedirect, true, 4637, new Class[]{UserInfoBean.class}, Void.TYPE).isSupported) {
            return;
        }
        Repository.putString("current_user_info", JsonUtil.toJson(userInfo));
    }

    public static String getAuthToken() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4640, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // The memory copy wins when it is non-empty. Otherwise Repository is read again and the
        // result is cached, which also means an empty result is retried on the next call.
        if (TextUtils.isEmpty(authToken)) {
            authToken = Repository.getString("x_auth_token");
        }
        return authToken;
    }

    public static void setAuthToken(String authToken) {
        if (PatchProxy.proxy(new Object[]{authToken}, null, changeQuickRedirect, true, 4641, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        LoginBlock.authToken = authToken;
        Repository.putString("x_auth_token", authToken);
    }

    public static String getCityCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4644, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (TextUtils.isEmpty(cityCode)) {
            // If the LOCATION_CODE preference is also empty, the field stays empty and the next
            // call reads the preference again.
            cityCode = PreferencesUtils.getString(BaseApplication.getInstance(), PreferencesUtils.LOCATION_CODE);
        }
        return cityCode;
    }

    public static void setCityCode(String cityCode) {
        if (PatchProxy.proxy(new Object[]{cityCode}, null, changeQuickRedirect, true, 4645, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The memory copy is always replaced, but the preference is written only for a non-empty
        // code. After setCityCode(""), getCityCode finds the field empty and reloads the earlier
        // code from preferences. The Repository cityCode key is written whatever the value.
        LoginBlock.cityCode = cityCode;
        if (!TextUtils.isEmpty(LoginBlock.cityCode)) {
            PreferencesUtils.putString(BaseApplication.getInstance(), PreferencesUtils.LOCATION_CODE, cityCode);
        }
        Repository.putString("cityCode", cityCode);
    }

    public static String getCityName() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4642, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (TextUtils.isEmpty(cityName)) {
            cityName = PreferencesUtils.getString(BaseApplication.getInstance(), PreferencesUtils.LOCATION_NAME);
        }
        return cityName;
    }

    public static void setCityName(String cityName) {
        if (PatchProxy.proxy(new Object[]{cityName}, null, changeQuickRedirect, true, 4643, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Differs from setCityCode: an empty name changes only the memory copy, and both the
        // preference and the Repository cityName key are skipped.
        LoginBlock.cityName = cityName;
        if (!TextUtils.isEmpty(LoginBlock.cityName)) {
            PreferencesUtils.putString(BaseApplication.getInstance(), PreferencesUtils.LOCATION_NAME, cityName);
            Repository.putString("cityName", cityName);
        }
    }

    public static LocationBean getCityInfo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4646, new Class[0], LocationBean.class);
        if (proxyResult.isSupported) {
            return (LocationBean) proxyResult.result;
        }
        // The preference is read only while cityInfo is null. An empty preference leaves it null,
        // so the next call reads it again.
        if (cityInfo == null) {
            String cityInfoStr = PreferencesUtils.getString(ApplicationHelper.getApplication(), "user_opt_city_info");
            if (!TextUtils.isEmpty(cityInfoStr)) {
                cityInfo = com.calvonor.library.utils.JsonUtil.fromJson(cityInfoStr, LocationBean.class);
            }
        }
        return cityInfo;
    }


    public static boolean isCityOpen() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4651, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // With no stored city info the result is false. saveCityInfo stamps locationVersion with
        // the app version name from DeviceUtil, so for records it saved only openStatus 1 counts,
        // unless that version name was null.
        boolean isOpen = false;
        LocationBean cityInfo = getCityInfo();
        if (cityInfo != null) {
            // openStatus 为 1 或尚未记录 locationVersion 时视为已开通
            if (cityInfo.openStatus == 1) {
                isOpen = true;
            }
            if (cityInfo.locationVersion == null) {
                isOpen = true;
            }
        }
        return isOpen;
    }

    /**
     * 获取用户类型
     */
    public static int getUserType() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4652, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // Returns 1 for an open city and 2 otherwise, including when no city is stored.
        return LoginBlock.isCityOpen() ? 1 : 2;
    }

    public static void clearUserData() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4653, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clears the profile fields next to the credentials. The role is written as 0 straight to
        // Repository under current_user_role, while the user id is cleared through UserBlock via
        // setUserId.
        Repository.putString("user_mobile", (String) null);
        Repository.putString("user_nick_name", (String) null);
        Repository.putInt("current_user_role", 0);
        setUserId(null);
    }

    public static void saveCityInfo(LocationBean locationBean) {
        if (PatchProxy.proxy(new Object[]{locationBean}, null, changeQuickRedirect, true, 4647, new Class[]{LocationBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null location is ignored and no refresh event is posted.
        if (locationBean == null) {
            return;
        }
        LogUtil.logDebug("cityName:" + locationBean.cityName + ":samePilot:" + locationBean.sameCityPilot);
        try {
            // The caller's bean is changed in place and then becomes cityInfo itself, so any later
            // change the caller makes to it shows through getCityInfo.
            locationBean.locationVersion = DeviceUtil.getVersionName(BaseApplication.getAppContext());
            setCityCode(locationBean.cityCode);
            setCityName(locationBean.cityName);
            cityInfo = locationBean;
            String json = com.calvonor.library.utils.JsonUtil.toJson(locationBean);
            PreferencesUtils.putString(ApplicationHelper.getApplication(), "user_opt_city_info", json);
            // Posted only after the code, name, memory copy and preference are all written. An
            // exception in any earlier step is printed and skips this event.
            LiveEventBus.get("event_refresh_home_by_change_city").post("");

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 保存城市列表
     */
    public static void saveCityList(final Context context, List<LocationBean> locationBeanList) {
        if (PatchProxy.proxy(new Object[]{context, locationBeanList}, null, changeQuickRedirect, true, 4649, new Class[]{Context.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Assigned before serialising, so the memory copy holds the list even when the cache write
        // fails.
        cityList = locationBeanList;
        try {
            String listStrJson = new Gson().toJson(locationBeanList, new TypeToken<List<LocationBean>>() {
            }.getType());

            // An empty JSON string is not written, which leaves any earlier cache entry in place.
            if (!TextUtils.isEmpty(listStrJson)) {
                CacheUtil.get(context, CITY_LIST_FILE_NAME).put(CITY_LIST_KEY, listStrJson);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 获取城市列表
     */
    @Nullable
    public static List<LocationBean> getCityList(final Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 4650, new Class[]{Context.class}, List.class);
        if (proxyResult.isSupported) {
            return (List<LocationBean>) proxyResult.result;
        }
        // The memory copy wins. Otherwise the cached JSON is parsed on every call, and the parsed
        // list is not stored back into cityList.
        if (cityList != null) {
            return cityList;
        }
        List<LocationBean> localCityList = null;

        try {
            String jsonStr = CacheUtil.get(context, CITY_LIST_FILE_NAME).getAsString(CITY_LIST_KEY);
            localCityList = (List<LocationBean>) JsonUtil.fromJsonString(jsonStr, new TypeToken<List<LocationBean>>() {
            }.getType());
        } catch (Exception ex) {
            // A read or parse error is printed and the method returns null.
            ex.printStackTrace();
        }

        return localCityList;
    }

    public static boolean hasCityListCache(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 4648, new Class[]{Context.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean flag = false;
        try {
            File cacheFile = CacheUtil.get(context, CITY_LIST_FILE_NAME).file(CITY_LIST_KEY);
            // True only when the cache file for the key exists and has non-zero length. It does
            // not check that the content parses as a city list.
            flag = cacheFile.exists() && cacheFile.length() > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

}
