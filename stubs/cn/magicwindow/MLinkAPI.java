/*
 * Stand-in for the MagicWindow mLink SDK (not served here). The mLink cloud (which maps short links
 * to keys and keeps deferred links) cannot be reached. Routing is done locally: router(context,
 * uri) hands the link itself, with its query parameters, to the default callback. A deferred-link
 * check finds nothing and answers onFailed on the main looper.
 */
package cn.magicwindow;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import cn.magicwindow.mlink.MLinkCallback;
import cn.magicwindow.mlink.YYBCallback;

import java.util.HashMap;
import java.util.Map;

public class MLinkAPI {
    static final MLinkAPI INSTANCE = new MLinkAPI();

    private final Map<String, MLinkCallback> callbacks = new HashMap<>();
    private MLinkCallback defaultCallback;

    private MLinkAPI() {
    }

    public synchronized void registerDefault(MLinkCallback callback) {
        this.defaultCallback = callback;
    }

    public synchronized void register(String key, MLinkCallback callback) {
        callbacks.put(key, callback);
    }

    public void router(Context context, Uri uri) {
        MLinkCallback callback;
        synchronized (this) {
            callback = defaultCallback;
        }
        if (callback == null || uri == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        callback.execute(params, uri, context);
    }

    public void checkYYB() {
    }

    public void checkYYB(final Context context, final YYBCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onFailed(context));
        }
    }
}
