package com.calvonor.library.network.http;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.calvonor.library.frame.utils.DialogUtil;
import com.calvonor.library.network.ApplicationHelper;
import com.calvonor.library.network.assist.HttpHandler;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.interceptor.LoggerInterceptor;
import com.calvonor.library.network.interceptor.RequestCacheInterceptor;
import com.calvonor.library.network.interceptor.ResponseCacheInterceptor;
import com.calvonor.library.network.parser.ResponseParser;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.mmall.jz.repository.framework.Repository;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs the library's requests on one OkHttp client and hands results to the request callbacks on
 * the main thread (through HttpHandler). It also answers the values the common request headers
 * need: the login token and the chosen city, as the app stores them in the Repository.
 * <p>
 * When the system property {@code calvonor.server} is set (e.g. "http://127.0.0.1:8089"), the
 * scheme, host and port of every request URL are replaced by it before the request is sent.
 */
public class HttpClient {
    private static final String TAG = "HttpClient";
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    private static volatile HttpClient instance;

    public final OkHttpClient okHttpClient;

    private HttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new RequestCacheInterceptor())
                .addInterceptor(new LoggerInterceptor());
        Application application = ApplicationHelper.getApplication();
        if (application != null) {
            builder.cache(new Cache(new File(application.getCacheDir(), "http_cache"), CACHE_SIZE));
        }
        okHttpClient = builder.build();
    }

    public static HttpClient getInstance() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    /**
     * The chosen city's name, or null when none is stored.
     */
    public String getCityName() {
        return emptyToNull(Repository.getString("cityName"));
    }

    /**
     * The login token, or null when the user is not logged in.
     */
    public String getToken() {
        return emptyToNull(Repository.getString("x_auth_token"));
    }

    /**
     * The chosen city's code, or null when none is stored.
     */
    public String getCityCode() {
        return emptyToNull(Repository.getString("cityCode"));
    }

    /**
     * Forgets what belongs to the logged-out user: pending calls and cached responses.
     */
    public void reset() {
        cancelAll();
        Cache cache = okHttpClient.cache();
        if (cache != null) {
            try {
                cache.evictAll();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void cancelAll() {
        okHttpClient.dispatcher().cancelAll();
    }

    /**
     * Debug log of one named value.
     */
    public void logValue(String key, String value) {
        Log.d(TAG, key + ": " + value);
    }

    /**
     * Debug log with a format string.
     */
    public void logFormat(String format, Object... args) {
        try {
            Log.d(TAG, String.format(Locale.getDefault(), format, args));
        } catch (RuntimeException e) {
            Log.d(TAG, format);
        }
    }

    /**
     * Sends the request in the background; the callback gets onStart, then onSuccess or onFailure,
     * all on the main thread. A request whose context (an Activity) is finishing gets no callbacks.
     */
    public void enqueue(final HttpRequest request) {
        final Call call;
        final ResponseParser parser;
        try {
            parser = request.createParser();
            call = okHttpClient(request).newCall(build(request));
        } catch (RuntimeException e) {
            // e.g. a missing or malformed URL
            HttpHandler.getInstance().postFailure(failure(null, e.getMessage()), request.getCallback());
            return;
        }
        request.setCall(call);
        final Dialog loading = showLoading(request);
        HttpHandler.getInstance().postStart(request.getCallback());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                dismiss(loading);
                if (request.isContextValid()) {
                    HttpHandler.getInstance().postFailure(failure(null, c.isCanceled() ? "canceled" : e.getMessage()), request.getCallback());
                }
            }

            @Override
            public void onResponse(Call c, Response response) {
                dismiss(loading);
                boolean[] answered = new boolean[1];
                ResponseData data = handle(parser, response, answered);
                if (!request.isContextValid()) {
                    return;
                }
                // An answer the parser understood goes to onSuccess, whatever its code; the
                // callbacks look at success and code themselves.
                if (answered[0]) {
                    HttpHandler.getInstance().postSuccess(data, request.getCallback());
                } else {
                    HttpHandler.getInstance().postFailure(data, request.getCallback());
                }
            }
        });
    }

    /**
     * Sends the request on the calling thread (never the main thread) and returns the parsed
     * result; no callbacks are called.
     */
    public ResponseData executeSync(HttpRequest request) {
        try {
            ResponseParser parser = request.createParser();
            Call call = okHttpClient(request).newCall(build(request));
            request.setCall(call);
            return handle(parser, call.execute(), new boolean[1]);
        } catch (IOException | RuntimeException e) {
            return failure(null, e.getMessage());
        }
    }

    private OkHttpClient okHttpClient(HttpRequest request) {
        if (request.isShouldCache()) {
            // Keep this response in the cache whatever the server's cache headers say.
            return okHttpClient.newBuilder().addNetworkInterceptor(new ResponseCacheInterceptor()).build();
        }
        return okHttpClient;
    }

    private Request build(HttpRequest request) {
        request.addCommonHeaders();
        Request built = request.buildRequest();
        return built.newBuilder().url(serverUrl(built.url())).build();
    }

    /**
     * Applies the {@code calvonor.server} setting (see {@link Repository#resolveBaseUrl}).
     */
    public static HttpUrl serverUrl(HttpUrl url) {
        HttpUrl resolved = HttpUrl.parse(Repository.resolveBaseUrl(url.toString()));
        return resolved == null ? url : resolved;
    }

    /**
     * Parses a response; answered[0] tells whether the server answered something the parser
     * understood (false for HTTP errors and unreadable bodies).
     */
    private static ResponseData handle(ResponseParser parser, Response response, boolean[] answered) {
        try {
            if (!response.isSuccessful()) {
                ResponseData data = failure(String.valueOf(response.code()), response.message());
                if (response.body() != null) {
                    response.body().close();
                }
                return data;
            }
            ResponseData data = parser.parse(response);
            answered[0] = true;
            return data;
        } catch (IOException | RuntimeException e) {
            return failure(null, e.getMessage());
        } finally {
            response.close();
        }
    }

    private static ResponseData failure(String code, String message) {
        ResponseData data = new ResponseData(false, message, null);
        data.code = code;
        data.msg = message;
        return data;
    }

    private static Dialog showLoading(HttpRequest request) {
        if (!(request instanceof HttpJsonRequest) || !((HttpJsonRequest) request).showLoading) {
            return null;
        }
        final Context context = request.getContext();
        if (!(context instanceof Activity) || Looper.myLooper() != Looper.getMainLooper()) {
            return null;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing()) {
            return null;
        }
        Dialog dialog = DialogUtil.createLoadingDialog(activity, "");
        dialog.show();
        return dialog;
    }

    private static void dismiss(final Dialog dialog) {
        if (dialog == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (dialog.isShowing()) {
                    try {
                        dialog.dismiss();
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private static String emptyToNull(String value) {
        return TextUtils.isEmpty(value) ? null : value;
    }
}
