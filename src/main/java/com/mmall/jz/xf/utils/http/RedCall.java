/*
 * Wraps one OkHttp call and moves its outcome onto the thread of a given Handler. execute enqueues
 * the call. OkHttp's background callback gathers the body and headers, posts a Runnable to the
 * handler, and that Runnable tells the HttpManager the call has finished before passing the
 * exception or the Gson-parsed body to onError or onSuccess, which subclasses override. setHandler
 * and setManager should be called before execute: with no handler nothing is delivered, and the
 * posted work calls the manager. cancel sets the canceled flag and drops the handler, manager, tag
 * and call, and the callbacks check these so a canceled call reports nothing.
 */
package com.mmall.jz.xf.utils.http;

import android.os.Handler;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * RedCall的抽象
 */
public class RedCall<T> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public Call call;
    public Object tag;
    /**
     * The thread on which results are delivered. When it is null, results are dropped.
     */
    public Handler handler;
    public HttpManager manager;
    /**
     * Set only by cancel and never reset, so a canceled RedCall cannot be executed again.
     */
    public boolean canceled;

    public RedCall(Call call, Object tag) {
        this.call = call;
        this.tag = tag;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public Object getTag() {
        return this.tag;
    }

    public boolean isCanceled() {
        return this.canceled;
    }
    public void setManager(HttpManager manager) {
        this.manager = manager;
    }
    /**
     * 取消一个call,本身可能还没有结束.
     */
    public void cancel() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1417, new Class[0], Void.TYPE).isSupported) {
            // The flag is set first, so a Runnable already posted to the handler sees it and skips
            // delivery.
            this.canceled = true;
            this.manager = null;
            this.handler = null;
            this.tag = null;
            this.call.cancel();
            this.call = null;
        }
    }

    public void execute() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1418, new Class[0], Void.TYPE).isSupported) {
            // A canceled RedCall enqueues nothing. OkHttp lets a Call run only once, so execute
            // works once per RedCall.
            if (!isCanceled()) {
                this.call.enqueue(new Callback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onFailure(final Call call, final IOException exception) {
                        if (!PatchProxy.proxy(new Object[]{call, exception}, this, changeQuickRedirect, false, 1421, new Class[]{Call.class, IOException.class}, Void.TYPE).isSupported) {
                            // cancel() clears handler before OkHttp reports the canceled call.
                            Handler failureHandler = RedCall.getHandler(RedCall.this);
                            if (failureHandler == null) {
                                return;
                            }
                            failureHandler.post(new Runnable() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void run() {
                                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1423, new Class[0], Void.TYPE).isSupported) {
                                        // Checked again on the handler's thread, since cancel may
                                        // run between posting and running.
                                        if (!RedCall.this.isCanceled()) {
                                            // The manager learns of the finish before the subclass
                                            // handles the error.
                                            RedCall.getManager(RedCall.this).onFinish(RedCall.this);
                                            RedCall.this.onError(exception);
                                        }
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onResponse(final Call call, final Response response) {
                        if (!PatchProxy.proxy(new Object[]{call, response}, this, changeQuickRedirect, false, 1422, new Class[]{Call.class, Response.class}, Void.TYPE).isSupported) {
                            // The body is read here, off the main thread; a read failure is
                            // delivered through onError like a parse failure.
                            String bodyText = null;
                            IOException readError = null;
                            try {
                                // An OkHttp response body can be read only once, and string() also
                                // closes it. The text is kept for the posted Runnable.
                                bodyText = response.body().string();
                            } catch (IOException e) {
                                readError = e;
                            }
                            final String body = bodyText;
                            final IOException bodyError = readError;
                            // Response headers are copied first and the headers of the request
                            // that went over the network second. So a request header with the same
                            // name replaces the response value, and for a name repeated within one
                            // set, the last value wins.
                            final Map hashMap = new HashMap();
                            int rspHederSize = response.headers().size();
                            int i;
                            String key;
                            String value;
                            for (i = 0; i < rspHederSize; ++i) {
                                key = response.headers().name(i);
                                value = response.headers().value(i);
                                if (key != null) {
                                    hashMap.put(key, value);
                                }
                            }

                            rspHederSize = response.networkResponse().request().headers().size();

                            for (i = 0; i < rspHederSize; ++i) {
                                key = response.networkResponse().request().headers().name(i);
                                value = response.networkResponse().request().headers().value(i);
                                if (key != null) {
                                    hashMap.put(key, value);
                                }
                            }

                            // Checked after the body has been read, so a cancel during the read
                            // still drops the result.
                            Handler responseHandler = RedCall.getHandler(RedCall.this);
                            if (responseHandler == null) {
                                return;
                            }
                            responseHandler.post(new Runnable() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void run() {
                                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1424, new Class[0], Void.TYPE).isSupported) {
                                        if (!RedCall.this.isCanceled()) {
                                            RedCall.getManager(RedCall.this).onFinish(RedCall.this);

                                            try {
                                                if (bodyError != null) {
                                                    throw bodyError;
                                                }
                                                // Gson parses into getParseType(), and an empty body
                                                // parses to null, which is still passed to
                                                // onSuccess. A JSON syntax error also goes to
                                                // onError after its stack trace is printed.
                                                Gson gson = new Gson();
                                                RedCall.this.onSuccess(hashMap, (T) gson.fromJson(body, RedCall.this.getParseType()));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                RedCall.this.onError(e);
                                            }

                                        }
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }
    }

    /**
     * Both accessors read the field at call time, so the anonymous callbacks see a null left
     * behind by cancel.
     */
    public static Handler getHandler(RedCall redCall) {
        return redCall.handler;
    }

    public static HttpManager getManager(RedCall redCall) {
        return redCall.manager;
    }

    public static Class getResponseClass(RedCall redCall) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{redCall}, null, changeQuickRedirect, true, 1420, new Class[]{RedCall.class}, Class.class);
        return patchProxyResult.isSupported ? (Class) patchProxyResult.result : redCall.resolveResponseClass();
    }

    /**
     * Type the response body is parsed into: the class from getResponseClass, unless a subclass
     * knows the type another way.
     */
    public Type getParseType() {
        return getResponseClass(this);
    }

    /**
     * These are no-op hooks that subclasses override to receive the outcome on the handler's
     * thread.
     */
    public void onError(Exception e) {
    }

    public void onSuccess(Map<String, String> map, T result) {
    }

    /**
     * 取父类的第一个泛型参数作为响应类型
     */
    private Class resolveResponseClass() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1419, new Class[0], Class.class);
        if (patchProxyResult.isSupported) {
            return (Class) patchProxyResult.result;
        }
        Type superType = this.getClass().getGenericSuperclass();
        // For a class declared as extending RedCall<String>, this yields String.class. A direct
        // superclass without a type argument, including a plain RedCall instance whose superclass
        // is Object, yields null.
        return superType instanceof ParameterizedType ? (Class) ((ParameterizedType) superType).getActualTypeArguments()[0] : null;
    }
}
