/*
 * Holds the settings for one HTTP call (url, method code, params, headers, response class, cache
 * flags and a listener) and sets them through chained setters that each return the same object.
 * execute passes the object to the shared HttpEngine instance, and enqueue passes it to
 * executeForResult and returns the HttpResult. Subclasses must supply the parser and build the
 * okhttp Request. buildCacheControl, initParams and addAuthHeader are protected helpers for that
 * build step. Once a Call is stored through setCall, cancel can stop it; until then cancel does
 * nothing.
 */
package com.calvonor.mainapp.frame.network.request;

import android.content.Context;

import com.calvonor.mainapp.frame.block.TokenProvider;
import com.calvonor.mainapp.frame.util.ValueRecorder;
import com.calvonor.mainapp.frame.network.listener.HttpResult;
import com.calvonor.mainapp.frame.network.listener.HttpListener;
import com.calvonor.mainapp.frame.network.engine.HttpEngine;
import com.calvonor.mainapp.frame.network.parser.ResponseParser;

import java.util.HashMap;
import java.util.Map;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Request;

/**
 * 自定义请求类
 * 持有请求参数，回调结果监听
 * 包括一些通用参数的操作等
 * 需要提供自己的Parser
 */
public abstract class HttpRequest<T> {
    //请求状态
    public static class ResultCode{
        /**
         * Status codes run from 1 to 5, so none of them equals an int field's default of 0.
         */
        public static final int RESULT_SUCCESS = 1;
        public static final int RESULT_FAILURE = 2;
        public static final int RESULT_CANCEL = 3;
        public static final int RESULT_TIMEOUT = 4;
        public static final int RESULT_ERROR = 5;
    }

    public enum CacheStrategy {
        DEFAULT, FORCE_NETWORK, FORCE_CACHE
    }

    /**
     * getClass() runs on the constructed object, so this holds the concrete subclass name, not
     * HttpRequest.
     */
    protected String simpleName = getClass().getSimpleName();

    private Context context;

    protected String url;

    /**
     * useGet stores 1 and usePost stores 2, while setMethod stores any int without checking it;
     * the value is 0 until one of them is called.
     */
    protected int method;

    protected HashMap<String, Object> params;

    protected String cacheKey;

    //自定义请求头
    protected Map<String, String> headers;
    /**
     * 回调类
     */
    protected Class responseClass;
    /**
     * 是否显示加载框
     */
    protected boolean showLoading = false;
    /**
     * 全局配置
     */
    protected Boolean enabled = true;

    /**
     * 单独请求是否缓存
     */
    protected boolean cache;

    /**
     * 回调监听
     */
    private HttpListener listener;

    /**
     * 网络控制参数
     */
    protected boolean readCache = true;
    protected boolean writeCache = true;
    protected boolean saveCache = true;
    protected boolean noCache = false;

    /**
     * Read only by buildCacheControl.
     */
    protected CacheStrategy cacheStrategy = CacheStrategy.DEFAULT;

    /**
     * Null until setCall is called; cancel relies on that null check.
     */
    private Call call;

    public HttpRequest(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public HttpRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    public HttpRequest setMethod(int method) {
        this.method = method;
        return this;
    }

    public HttpRequest useGet() {
        this.method = 1;
        return this;
    }

    public HttpRequest usePost() {
        this.method = 2;
        return this;
    }

    /**
     * Merges into a map created on first use, so repeated calls add up and a later value replaces
     * an earlier one for the same key; passing null makes HashMap.putAll throw.
     */
    public HttpRequest addParams(Map<String, Object> params) {
        if (this.params == null) {
            this.params = new HashMap<>();
        }
        this.params.putAll(params);
        return this;
    }

    public HttpRequest setCacheKey(String key) {
        this.cacheKey = key;
        return this;
    }

    /**
     * Keeps the caller's map reference, so addAuthHeader later puts the token into that same map.
     */
    public HttpRequest setHeaders(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public HttpRequest setResponseClass(Class responseClass) {
        this.responseClass = responseClass;
        return this;
    }

    public Class getResponseClass() {
        return responseClass;
    }

    /**
     * 全局设置
     */
    public HttpRequest setEnabled(Boolean enable) {
        enabled = enable;
        return this;
    }

    public Boolean isEnabled() {
        return enabled;
    }

    /**
     * 局部设置
     */
    public HttpRequest setCache(boolean enable) {
        cache = enable;
        return this;
    }

    protected boolean isCache() {
        return cache;
    }

    public HttpRequest setListener(HttpListener l) {
        this.listener = l;
        return this;
    }

    public HttpListener getListener() {
        return listener;
    }

    /**
     * 控制缓存的属性
     */
    public HttpRequest setReadCache(boolean readCache) {
        this.readCache = readCache;
        return this;
    }
    public HttpRequest setWriteCache(boolean writeCache) {
        this.writeCache = writeCache;
        return this;
    }
    public HttpRequest setSaveCache(boolean saveCache) {
        this.saveCache = saveCache;
        return this;
    }

    public HttpRequest setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    public HttpRequest setCacheStrategy(CacheStrategy ct){
        this.cacheStrategy = ct;
        return this;
    }

    /**
     * 开始执行
     */
    public void execute() {
        // Passes this request to the shared engine and returns nothing to the caller.
        HttpEngine.getInstance().execute(this);
    }

    /**
     * 开始执行并返回结果
     */
    public HttpResult enqueue() {
        // Delegates to the engine's executeForResult and returns its result unchanged.
        return HttpEngine.getInstance().executeForResult(this);
    }

    /**
     * 是否禁止从缓存中拉取请求的结果
     */
    public boolean isNoCache() {
        return noCache;
    }

    /**
     * 是否可以从缓存中拉取请求的结果
     */
    public boolean isReadCache(){
        return readCache;
    }
    /**
     * 创建请求对应的解析器
     */
    public abstract ResponseParser createParser();

    /**
     * 创建okhttp中的请求request对象
     */
    public abstract Request buildRequest();

    /**
     * 构建CacheControl
     */
    protected CacheControl buildCacheControl(){
        CacheControl cacheControl;
        // Switching on a null strategy, for example after setCacheStrategy(null), throws
        // NullPointerException.
        switch (cacheStrategy){
            case FORCE_CACHE:
                cacheControl = CacheControl.FORCE_CACHE;
                break;
            case FORCE_NETWORK:
                cacheControl = CacheControl.FORCE_NETWORK;
                break;
            default:
                // DEFAULT builds a CacheControl with no directives, so okhttp applies its normal
                // caching rules.
                cacheControl = new CacheControl.Builder().build();
                break;
        }
        return cacheControl;
    }

    /**
     * Creates the map only when absent, so calling it again keeps any params already added.
     */
    protected void initParams() {
        if (params == null) {
            params = new HashMap<>();
        }
    }

    /**
     * Creates headers if needed and adds the x-auth-token entry only when TokenProvider returns a
     * non-null token; calling it again overwrites that same key.
     */
    protected void addAuthHeader(){
        if (headers == null){
            headers = new HashMap<>();
        }

        String token = TokenProvider.getToken();
        if (token != null) {
            headers.put("x-auth-token", token);
            ValueRecorder.record("token", token);
        }
    }

    public void setCall(Call call) {
        this.call = call;
    }

    public void cancel() {
        // Does nothing when no Call is stored or the Call was already canceled.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }
}
