package com.mmall.jz.xf.utils.http;

import com.google.gson.JsonElement;
import com.mmall.jz.xf.utils.HttpUtil;

import java.lang.reflect.Type;
import java.util.Map;

public class HttpCallFactory {
    public <T> void request(Object tag, int method, String url, Map<String, String> headerParams, Map<String, String> requestParams,
                            JsonElement bodyElement, Type type, IHeaderListener headerListener, HttpUtil.Callback<T> listener) {
        // The created call is neither kept nor returned here, and its first argument is always
        // null.
        new NormalRedCall<>(null, tag, method, url, headerParams, requestParams, bodyElement, type, headerListener, listener);
    }
}
