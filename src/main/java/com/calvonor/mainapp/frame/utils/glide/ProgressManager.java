/*
 * Tracks the download progress of Glide images per URL. getClient builds one OkHttpClient whose
 * network interceptor wraps each response body in a ProgressResponseBody tagged with the request
 * URL. That body calls progressListener, which looks up the OnProgressListener registered for the
 * same URL string and forwards a percentage. Callers register with addListener before the load.
 * The entry is dropped once the percentage reaches 100, or by removeListener. The listener map and
 * the client are static and shared by the whole process.
 */
package com.calvonor.mainapp.frame.utils.glide;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ProgressManager {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Keyed by the exact URL string. The interceptor uses request.url().toString(), so a key
     * written differently from OkHttp's form of the URL never matches. There is one listener per
     * URL, and adding again replaces the earlier one.
     */
    public static Map<String, OnProgressListener> listeners = Collections.synchronizedMap(new HashMap<>());
    public static OkHttpClient client;


    public static final ProgressResponseBody.InternalProgressListener progressListener =
            (url, bytesRead, totalBytes) -> {
                if (PatchProxy.proxy(new Object[]{url, bytesRead, totalBytes}, null, changeQuickRedirect, true, 15242,
                        new Class[]{String.class, long.class, long.class}, void.class).isSupported) {
                    return;
                }
                OnProgressListener listener = getListener(url);
                if (listener != null) {
                    // Progress is reported as a whole percentage that is cut down, not rounded.
                    // For example, 512 of 2048 bytes gives 25. An unknown length (-1) gives 0.
                    int percentage = totalBytes < 0 ? 0 : (int) ((bytesRead * 1.0f / totalBytes) * 100);
                    // Completion needs the cut-down percentage to reach 100, so 2047 of 2048 bytes
                    // gives 99 and stays incomplete.
                    boolean isComplete = percentage >= 100;
                    listener.onProgress(isComplete, percentage, bytesRead, totalBytes);
                    if (isComplete) {
                        // After this removal, later progress for the same URL goes nowhere until
                        // addListener is called again.
                        removeListener(url);
                    }
                }
            };

    public static OkHttpClient getClient() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15238, new Class[0],
                OkHttpClient.class);
        if (result.isSupported) {
            return (OkHttpClient) result.result;
        }
        // Built lazily on the first call and then reused. ProgressAppGlideModule hands this same
        // client to Glide.
        if (client == null)
            client = new OkHttpClient.Builder()
                    .addNetworkInterceptor(chain -> {
                        PatchProxyResult chainResult = PatchProxy.proxy(new Object[]{chain}, null, changeQuickRedirect,
                                true, 15243, new Class[]{Interceptor.Chain.class}, Response.class);
                        if (chainResult.isSupported) {
                            return (Response) chainResult.result;
                        }
                        Request request = chain.request();
                        Response response = chain.proceed(request);
                        return response.newBuilder()
                                .body(new ProgressResponseBody(request.url()
                                        .toString(), progressListener, response.body()))
                                .build();
                    })
                    .build();
        return client;
    }

    public static void addListener(String url, OnProgressListener listener) {
        if (PatchProxy.proxy(new Object[]{url, listener}, null, changeQuickRedirect, true, 15239,
                new Class[]{String.class, OnProgressListener.class}, void.class).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(url) || listener == null) return;
        listeners.put(url, listener);
        // An immediate call with 1 percent and zero bytes, so the listener hears of the start
        // before any data arrives.
        listener.onProgress(false, 1, 0, 0);
    }

    public static void removeListener(String url) {
        if (PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 15240, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(url)) return;
        listeners.remove(url);
    }

    public static OnProgressListener getListener(String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 15241,
                new Class[]{String.class}, OnProgressListener.class);
        if (result.isSupported) {
            return (OnProgressListener) result.result;
        }
        if (TextUtils.isEmpty(url)) return null;
        if (listeners == null || listeners.size() == 0) return null;
        return listeners.get(url);
    }
}
