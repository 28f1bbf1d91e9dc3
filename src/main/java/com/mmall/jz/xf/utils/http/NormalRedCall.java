/*
 * Carries one OkHttp call together with its request settings, a header listener and a typed
 * callback, and turns raw outcomes into callback calls. The base RedCall hands it the header map
 * and the parsed body through onSuccess, or an exception through onError. A body wrapped in Result
 * is judged by its code in dispatchResult, and anything else goes straight to the callback's
 * onSuccess. cancel clears the listener and the callback, and every delivery path also checks
 * isCanceled, so nothing is reported after cancellation.
 */
package com.mmall.jz.xf.utils.http;

import com.google.gson.JsonElement;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.xf.utils.HttpUtil;

import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;

/**
 * 请求绑定头
 */
public class NormalRedCall<E> extends RedCall {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int requestType;
    public String url;
    public Map<String, String> headers;
    public Map<String, String> params;
    public JsonElement body;
    public Type responseType;
    public IHeaderListener headerListener;


    public HttpUtil.Callback<E> callback;

    public NormalRedCall(Call call, Object tag, int requestType, String url, Map<String, String> headers, Map<String, String> paramsMap, JsonElement body, Type responseType, IHeaderListener headerListener, HttpUtil.Callback<E> callback) {
        super(call, tag);
        this.requestType = requestType;
        this.url = url;
        this.headers = headers;
        this.params = paramsMap;
        this.body = body;
        this.responseType = responseType;
        this.headerListener = headerListener;
        this.callback = callback;
    }

    /**
     * Overrides the generic lookup in RedCall. That lookup would yield null here, because this
     * class extends RedCall without a type argument.
     */
    @Override
    public Type getParseType() {
        return responseType;
    }


    /**
     * Leaves responseType, callback and headerListener null, so getParseType returns null and no
     * header or result reaches a listener.
     */
    public NormalRedCall(Call call, Object tag) {
        super(call, tag);
    }


    /**
     * 取消一个call，可能本身还没有结束
     */
    @Override
    public void cancel() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1407, new Class[0], Void.TYPE).isSupported) {
            // After the base cancel sets the canceled flag, the listener references are dropped so
            // no later path can reach them.
            super.cancel();
            this.headerListener = null;
            this.callback = null;
        }
    }

    @Override
    public void onSuccess(Map headers, Object result) {
        if (!PatchProxy.proxy(new Object[]{headers, result}, this, changeQuickRedirect, false, 1411, new Class[]{Map.class, Object.class}, Void.TYPE).isSupported) {
            // A null result takes the Result path and ends as an "empty response" error.
            if (result != null && !(result instanceof Result)) {
                // An ORIGINAL response is not wrapped in a Result and goes to the callback as it is.
                this.dispatchHeaders(headers, null);
                if (!this.isCanceled() && this.callback != null) {
                    this.callback.onSuccess((E) result);
                }
                return;
            }
            // Headers are dispatched before the result, so the header listener runs before the
            // callback.
            this.dispatchHeaders(headers, (Result) result);
            this.dispatchResult((Result) result);
        }
    }

    /**
     * Code "200" is success: a SimpleBean response is handed over whole, any other Result by its
     * data. Any other code is a failure, reported with the server's code and message.
     */
    public void dispatchResult(Result result) {
        if (this.isCanceled() || this.callback == null) {
            return;
        }
        // For example, code "200" with a plain Result passes result.getData() to onSuccess. Code
        // "500" builds a new SimpleBean with that code and message for onFailure, and a missing
        // code reads as "-1" and fails.
        if (result == null) {
            this.callback.onError(new SimpleBean(HttpCode.CODE_41001, "empty response"));
        } else if (HttpCode.CODE_200.equals(result.getCode())) {
            this.callback.onSuccess((E) (result instanceof SimpleBean ? result : result.getData()));
        } else if (result instanceof SimpleBean) {
            this.callback.onFailure((SimpleBean) result);
        } else {
            this.callback.onFailure(new SimpleBean(result.getCode(), result.getMessage()));
        }
    }

    /**
     * Forwards the raw header map to the listener unless the call is canceled or no listener is
     * set.
     */
    public void dispatchHeaders(Map<String, String> headers, Result<E> result) {
        if (!PatchProxy.proxy(new Object[]{headers, result}, this, changeQuickRedirect, false, 1408, new Class[]{Map.class, Result.class}, Void.TYPE).isSupported) {
            if (!this.isCanceled()) {
                if (this.headerListener != null) {
                    this.headerListener.onHeaders(headers);
                }

            }
        }
    }

    @Override
    public void onError(Exception e) {
        if (!PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 1409, new Class[]{Exception.class}, Void.TYPE).isSupported) {
            if (!this.isCanceled()) {
                if (this.callback != null) {
                    this.notifyError(this.callback, e);
                }

            }
        }
    }

    /**
     * Reports each transport or parse failure under code 41001. The message is the exception's
     * toString, or OkhttpError when there is no exception.
     */
    private void notifyError(HttpUtil.Callback callback, Exception e) {
        if (!PatchProxy.proxy(new Object[]{callback, e}, this, changeQuickRedirect, false, 1410, new Class[]{HttpUtil.Callback.class, Exception.class}, Void.TYPE).isSupported) {
            if (e == null) {
                callback.onError(new SimpleBean("41001", "OkhttpError"));
            } else {
                callback.onError(new SimpleBean("41001", e.toString()));
            }

        }
    }
}
