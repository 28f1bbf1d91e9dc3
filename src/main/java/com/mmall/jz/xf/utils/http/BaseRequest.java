package com.mmall.jz.xf.utils.http;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Volley request of the framework: sends the given headers and form parameters (or a raw body),
 * and parses the answer into the given type (a String answer is passed on as it is, anything else
 * is read as JSON).
 */
public class BaseRequest<T> extends Request<T> {
    private static final Gson GSON = new Gson();

    private final Map<String, String> headers;
    private final Map<String, String> params;
    private final String body;
    private final Type type;
    private final Response.Listener<T> listener;
    private final IHeaderListener headerListener;

    /**
     * @param body           sent as the request body instead of the form parameters when not null
     * @param headerListener gets the answer's headers when not null
     */
    public BaseRequest(int method, String url, Map<String, String> headers, Map<String, String> params, String body,
                       Type type, Response.Listener<T> listener, Response.ErrorListener errorListener,
                       IHeaderListener headerListener) {
        super(method, url, errorListener);
        this.headers = headers;
        this.params = params;
        this.body = body;
        this.type = type;
        this.listener = listener;
        this.headerListener = headerListener;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> all = new HashMap<>(super.getHeaders());
        if (headers != null) {
            all.putAll(headers);
        }
        return all;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        return params;
    }

    @Override
    public String getParamsEncoding() {
        return super.getParamsEncoding();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        if (body != null) {
            try {
                return body.getBytes(getParamsEncoding());
            } catch (UnsupportedEncodingException e) {
                return body.getBytes();
            }
        }
        return super.getBody();
    }

    @Override
    public String getBodyContentType() {
        if (body != null) {
            return "application/json; charset=" + getParamsEncoding();
        }
        return super.getBodyContentType();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        if (headerListener != null && response.headers != null) {
            headerListener.onHeaders(response.headers);
        }
        String text;
        try {
            text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            text = new String(response.data);
        }
        try {
            T result = (type == null || type == String.class) ? (T) text : (T) GSON.fromJson(text, type);
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
