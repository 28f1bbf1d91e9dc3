/*
 * Singleton list of calls in flight. addCall gives each call the main-thread handler and this
 * manager, stores it, then starts it; onFinish takes it back off, and cancelAll cancels and
 * removes either the calls with a matching tag or all of them. The instance is created lazily with
 * double-checked locking on a volatile field.
 */
package com.mmall.jz.xf.utils.http;

import android.os.Handler;
import android.os.Looper;

import java.util.Iterator;
import java.util.Vector;

public class HttpManager extends Vector<RedCall> {
    public static volatile HttpManager instance;
    public Handler handler = new Handler(Looper.getMainLooper());
    public HttpCallFactory httpCallFactory = new HttpCallFactory();

    public static HttpManager getInstance() {

        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    public HttpManager addCall(RedCall call) {

        call.setHandler(handler);
        call.setManager(this);
        // The call is added before execute, so a call that finishes at once is already in the list
        // when onFinish removes it.
        add(call);
        call.execute();
        return this;
    }

    /**
     * tag must not be null; calls are matched with tag.equals, so an equal but distinct object
     * also matches.
     */
    public void cancelAll(Object tag) {

        Iterator<RedCall> iterator = iterator();
        while (iterator.hasNext()) {
            RedCall call = iterator.next();
            if (tag.equals(call.getTag())) {
                call.cancel();
                iterator.remove();
            }
        }
    }

    public boolean contains(RedCall call) {

        return super.contains(call);
    }

    public HttpCallFactory getHttpCallFactory() {
        return httpCallFactory;
    }

    public void onFinish(RedCall redCall) {
        // A finished call is only taken off the list: cancelling it here would drop its
        // callback before the result is delivered.
        // Removing a call already gone from the list does nothing.
        remove(redCall);
    }

    public void cancelAll() {
        Iterator<RedCall> iterator = iterator();
        while (iterator.hasNext()) {
            RedCall call = iterator.next();
            call.cancel();
            iterator.remove();
        }
    }
}
