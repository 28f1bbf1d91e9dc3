/*
 * Stand-in for the in-house com.crs.lib network library (not served here). It does HTTP for real
 * through OkHttp: GET sends the parameters in the query string; POST sends them as a form, or as
 * a JSON object when setJsonSerializer(true). The answer is read as text and, when a response
 * class is set, its JSON "data" is converted with Gson (see HttpResponse). Callbacks run on the
 * main thread. There is no token store here, so setNeedToken adds no header; setShouldCache and
 * setCacheEnabled are kept but nothing is cached.
 */
package com.crs.lib.network.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.crs.lib.network.callback.HttpResponse;
import com.crs.lib.network.callback.NetworkCallback;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpRequest<T> {
    public static final int METHOD_GET = 0;
    public static final int METHOD_POST = 1;

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final Context context;
    private String url;
    private int method = METHOD_GET;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private Class<?> responseClass;
    private boolean jsonSerializer;
    private boolean shouldCache;
    private boolean needToken;
    private NetworkCallback callback;

    public HttpRequest(Context context) {
        this.context = context;
    }

    public HttpRequest<T> setUrl(String url) {
        this.url = url;
        return this;
    }

    public HttpRequest<T> setParams(Map<String, ?> params) {
        this.params.clear();
        if (params != null) {
            this.params.putAll(params);
        }
        return this;
    }

    public HttpRequest<T> setHeaders(Map<String, String> headers) {
        this.headers.clear();
        if (headers != null) {
            this.headers.putAll(headers);
        }
        return this;
    }

    /** METHOD_GET (0) or METHOD_POST (1). */
    public HttpRequest<T> setMethod(int method) {
        this.method = method;
        return this;
    }

    public HttpRequest<T> useGet() {
        return setMethod(METHOD_GET);
    }

    public HttpRequest<T> get() {
        return setMethod(METHOD_GET);
    }

    public HttpRequest<T> usePost() {
        return setMethod(METHOD_POST);
    }

    public HttpRequest<T> post() {
        return setMethod(METHOD_POST);
    }

    public HttpRequest<T> setPost() {
        return setMethod(METHOD_POST);
    }

    public HttpRequest<T> setResponseClass(Class<?> responseClass) {
        this.responseClass = responseClass;
        return this;
    }

    /** Whether a POST sends its parameters as a JSON object instead of a form. */
    public HttpRequest<T> setJsonSerializer(boolean jsonSerializer) {
        this.jsonSerializer = jsonSerializer;
        return this;
    }

    public HttpRequest<T> setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        return this;
    }

    public HttpRequest<T> setCacheEnabled(boolean cacheEnabled) {
        this.shouldCache = cacheEnabled;
        return this;
    }

    public HttpRequest<T> setNeedToken(boolean needToken) {
        this.needToken = needToken;
        return this;
    }

    public HttpRequest<T> setCallback(NetworkCallback callback) {
        this.callback = callback;
        return this;
    }

    /** Called before the request is sent and after its answer was handed over (main thread). */
    protected void onStart() {
    }

    protected void onFinish() {
    }

    private Request buildRequest() {
        HttpUrl base = url == null ? null : HttpUrl.parse(url);
        if (base == null) {
            throw new IllegalArgumentException("invalid url: " + url);
        }
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getKey() != null && header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        if (method == METHOD_POST) {
            RequestBody body;
            if (jsonSerializer) {
                body = RequestBody.create(JSON, new Gson().toJson(params));
            } else {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, Object> param : params.entrySet()) {
                    if (param.getKey() != null && param.getValue() != null) {
                        form.add(param.getKey(), String.valueOf(param.getValue()));
                    }
                }
                body = form.build();
            }
            builder.url(base).post(body);
        } else {
            HttpUrl.Builder query = base.newBuilder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                if (param.getKey() != null && param.getValue() != null) {
                    query.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
                }
            }
            builder.url(query.build()).get();
        }
        return builder.build();
    }

    public void execute() {
        final NetworkCallback target = callback;
        final Request request;
        try {
            request = buildRequest();
        } catch (IllegalArgumentException e) {
            HttpResponse failure = new HttpResponse();
            failure.message = e.getMessage();
            MAIN.post(() -> deliver(target, failure, false));
            return;
        }
        onStart();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                HttpResponse failure = new HttpResponse();
                failure.message = e.getMessage() == null ? e.toString() : e.getMessage();
                MAIN.post(() -> deliver(target, failure, false));
            }

            @Override
            public void onResponse(Call call, Response response) {
                HttpResponse result = new HttpResponse();
                result.httpStatus = response.code();
                result.code = String.valueOf(response.code());
                result.message = response.message();
                try (ResponseBody body = response.body()) {
                    String text = body == null ? null : body.string();
                    result.body = text;
                    result.data = text;
                    readJson(result, text);
                } catch (IOException e) {
                    result.message = e.getMessage();
                    MAIN.post(() -> deliver(target, result, false));
                    return;
                }
                final boolean ok = response.isSuccessful();
                MAIN.post(() -> deliver(target, result, ok));
            }
        });
    }

    private void readJson(HttpResponse result, String text) {
        if (text == null) {
            return;
        }
        JsonElement root;
        try {
            root = JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return;
        }
        if (!root.isJsonObject()) {
            return;
        }
        JsonObject object = root.getAsJsonObject();
        if (object.has("code") && object.get("code").isJsonPrimitive()) {
            result.code = object.get("code").getAsString();
        }
        if (object.has("message") && object.get("message").isJsonPrimitive()) {
            result.message = object.get("message").getAsString();
        }
        if (responseClass != null) {
            JsonElement data = object.get("data");
            try {
                if (data == null || data.isJsonNull()) {
                    result.data = null;
                } else if (data.isJsonArray()) {
                    result.data = new Gson().fromJson(data, TypeToken.getParameterized(java.util.ArrayList.class, responseClass).getType());
                } else {
                    result.data = new Gson().fromJson(data, responseClass);
                }
            } catch (RuntimeException e) {
                result.data = null;
            }
        }
    }

    private void deliver(NetworkCallback target, HttpResponse response, boolean success) {
        try {
            if (target != null) {
                if (success) {
                    target.onSuccess(response);
                } else {
                    target.onFailure(response);
                }
            }
        } finally {
            onFinish();
        }
    }
}
