/*
 * An abstract HTTP request that collects its settings through chained setters and is then handed
 * to the HttpClient singleton. Settings include URL, method code, params, headers, cache choices,
 * callback, UI flags and a weakly held Context. execute() queues the request there, and
 * executeSync() returns that client's ResponseData. Subclasses supply the parser and turn the
 * stored state into an OkHttp Request. addCommonHeaders fills shared headers from client and
 * stored values through addHeader, which obeys overwriteHeaders. Many methods first ask PatchProxy
 * and, when it reports the call as supported, return its result instead of running their own body.
 */
package com.calvonor.library.network.request;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.statistics.UserDataManage;
import com.calvonor.library.constants.BaseConstants;
import com.calvonor.library.frame.application.UserDataManager;
import com.calvonor.library.frame.application.bean.SystemRegionBean;
import com.calvonor.library.network.ApplicationHelper;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.http.HttpClient;
import com.calvonor.library.network.parser.ResponseParser;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Request;

/**
 * Setters return this so calls can be chained, but the declared type is raw HttpRequest, so the
 * type argument T is lost along a chain.
 */
public abstract class HttpRequest<T> {
    /**
     * Each subclass returns the parser for its responses; nothing in this class calls it.
     */
    public abstract ResponseParser createParser();

    /**
     * Defined certain HTTP methods to avoid specifying them through strings.
     */
    public static class Method {
        /**
         * requestMethod holds one of these codes; until a setter runs it stays 0, which matches
         * none of them.
         */
        public final static int GET = 1;
        public final static int POST = 2;
        public final static int PUT = 3;
        public final static int DELETE = 4;
        public final static int PATCH = 5;
    }

    /**
     * getCacheControl maps each value to an OkHttp CacheControl.
     */
    public enum CacheStrategy {
        DEFAULT,
        FORCE_NETWORK,
        FORCE_CACHE;

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    /**
     * HTTP URL request.
     */
    public String url;

    /**
     * LOG tag
     */
    public String tag = getClass().getSimpleName();

    /**
     * The underlying call.
     */
    public Call call;

    /**
     * The request method.
     */
    public int requestMethod;

    /**
     * Request params.
     */
    public HashMap<String, Object> params;

    /**
     * Sent as the page_name header by addCommonHeaders, and only when it is not empty.
     */
    public String pageName;

    /**
     * Request headers.
     */
    public Map<String, String> headers;

    /**
     * To bypass cache for this request.
     */
    public boolean bypassCache = false;

    /**
     * Allow auto-retry or not.
     */
    public boolean shouldRetry = true;

    /**
     * The default value is true
     */
    public boolean showDialog = true;

    /**
     * The default value is true
     */
    public boolean showError = true;

    /**
     * 是否刷新页面
     */
    public boolean refresh = false;

    /**
     * The context for the request.
     */
    public WeakReference<Context> contextRef;

    /**
     * Whether the response should be cached.
     */
    public boolean shouldCache;

    /**
     * The callback
     */
    public UserCallback callback;

    /**
     * The response class
     */
    public Class responseClass;

    /**
     * Cache Strategy
     */
    public CacheStrategy cacheStrategy = CacheStrategy.DEFAULT;

    /**
     * Whether cache is enabled
     */
    public boolean cacheEnabled = true;

    /**
     * if ignore lifecycle
     */
    public boolean ignoreLifecycle = false;

    /**
     * Set whether to override duplicate request headers
     */
    public boolean overwriteHeaders = true;

    /**
     * Only a WeakReference to the context is kept, so the request does not hold it alive;
     * getContext can return null once it is collected.
     */
    public HttpRequest(Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * Set the request method.
     */
    public HttpRequest setRequestMethod(int requestMethod) {
        this.requestMethod = requestMethod;
        return this;
    }

    /**
     * Set the HTTP URL request.
     */
    public HttpRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * 是否显示弹窗
     */
    public HttpRequest setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
        return this;
    }

    /**
     * 请求的 Context 是否仍然有效
     */
    public boolean isContextValid() {
        // When PatchProxy handles the call, its boolean replaces the logic below.
        PatchProxyResult r = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10006, new Class[]{}, Boolean.TYPE);
        if (r.isSupported) {
            return (boolean) r.result;
        }
        // With ignoreLifecycle set, the context is never checked, even if it is gone.
        if (ignoreLifecycle) {
            return true;
        }
        Context ctx = getContext();
        // Only an Activity can make this false, once it is finishing. Any other context, or a
        // collected one, yields true, because null is not an instance of Activity.
        if (ctx instanceof Activity) {
            if (ctx == null) {
                return false;
            }
            Activity activity = (Activity) ctx;
            return ((!activity.isFinishing()));
        }
        return true;
    }

    /**
     * 是否是刷新页面
     */
    public HttpRequest setRefresh(boolean refresh) {
        this.refresh = refresh;
        return this;
    }

    /**
     * Shared by every PatchProxy call in this class; each call also passes its own distinct
     * numeric id.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Use Get method
     */
    public HttpRequest useGet() {
        this.requestMethod = Method.GET;
        return this;
    }

    /**
     * Use Post method
     */
    public HttpRequest usePost() {
        this.requestMethod = Method.POST;
        return this;
    }

    /**
     * Use Put method
     */
    public HttpRequest usePut() {
        this.requestMethod = Method.PUT;
        return this;
    }

    /**
     * Use Delete method
     */
    public HttpRequest useDelete() {
        this.requestMethod = Method.DELETE;
        return this;
    }

    /**
     * 设置pageName
     */
    public HttpRequest setPageName(String pageName) {
        this.pageName = pageName;
        return this;
    }

    /**
     * Request params.
     */
    public HttpRequest setParams(Map<String, Object> params) {
        // PatchProxy may return a substitute request here, and the body below is then skipped.
        PatchProxyResult r = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 10007, new Class[]{Map.class}, HttpRequest.class);
        if (r.isSupported) {
            return (HttpRequest) r.result;
        }
        // The existing map is reused and emptied, not replaced, so the previous params are
        // dropped. HashMap.putAll throws NullPointerException on a null argument, so params must
        // not be null.
        if (this.params == null) {
            this.params = new HashMap<>();
        }
        this.params.clear();
        this.params.putAll(params);
        return this;
    }

    /**
     * Add to request queue.
     */
    public void execute() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10011, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Returns right after handing this request to the shared HttpClient queue; results go
        // through whatever that client does with the callback.
        HttpClient.getInstance().enqueue(this);
    }

    /**
     * Make a synchronous call.
     */
    public ResponseData executeSync() {
        PatchProxyResult r = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10012, new Class[]{}, ResponseData.class);
        if (r.isSupported) {
            return (ResponseData) r.result;
        }
        // Returns whatever the shared HttpClient's executeSync produces for this request.
        return HttpClient.getInstance().executeSync(this);
    }

    /**
     * Add to the request headers.
     */
    public HttpRequest addHeaders(Map<String, String> headers) {
        PatchProxyResult r = PatchProxy.proxy(new Object[]{headers}, this, changeQuickRedirect, false, 10010, new Class[]{Map.class}, HttpRequest.class);
        if (r.isSupported) {
            return (HttpRequest) r.result;
        }
        // putAll merges the given headers and always replaces same-named keys, whatever
        // overwriteHeaders says; only addHeader honours that flag.
        if (this.headers == null) {
            this.headers = new HashMap<>();
        }
        this.headers.putAll(headers);
        return this;
    }

    /**
     * Set the request headers.
     */
    public HttpRequest setHeaders(Map<String, String> headers) {
        // Stores the caller's map itself, so later addHeader or addCommonHeaders calls write into
        // that same map object.
        this.headers = headers;
        return this;
    }

    /**
     * Set whether the response should be cached.
     */
    public HttpRequest setShouldCache(boolean flag) {
        this.shouldCache = flag;
        return this;
    }

    /**
     * Set the response class.
     */
    public HttpRequest setResponseClass(Class responseClass) {
        this.responseClass = responseClass;
        return this;
    }

    /**
     * Mark: it is use to get cache or not
     */
    public HttpRequest setCacheEnabled(Boolean enabled) {
        PatchProxyResult r = PatchProxy.proxy(new Object[]{enabled}, this, changeQuickRedirect, false, 10009, new Class[]{Boolean.class}, HttpRequest.class);
        if (r.isSupported) {
            return (HttpRequest) r.result;
        }
        // The Boolean is unboxed here, so passing null throws NullPointerException.
        this.cacheEnabled = enabled;
        return this;
    }

    /**
     * Set the response callback.
     */
    public HttpRequest setCallback(UserCallback callback) {
        this.callback = callback;
        return this;
    }

    public HttpRequest setShowError(boolean showError) {
        this.showError = showError;
        return this;
    }

    /**
     * Set the shouldRetry.
     */
    public HttpRequest setShouldRetry(boolean retry) {
        this.shouldRetry = retry;
        return this;
    }

    /**
     * Set whether to ignore the context's lifecycle.
     */
    public HttpRequest setIgnoreLifecycle(boolean ignoreLifecycle) {
        this.ignoreLifecycle = ignoreLifecycle;
        return this;
    }

    /**
     * Init request params.
     */
    public void initParams(){
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10014, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Creates the map only if none exists; params already set are kept.
        if (params == null) {
            params = new HashMap<>();
        }
    }

    /**
     * 设置缓存策略
     */
    public HttpRequest setCacheStrategy(CacheStrategy cacheStrategy) {
        this.cacheStrategy = cacheStrategy;
        return this;
    }

    /**
     * 获取缓存策略
     */
    public CacheControl getCacheControl() {
        PatchProxyResult r = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10013, new Class[]{}, CacheControl.class);
        if (r.isSupported) {
            return (CacheControl) r.result;
        }
        CacheControl cacheControl;
        // A null cacheStrategy would throw NullPointerException in this switch. DEFAULT falls to
        // the builder, which yields a CacheControl with no directives.
        switch (cacheStrategy) {
            case FORCE_NETWORK:
                cacheControl = CacheControl.FORCE_NETWORK;
                break;
            case FORCE_CACHE:
                cacheControl = CacheControl.FORCE_CACHE;
                break;
            default:
                cacheControl = new CacheControl.Builder().build();
        }
        return cacheControl;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public boolean isShouldRetry() {
        return shouldRetry;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public boolean isIgnoreLifecycle() {
        return ignoreLifecycle;
    }

    public Class getResponseClass() {
        return responseClass;
    }

    public Context getContext() {
        PatchProxyResult r = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10005, new Class[]{}, Context.class);
        if (r.isSupported) {
            return (Context) r.result;
        }
        // Null once the referenced Context has been garbage collected.
        return contextRef.get();
    }

    public Boolean getCacheEnabled() {
        PatchProxyResult r = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10008, new Class[]{}, Boolean.class);
        if (r.isSupported) {
            return (Boolean) r.result;
        }
        return cacheEnabled;
    }

    public UserCallback getCallback() {
        return callback;
    }

    /**
     * Creates the header map on first use.
     */
    private void addHeader(String key, String value) {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 10015, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (headers == null) {
            headers = new HashMap<>();
        }

        // With overwriteHeaders false, the first value for a key wins. Example: headers holds
        // deviceId=a, addHeader("deviceId","b") leaves a. With it true, the value becomes b.
        if (!overwriteHeaders) {
            if (headers.containsKey(key)) {
                return;
            }
        }

        headers.put(key, value);
    }

    public abstract Request buildRequest();

    /**
     * 添加公共的 header 头
     */
    public void addCommonHeaders() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10016, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if (headers == null) {
            headers = new HashMap<>();
        }

        // Token and city values are read from the client once and used for the rest of this
        // method.
        String token = HttpClient.getInstance().getToken();
        String preLocationCode = HttpClient.getInstance().getCityCode();
        String preCityName = HttpClient.getInstance().getCityName();
        //设备ID
        addHeader("deviceId", UserDataManage.getDeviceId());

        //用户openId
        if (!TextUtils.isEmpty(Repository.getString("R_open_id"))) {
            // R_open_id takes priority and temp_open_id is used only when R_open_id is empty. If
            // both are empty no open-id header is added, and any existing one stays.
            addHeader("open-id", Repository.getString("R_open_id"));
        } else if (!TextUtils.isEmpty(Repository.getString("temp_open_id"))) {
            addHeader("open-id", Repository.getString("temp_open_id"));
        }
        // Only null removes the header; an empty token string is still sent. The removal ignores
        // overwriteHeaders, so a header set earlier is dropped too.
        if (token != null) {
            addHeader("x-auth-token", token);
            HttpClient.getInstance().logValue("token",token);
        } else {
            headers.remove("x-auth-token");
        }
        //客户端version
        String version = ApplicationHelper.getVersionName();
        // versionName and versionCode come from ApplicationHelper, and source is always the fixed
        // value ANDROID.
        addHeader("versionName", version);
        //客户端版本号
        addHeader("versionCode", String.valueOf(ApplicationHelper.getVersionCode()));
        //客户端类型
        addHeader("source", "ANDROID");
        //user agent
        String mUserAgent = Repository.getString("content_user_agent");
        // The stored user agent is URL-encoded with UTF-8. Example: "Mozilla/5.0 (Linux)" becomes
        // "Mozilla%2F5.0+%28Linux%29". If encoding fails, the header is skipped and the stack
        // trace is printed.
        if (!TextUtils.isEmpty(mUserAgent)) {
            try {
                addHeader("user-agent", URLEncoder.encode(mUserAgent, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        // Only a null code falls back to this default; an empty string is sent as it is.
        if (preLocationCode == null) {
            preLocationCode = "310100";
        }
        // The same null-only default applies to the city name below, which is URL-encoded the same
        // way as the user agent.
        addHeader("locationCode", preLocationCode);

        if (preCityName == null) {
            preCityName = "上海";
        }
        try {
            addHeader("city-name", URLEncoder.encode(preCityName, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The lat and lon headers are added only when a GPS-derived region exists, and both come
        // from that one bean.
        SystemRegionBean regionBean = UserDataManager.getCityFromGps();
        if (regionBean != null) {
            addHeader("lat", String.valueOf(regionBean.getLatitude()));
            addHeader("lon", String.valueOf(regionBean.getLongitude()));
        }

        // 预览模式
        if (BaseConstants.isPreview)
            addHeader("isPreview", "1");
        // The preview flag above is added only while BaseConstants.isPreview is set. pageName is
        // sent only when it is non-empty.
        if (!TextUtils.isEmpty(pageName)) {
            addHeader("page_name", pageName);
        }
    }

    public void cancel() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10017, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Does nothing until a Call has been stored through setCall, and skips a call that is
        // already canceled.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }

    /**
     * Affects only later addHeader calls, and with them addCommonHeaders; addHeaders, setHeaders
     * and the token removal ignore it.
     */
    public HttpRequest setOverwriteHeaders(boolean overwriteHeaders) {
        this.overwriteHeaders = overwriteHeaders;
        return this;
    }

    /**
     * cancel() acts on the Call stored here; a later call replaces the earlier one, so only the
     * latest can be canceled.
     */
    public void setCall(Call call) {
        this.call = call;
    }
}
