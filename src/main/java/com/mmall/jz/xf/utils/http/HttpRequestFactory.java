package com.mmall.jz.xf.utils.http;

import com.android.volley.Request;

import java.util.Map;

/**
 * Makes the framework's Volley requests.
 */
public class HttpRequestFactory {

    /**
     * A request that sends {@code params} as form parameters with {@code headers}, and whose
     * answer is read as text and not handed to anybody (reports that need no answer).
     */
    public static Request<String> createRequest(int method, Map<String, String> params, String url, Map<String, String> headers) {
        return new BaseRequest<String>(method, url, headers, params, null, String.class, null, null, null);
    }
}
