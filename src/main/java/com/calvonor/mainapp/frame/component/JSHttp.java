package com.calvonor.mainapp.frame.component;

import android.content.Context;

import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.utils.JsonUtil;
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
        String method = htmlAjaxBean.method;
        if (method.equalsIgnoreCase("GET")) {
            doGet(htmlAjaxBean.url, htmlAjaxBean.headers, callback);
        }

        if (method.equalsIgnoreCase("POST")) {
            doPost(htmlAjaxBean.url, htmlAjaxBean.headers, htmlAjaxBean.parameter, callback);
        }

        if (method.equalsIgnoreCase("PUT")) {
            doPut(htmlAjaxBean.url, htmlAjaxBean.headers, htmlAjaxBean.parameter, callback);
        }

        if (method.equalsIgnoreCase("DELETE")) {
            doDelete(htmlAjaxBean.url, htmlAjaxBean.headers, htmlAjaxBean.parameter, callback);
        }

    }

    private void doGet(String url, Map<String, String> header, final RequireCallback callback) {
        new HttpJsonRequest<>(context).showLoading(false).url(url).headers(header).rawResponse(true).callback(new UserCallback() {
            @Override
            public void onFailure(ResponseData response) {
                callback.onResult(CompResBean.createErrorBean("请求失败：" + response.message));
            }


            @Override
            public void onSuccess(ResponseData response) {
                Object data = response.data;
                if (data != null) {
                    callback.onResult(CompResBean.createSuccessBean("", data.toString()));
                }
            }
        }).get().start();
    }

    private void doPost(String url, Map<String, String> header, Map<String, Object> parameter, final RequireCallback callback) {
        new HttpJsonRequest<>(context).post(true).showLoading(false).headers(header).params(parameter).url(url).rawResponse(true).callback(new UserCallback() {
            @Override
            public void onFailure(ResponseData response) {
                callback.onResult(CompResBean.createErrorBean("请求失败：" + response.message));
            }


            @Override
            public void onSuccess(ResponseData response) {
                Object data = response.data;
                if (data != null) {
                    callback.onResult(CompResBean.createSuccessBean("", data.toString()));
                }
            }
        }).start();
    }

    private void doDelete(String url, Map<String, String> header, Map<String, Object> parameter, final RequireCallback callback) {
        new HttpJsonRequest<>(context).delete().showLoading(false).headers(header).params(parameter).url(url).rawResponse(true).callback(new UserCallback() {
            @Override
            public void onFailure(ResponseData response) {
                callback.onResult(CompResBean.createErrorBean("请求失败：" + response.message));
            }


            @Override
            public void onSuccess(ResponseData response) {
                Object data = response.data;
                if (data != null) {
                    callback.onResult(CompResBean.createSuccessBean("", data.toString()));
                }
            }
        }).start();
    }

    private void doPut(String url, Map<String, String> header, Map<String, Object> parameter, final RequireCallback callback) {
        new HttpJsonRequest<>(context).put().showLoading(false).headers(header).params(parameter).url(url).rawResponse(true).callback(new UserCallback() {
            @Override
            public void onFailure(ResponseData response) {
                callback.onResult(CompResBean.createErrorBean("请求失败：" + response.message));
            }


            @Override
            public void onSuccess(ResponseData response) {
                Object data = response.data;
                if (data != null) {
                    callback.onResult(CompResBean.createSuccessBean("", data.toString()));
                }
            }
        }).start();
    }

    @Override
    public String getName() {
        return "hy_key_http";
    }

    @Override
    public String version() {
        return "0.1.0";
    }
}
