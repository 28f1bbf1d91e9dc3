package com.calvonor.library.network.request;

import android.content.Context;

import okhttp3.RequestBody;

/**
 * A JSON request whose body is one given object (a list, a bean, a map) written as JSON; the
 * params, if any, go to the query string.
 */
public class HttpBodyRequest<T> extends HttpJsonRequest<T> {
    public Object body;

    public HttpBodyRequest(Context context) {
        super(context);
    }

    public HttpBodyRequest<T> setBody(Object body) {
        this.body = body;
        return this;
    }

    @Override
    public HttpBodyRequest<T> setNeedLogin(boolean needLogin) {
        super.setNeedLogin(needLogin);
        return this;
    }

    @Override
    public RequestBody createBody() {
        return RequestBody.create(JSON, GSON.toJson(body));
    }

    @Override
    public okhttp3.Request buildRequest() {
        okhttp3.Request request = super.buildRequest();
        if (request.body() == null || params == null || params.isEmpty()) {
            return request;
        }
        return request.newBuilder().url(withQuery(request.url(), params)).build();
    }
}
