/*
 * Base presenter that pairs a Context with a view object and offers shared helpers. The helpers
 * judge a network response, read and write a key-value cache through the DataCacheTool singleton,
 * and build a lazily created request-parameter map. Each helper first checks PatchProxy and, when
 * a patch applies, returns its dispatched result instead of the local body.
 */
package com.calvonor.library.frame.presenters;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.utils.datachache.DataCacheTool;

import java.util.HashMap;

/**
 * Description: Presenter module
 */

public class Presenter<T> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public Context mContext;
    public T mvpView;
    public HashMap<String, Object> mParams;

    public Presenter(Context context, T t) {
        mContext = context;
        mvpView = t;
    }

    /**
     * 网络请求是否成功
     */
    public boolean checkSuccess(ResponseData data) {
        // A response counts as successful only when it is non-null, its success flag is set and
        // its code is the string 200. Putting the literal first in equals makes a null code give
        // false rather than throw.
        return PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, 9007, new Class[]{ResponseData.class}, Boolean.TYPE) ? ((Boolean) PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, 9007, new Class[]{ResponseData.class}, Boolean.TYPE)).booleanValue() :data != null && data.success && "200".equals(data.code);
    }

    /**
     * 获取本地缓存
     *
     * @param cacheKey 以key-value缓存，Cache Key
     * @param clazz 转换对象
     */
    public <T> T getCache(String cacheKey, Class<T> clazz) {
        // This method's own T shadows the class's T, so the result is typed by clazz, not by the
        // view type.
        return PatchProxy.isSupport(new Object[]{cacheKey, clazz}, this, changeQuickRedirect, false, 9008, new Class[]{String.class, Class.class}, Object.class) ? ( T)PatchProxy.accessDispatch(new Object[]{cacheKey, clazz}, this, changeQuickRedirect, false, 9008, new Class[]{String.class, Class.class}, Object.class) :DataCacheTool.getInstance().getCache(cacheKey, clazz);
    }

    /**
     * 保存本地缓存
     *
     * @param cacheKey 以key-value缓存，Cache Key
     * @param o 缓存内容
     */
    public void saveCache(String cacheKey, Object o) {
        if (PatchProxy.isSupport(new Object[]{cacheKey, o}, this, changeQuickRedirect, false, 9009, new Class[]{String.class, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{cacheKey, o}, this, changeQuickRedirect, false, 9009, new Class[]{String.class, Object.class}, Void.TYPE);
            return;
        }
        // Writes to the same DataCacheTool singleton that getCache reads, so a value saved under a
        // key can be read back with that key.
        DataCacheTool.getInstance().putCache(cacheKey, o);
    }

    public HashMap<String, Object> getmParams() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 9005, new Class[0], HashMap.class)) {
            return (HashMap) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 9005, new Class[0], HashMap.class);
        }
        // mParams starts null and is created on first use by either this method or put. Both
        // return the same map, so entries build up across calls.
        if (null == mParams) {
            mParams = new HashMap<>();
        }
        return mParams;
    }

    public HashMap<String, Object> put(String str, Object obj) {
        if (PatchProxy.isSupport(new Object[]{str, obj}, this, changeQuickRedirect, false, 9006, new Class[]{String.class, Object.class}, HashMap.class)) {
            return (HashMap) PatchProxy.accessDispatch(new Object[]{str, obj}, this, changeQuickRedirect, false, 9006, new Class[]{String.class, Object.class}, HashMap.class);
        }
        if (null == mParams) {
            mParams = new HashMap<>();
        }
        mParams.put(str, obj);
        return mParams;
    }
}
