package com.mmall.jz.xf.utils;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.mmall.jz.xf.utils.http.HttpManager;
import com.mmall.jz.xf.utils.http.IHeaderListener;
import com.mmall.jz.xf.utils.http.Result;
import com.mmall.jz.xf.utils.http.SimpleBean;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The requests of the call adapters. Each picks the type the response is read into and hands the
 * request to HttpManager's HttpCallFactory; results come back on the main thread through the
 * Callback.
 */
public class HttpUtil {

    public interface Callback<T> {
        void onSuccess(T t);

        /**
         * The server answered with a code other than "200".
         */
        void onFailure(SimpleBean simpleBean);

        /**
         * No usable answer: network failure or unreadable response.
         */
        void onError(SimpleBean simpleBean);

        void onProgress(int bytesWritten, int totalSize);
    }

    /**
     * The response is read as a SimpleBean (code and message), which the callback gets whole.
     */
    public static void requestSimple(Object tag, int method, String url, Map<String, String> headers, Map<String, String> params,
                                     JsonElement body, IHeaderListener headerListener, Callback callback) {
        HttpManager.getInstance().getHttpCallFactory().request(tag, method, url, headers, params, body, SimpleBean.class, headerListener, callback);
    }

    /**
     * The response body is read into beanClass as it is.
     */
    public static void requestOriginal(Object tag, int method, String url, Map<String, String> headers, Map<String, String> params,
                                       JsonElement body, Class beanClass, IHeaderListener headerListener, Callback callback) {
        HttpManager.getInstance().getHttpCallFactory().request(tag, method, url, headers, params, body, beanClass != null ? beanClass : Object.class, headerListener, callback);
    }

    /**
     * The data of the result is read into beanClass.
     */
    public static void requestBean(Object tag, int method, String url, Map<String, String> headers, Map<String, String> params,
                                   JsonElement body, Class beanClass, IHeaderListener headerListener, Callback callback) {
        HttpManager.getInstance().getHttpCallFactory().request(tag, method, url, headers, params, body, resultOf(beanClass), headerListener, callback);
    }

    /**
     * The data of the result is read into a list of beanClass.
     */
    public static void requestListBean(Object tag, int method, String url, Map<String, String> headers, Map<String, String> params,
                                       JsonElement body, Class beanClass, IHeaderListener headerListener, Callback callback) {
        HttpManager.getInstance().getHttpCallFactory().request(tag, method, url, headers, params, body, resultOfList(beanClass), headerListener, callback);
    }

    public static void uploadFile(Object tag, String url, String fieldName, String filePath, Map<String, String> headers,
                                  Map<String, String> params, Class beanClass, Callback callback) {
        HttpManager.getInstance().getHttpCallFactory().upload(tag, url, fieldName, Collections.singletonList(filePath), headers, params, resultOf(beanClass), callback);
    }

    public static void uploadFiles(Object tag, String url, String fieldName, List<String> filePaths, Map<String, String> headers,
                                   Map<String, String> params, Class beanClass, Callback callback) {
        HttpManager.getInstance().getHttpCallFactory().upload(tag, url, fieldName, filePaths, headers, params, resultOf(beanClass), callback);
    }

    /**
     * Cancels every running request made with this tag; their callbacks are not called.
     */
    public static void cancel(Object tag) {
        if (tag != null) {
            HttpManager.getInstance().cancelAll(tag);
        }
    }

    private static Type resultOf(Class beanClass) {
        return TypeToken.getParameterized(Result.class, beanClass != null ? beanClass : Object.class).getType();
    }

    private static Type resultOfList(Class beanClass) {
        Type list = TypeToken.getParameterized(List.class, beanClass != null ? beanClass : Object.class).getType();
        return TypeToken.getParameterized(Result.class, list).getType();
    }
}
