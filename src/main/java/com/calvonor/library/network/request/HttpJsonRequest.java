package com.calvonor.library.network.request;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.parser.JsonResponseParser;
import com.calvonor.library.network.parser.ResponseParser;
import com.calvonor.library.network.utils.PreferencesUtils;
import com.google.gson.Gson;

import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A request whose answer is the backends' JSON envelope (see JsonResponseParser). Built by
 * chaining setters, then sent with execute(); the callback gets the parsed result on
 * the main thread.
 * <p>
 * Without a method the request is a GET. GET and DELETE send the params in the query string;
 * POST and PUT send them as a form, or as a JSON object after setJsonBody(true).
 */
public class HttpJsonRequest<T> extends HttpRequest<T> {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    public static final Gson GSON = new Gson();

    /**
     * Send the params as a JSON body instead of a form.
     */
    public boolean jsonBody;
    /**
     * Hand the whole response text to the callback as data.
     */
    public boolean rawResponse;
    /**
     * Show a loading dialog over the requesting Activity while the request runs.
     */
    public boolean showLoading;
    public boolean needLogin;
    public boolean needToken;
    public boolean needCookie;
    public boolean option;
    public boolean tagged;

    public HttpJsonRequest(Context context) {
        super(context);
    }

    @Override
    public ResponseParser createParser() {
        return new JsonResponseParser<>(this);
    }

    // ---- URL, params and headers ----

    @Override
    public HttpJsonRequest<T> setUrl(String url) {
        super.setUrl(url);
        return this;
    }

    @Override
    public HttpJsonRequest<T> setParams(Map<String, Object> params) {
        super.setParams(params);
        return this;
    }

    @Override
    public HttpJsonRequest<T> setHeaders(Map<String, String> headers) {
        super.setHeaders(headers);
        return this;
    }

    /**
     * Makes sure there is a params map to add to.
     */
    public HttpJsonRequest<T> prepare() {
        initParams();
        return this;
    }

    // ---- method ----

    @Override
    public HttpJsonRequest<T> useGet() {
        super.useGet();
        return this;
    }

    @Override
    public HttpJsonRequest<T> usePost() {
        super.usePost();
        return this;
    }

    /**
     * POST with the params as a JSON body.
     */
    public HttpJsonRequest<T> postJson() {
        usePost();
        return setJsonBody(true);
    }

    @Override
    public HttpJsonRequest<T> usePut() {
        super.usePut();
        return this;
    }

    @Override
    public HttpJsonRequest<T> useDelete() {
        super.useDelete();
        return this;
    }

    public HttpJsonRequest<T> setJsonBody(boolean jsonBody) {
        this.jsonBody = jsonBody;
        return this;
    }

    // ---- result ----

    @Override
    public HttpJsonRequest<T> setResponseClass(Class responseClass) {
        super.setResponseClass(responseClass);
        return this;
    }

    public HttpJsonRequest<T> setRawResponse(boolean rawResponse) {
        this.rawResponse = rawResponse;
        return this;
    }

    @Override
    public HttpJsonRequest<T> setCallback(UserCallback callback) {
        super.setCallback(callback);
        return this;
    }

    // ---- behaviour ----

    public HttpJsonRequest<T> setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    /**
     * A silent request shows neither loading nor errors.
     */
    public HttpJsonRequest<T> setSilent(boolean silent) {
        this.showLoading = !silent && showLoading;
        this.showError = !silent;
        return this;
    }

    @Override
    public HttpJsonRequest<T> setShouldCache(boolean flag) {
        super.setShouldCache(flag);
        return this;
    }

    /**
     * true: always ask the server, never answer from the cache.
     */
    public HttpJsonRequest<T> setBypassCache(boolean bypassCache) {
        this.bypassCache = bypassCache;
        setCacheStrategy(bypassCache ? CacheStrategy.FORCE_NETWORK : CacheStrategy.DEFAULT);
        return this;
    }

    @Override
    public HttpJsonRequest<T> setRefresh(boolean refresh) {
        super.setRefresh(refresh);
        return this;
    }

    @Override
    public HttpJsonRequest<T> setIgnoreLifecycle(boolean ignoreLifecycle) {
        super.setIgnoreLifecycle(ignoreLifecycle);
        return this;
    }

    public HttpJsonRequest<T> setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
        return this;
    }

    public HttpJsonRequest<T> setNeedToken(boolean needToken) {
        this.needToken = needToken;
        return this;
    }

    /**
     * Also send the cookies the app has stored.
     */
    public HttpJsonRequest<T> setNeedCookie(boolean needCookie) {
        this.needCookie = needCookie;
        return this;
    }

    public HttpJsonRequest<T> setOption(boolean option) {
        this.option = option;
        return this;
    }

    public HttpJsonRequest<T> setTag(boolean tagged) {
        this.tagged = tagged;
        return this;
    }

    // ---- sending ----

    @Override
    public Request buildRequest() {
        HttpUrl parsed = url != null ? HttpUrl.parse(url) : null;
        if (parsed == null) {
            throw new IllegalArgumentException("bad request url: " + url);
        }
        Request.Builder builder = new Request.Builder().tag(this);
        int method = requestMethod == 0 ? Method.GET : requestMethod;
        RequestBody body = null;
        if (method == Method.GET || method == Method.DELETE && !jsonBody) {
            parsed = withQuery(parsed, params);
        } else {
            body = createBody();
        }
        builder.url(parsed);
        switch (method) {
            case Method.POST:
                builder.post(body);
                break;
            case Method.PUT:
                builder.put(body);
                break;
            case Method.PATCH:
                builder.patch(body);
                break;
            case Method.DELETE:
                if (body != null) {
                    builder.delete(body);
                } else {
                    builder.delete();
                }
                break;
            default:
                builder.get();
        }
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getKey() != null && header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
        }
        if (needCookie) {
            String cookie = storedCookies();
            if (!TextUtils.isEmpty(cookie)) {
                builder.header("Cookie", cookie);
            }
        }
        builder.cacheControl(getCacheControl());
        return builder.build();
    }

    /**
     * The body of a POST/PUT: the params as JSON or as a form (a list or map value as its JSON text).
     */
    public RequestBody createBody() {
        if (jsonBody) {
            return RequestBody.create(JSON, GSON.toJson(params != null ? params : new java.util.HashMap<>()));
        }
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, Object> param : params.entrySet()) {
                if (param.getKey() != null && param.getValue() != null) {
                    Object value = param.getValue();
                    form.add(param.getKey(), value instanceof Map || value instanceof java.util.Collection ? GSON.toJson(value) : String.valueOf(value));
                }
            }
        }
        return form.build();
    }

    public static HttpUrl withQuery(HttpUrl url, Map<String, Object> params) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        HttpUrl.Builder builder = url.newBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            if (param.getKey() != null && param.getValue() != null) {
                builder.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
            }
        }
        return builder.build();
    }

    private String storedCookies() {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        Set<String> cookies = PreferencesUtils.getStringSet(context);
        if (cookies == null || cookies.isEmpty()) {
            return null;
        }
        return TextUtils.join("; ", cookies);
    }
}
