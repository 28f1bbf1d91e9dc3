/*
 * Caches arbitrary objects as JSON in SharedPreferences, using one preferences file per key,
 * tagged with the installed app's version code. putCache wraps data in a DataCacheBean with the
 * current version and key, then commits it. getCache reads it back and returns null unless both
 * version and key match, so an app update silently invalidates every entry. Both use a context set
 * through setContext on the singleton, and that call must come first because getAppVersion
 * dereferences it. Most methods first let the Robust PatchProxy answer the call.
 */
package com.calvonor.library.utils.datachache;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.utils.JsonUtil;

public class DataCacheTool {
    /**
     * Robust patch hook: when set, PatchProxy.proxy may return a patched result, and the method
     * returns it instead of running its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public Context context;
    /**
     * Created lazily in getInstance, with double-checked locking on the class.
     */
    public static DataCacheTool instance;

    /**
     * Each key names both the preferences file and the entry inside it, because saveString and
     * getString use it for both.
     */
    public final static String HOME_CONTENT_PRESENTER_CACHE_KEY = "CACHE_KEY_HOME_CONTENT_PRESENTER";
    public final static String HOME_HEAD_CACHE_KEY = "CACHE_KEY_HOME_HEAD";
    public final static String HOME_FLOW_CACHE_KEY = "CACHE_KEY_HOME_FLOW";
    public final static String HOME_DESIGN_PRESENTER_CACHE_KEY = "CACHE_KEY_HOME_DESIGN_PRESENTER";
    /**
     * Ends with an underscore, unlike the full keys above.
     */
    public final static String HOME_VIEWPAGER_LIST_ITEM_DATA_PRESENTER_CACHE_KEY_PREFIX = "CACHE_KEY_HOME_VIEWPAGER_LIST_ITEM_DATA_PRESENTER_";

    public static DataCacheTool getInstance() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 10206, new Class[]{}, DataCacheTool.class);
        if (proxyResult.isSupported) {
            return (DataCacheTool) proxyResult.result;
        }
        if (instance == null) {
            synchronized (DataCacheTool.class) {
                if (instance == null) {
                    instance = new DataCacheTool();
                }
            }
        }
        return instance;
    }

    /**
     * Must be called before getCache or putCache, since context stays null until then and
     * getAppVersion dereferences it.
     */
    public void setContext(Application context) {
        this.context = context;
    }

    public <T> T getCache(String key, Class<T> clazz) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{key, clazz}, this, changeQuickRedirect, false, 10207, new Class[]{String.class, Class.class}, Object.class);
        if (proxyResult.isSupported) {
            return (T) proxyResult.result;
        }
        String version = getAppVersion();
        // An unknown version, an empty key or a null clazz returns null before any storage is
        // touched.
        if (TextUtils.isEmpty(version) || TextUtils.isEmpty(key) || clazz == null) {
            return null;
        }
        // A missing entry yields the null default, which the next check turns into a null result.
        String cache = getString(context, key, null);
        if (TextUtils.isEmpty(cache)) {
            return null;
        }
        DataCacheBean dataCacheBean = JsonUtil.fromJson(cache, DataCacheBean.class);
        if (dataCacheBean == null) {
            return null;
        }
        // Example: an entry written at version "87" is rejected after an upgrade to "88", and it
        // stays stored.
        String cacheVersion = dataCacheBean.getVersion();
        String cacheKey = dataCacheBean.getKey();

        // Only entries written by the same app version under the same key are valid
        if (!version.equals(cacheVersion) || !key.equals(cacheKey)) {
            return null;
        }
        // data is declared as Object, so after parsing it is converted to clazz in a separate
        // step.
        return JsonUtil.convertValue(dataCacheBean.getData(), clazz);
    }

    public void putCache(String key, Object data) {
        if (PatchProxy.proxy(new Object[]{key, data}, this, changeQuickRedirect, false, 10208, new Class[]{String.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        String version = getAppVersion();
        // Null data, an empty key or an unknown version makes this a no-op, and any earlier entry
        // stays in place.
        if (TextUtils.isEmpty(version) || TextUtils.isEmpty(key) || data == null) {
            return;
        }
        DataCacheBean dataCacheBean = new DataCacheBean();
        dataCacheBean.setVersion(version);
        dataCacheBean.setKey(key);
        dataCacheBean.setData(data);

        String json = JsonUtil.toJson(dataCacheBean);
        // The boolean from the commit is ignored, so a failed write goes unreported.
        saveString(context, key, json);
    }

    private String getAppVersion() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10209, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        try {
            PackageInfo info = context.getPackageManager().
                    getPackageInfo(context.
                            getPackageName(), 0);
            int versionCode = info.versionCode;
            // Example: versionCode 88 becomes "88", the string that entries are compared against.
            return versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A null result here makes getCache return null and putCache do nothing.
            return null;
        }
    }


    public boolean saveString(Context context, String key, String value) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, key, value}, this, changeQuickRedirect, false, 10210, new Class[]{Context.class, String.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Using key as the file name gives every cache key its own private preferences file.
        SharedPreferences sp = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        // commit writes synchronously and reports success, unlike apply.
        return sp.edit().putString(key, value).commit();
    }


    public String getString(Context context, String key, String defValue) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, key, defValue}, this, changeQuickRedirect, false, 10211, new Class[]{Context.class, String.class, String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        SharedPreferences sp = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        // Returns defValue when this file has no entry for key.
        return sp.getString(key, defValue);
    }
}
