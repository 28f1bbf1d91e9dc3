/*
 * Lets page script make HTTP requests through the app's network stack. require parses the JSON
 * argument into an HtmlAjaxBean and rejects any url that UrlUtil.isAppHost refuses. It then picks
 * one of four request helpers by the method name. Each helper builds an HttpJsonRequest with no
 * loading indicator and the raw response enabled. It answers through the RequireCallback with a
 * CompResBean: an error that carries the failure message, or a success that carries the response
 * data as a string.
 */
package com.calvonor.mainapp.frame.component;

import android.content.Context;

import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.business.webview.UrlUtil;
import com.calvonor.mainapp.frame.bean.html.CompResBean;
import com.calvonor.mainapp.frame.component.js.JSComponent;
import com.calvonor.mainapp.frame.component.js.RequireCallback;

import java.util.Map;

public class JSHttp implements JSComponent {
    public Context context;

    public JSHttp(Context context) {
        this.context = context;
    }

    @Override
    public void require(String argument, final RequireCallback callback) {
        // 处理业务,返回 JSON 数据
        final HtmlAjaxBean htmlAjaxBean = JsonUtil.fromJson(argument, HtmlAjaxBean.class);
        // Method names below match without regard to case, so "get" and "Get" both reach doGet;
        // method must be non-null once the url passes, or equalsIgnoreCase throws
        // NullPointerException.
        String method = htmlAjaxBean.method;
        // The host check runs first, so a refused url is rejected even when its method is also
        // invalid, and no request is built for it.
        if (!UrlUtil.isAppHost(htmlAjaxBean.url)) {
            callback.onResult(CompResBean.createErrorBean("不支持的请求地址：" + htmlAjaxBean.url));
        } else if (method.equalsIgnoreCase("GET")) {
            // GET sends only the url and headers; any parameter map in the argument is dropped.
            doGet(htmlAjaxBean.url, htmlAjaxBean.headers, callback);
        } else if (method.equalsIgnoreCase("POST")) {
            doPost(htmlAjaxBean.url, htmlAjaxBean.headers, htmlAjaxBean.parameter, callback);
        } else if (method.equalsIgnoreCase("PUT")) {
            doPut(htmlAjaxBean.url, htmlAjaxBean.headers, htmlAjaxBean.parameter, callback);
        } else if (method.equalsIgnoreCase("DELETE")) {
            doDelete(htmlAjaxBean.url, htmlAjaxBean.headers, htmlAjaxBean.parameter, callback);
        } else {
            // Any method other than GET, POST, PUT or DELETE gets an error bean with no network
            // call.
            callback.onResult(CompResBean.createErrorBean("不支持的请求方法：" + method));
        }

    }

    private void doGet(String url, Map<String, String> header, final RequireCallback callback) {
        new HttpJsonRequest<>(context).setShowLoading(false).setUrl(url).setHeaders(header).setRawResponse(true).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData response) {
                callback.onResult(CompResBean.createErrorBean("请求失败：" + response.message));
            }


            @Override
            public void onSuccess(ResponseData response) {
                Object data = response.data;
                // A null body becomes an empty string, so the page always receives a string
                // payload; non-null data goes through toString.
                callback.onResult(CompResBean.createSuccessBean("", data == null ? "" : data.toString()));
            }
        }).useGet().execute();
    }

    private void doPost(String url, Map<String, String> header, Map<String, Object> parameter, final RequireCallback callback) {
        // postJson picks the request type before the other settings; doDelete and doPut below take
        // the same shape, with useDelete or usePut in its place.
        new HttpJsonRequest<>(context).postJson().setShowLoading(false).setHeaders(header).setParams(parameter).setUrl(url).setRawResponse(true).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData response) {
                callback.onResult(CompResBean.createErrorBean("请求失败：" + response.message));
            }


            @Override
            public void onSuccess(ResponseData response) {
                Object data = response.data;
                callback.onResult(CompResBean.createSuccessBean("", data == null ? "" : data.toString()));
            }
        }).execute();
    }

    private void doDelete(String url, Map<String, String> header, Map<String, Object> parameter, final RequireCallback callback) {
        new HttpJsonRequest<>(context).useDelete().setShowLoading(false).setHeaders(header).setParams(parameter).setUrl(url).setRawResponse(true).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData response) {
                callback.onResult(CompResBean.createErrorBean("请求失败：" + response.message));
            }


            @Override
            public void onSuccess(ResponseData response) {
                Object data = response.data;
                callback.onResult(CompResBean.createSuccessBean("", data == null ? "" : data.toString()));
            }
        }).execute();
    }

    private void doPut(String url, Map<String, String> header, Map<String, Object> parameter, final RequireCallback callback) {
        new HttpJsonRequest<>(context).usePut().setShowLoading(false).setHeaders(header).setParams(parameter).setUrl(url).setRawResponse(true).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData response) {
                callback.onResult(CompResBean.createErrorBean("请求失败：" + response.message));
            }


            @Override
            public void onSuccess(ResponseData response) {
                Object data = response.data;
                callback.onResult(CompResBean.createSuccessBean("", data == null ? "" : data.toString()));
            }
        }).execute();
    }

    /**
     * Name and version that this component reports through the JSComponent interface.
     */
    @Override
    public String getName() {
        return "hy_key_http";
    }

    @Override
    public String version() {
        return "0.1.0";
    }
}
