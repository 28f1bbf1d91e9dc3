/*
 * Moves request callbacks onto the main thread by wrapping each UserCallback call in a Runnable.
 * Each Runnable is posted to a Handler bound to the main Looper, so onStart, onProgress, onSuccess
 * and onFailure run there whatever thread called the post method. Posting returns at once, and
 * callbacks posted from one thread run in the order they were posted. A shared instance comes from
 * getInstance, and a null callback is accepted but skipped when its Runnable runs. Each method and
 * each Runnable first gives a Robust patch redirect the chance to take over.
 */
package com.calvonor.library.network.assist;

import android.os.Handler;
import android.os.Looper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class HttpHandler {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Built on Looper.getMainLooper, so posting works from threads that have no Looper of their
     * own.
     */
    public Handler handler;
    /**
     * The field is volatile so the double-checked lock in getInstance never hands another thread a
     * partly built instance.
     */
    public static volatile HttpHandler instance;

    public HttpHandler() {
        handler = new Handler(Looper.getMainLooper());
    }

    public static HttpHandler getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9911, new Class[0], HttpHandler.class);
        if (result.isSupported) {
            return (HttpHandler) result.result;
        }
        // The unlocked check skips the lock once the instance exists. The second check inside the
        // lock stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (HttpHandler.class) {
                if (instance == null) {
                    instance = new HttpHandler();
                }
            }
        }
        return instance;
    }

    public <T> void postStart(final UserCallback callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 9912, new Class[]{UserCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        handler.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9916, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // The null check happens inside the Runnable, so a null callback still costs a
                // post but leads to no call.
                if (callback != null) {
                    callback.onStart();
                }
            }
        });
    }

    /**
     * data is captured by reference, so any change the caller makes to it before the main thread
     * runs is seen by the callback.
     */
    public <T> void postSuccess(final ResponseData data, final UserCallback callback) {
        if (PatchProxy.proxy(new Object[]{data, callback}, this, changeQuickRedirect, false, 9914, new Class[]{ResponseData.class, UserCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        handler.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9918, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }
        });
    }

    public <T> void postFailure(final ResponseData data, final UserCallback callback) {
        if (PatchProxy.proxy(new Object[]{data, callback}, this, changeQuickRedirect, false, 9913, new Class[]{ResponseData.class, UserCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        handler.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9917, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (callback != null) {
                    callback.onFailure(data);
                }
            }
        });
    }

    /**
     * current and total are copied when posted, so each update keeps its own values; for example,
     * posting 10/100 then 20/100 delivers both, in that order.
     */
    public <T> void postProgress(final long current, final long total, final UserCallback callback) {
        if (PatchProxy.proxy(new Object[]{Long.valueOf(current), Long.valueOf(total), callback}, this, changeQuickRedirect, false, 9915, new Class[]{Long.TYPE, Long.TYPE, UserCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        handler.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9919, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (callback != null) {
                    callback.onProgress(current, total);
                }
            }
        });
    }
}
