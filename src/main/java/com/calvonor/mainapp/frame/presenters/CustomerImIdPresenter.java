/*
 * Looks up an IM id through a GET to HttpConstants.homeImUrl and passes it to an OnResultListener.
 * The raw body is parsed with Gson, and only a code of "200" together with a dataMap returns
 * dataMap.imId through onSuccess. Every other outcome calls onError with an empty string. A null
 * listener drops the result.
 */
package com.calvonor.mainapp.frame.presenters;

import com.ralbetra.im.bean.IMUserBean;
import com.google.gson.JsonObject;
import com.mmall.jz.handler.framework.presenter.OnResultListener;
import com.mmall.jz.xf.XFoundation;
import com.mmall.jz.xf.utils.JsonUtil;
import com.mmall.jz.xf.utils.LogUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.util.HashMap;
import java.util.Map;

public class CustomerImIdPresenter {

    public void fetchImId(String imId, final OnResultListener<String> resultListener) {
        Map<String, Object> params = new HashMap<>();
        params.put("imId", imId);
        String imUrl = HttpConstants.homeImUrl;
        // The context comes from XFoundation because this class is not a Presenter and keeps no
        // context of its own.
        new HttpJsonRequest<IMUserBean>(XFoundation.getContext()).setUrl(imUrl)
                .setResponseClass(IMUserBean.class).setRawResponse(true)
                .useGet().setRefresh(true)
                .setParams(params)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData responseData) {
                        if (resultListener != null) {
                            resultListener.onError("");
                        }
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        try {
                            JsonObject object = JsonUtil.fromJsonString((String) responseData.data, JsonObject.class);
                            // The null check guards against a null result from JsonUtil, and a
                            // missing or non-"200" code falls through to onError below.
                            if (object != null && object.has("code") && "200".equals(object.get("code").getAsString())) {
                                if (object.has("dataMap")) {
                                    String customerImId = object.get("dataMap").getAsJsonObject().get("imId").getAsString();
                                    if(resultListener != null) {
                                        resultListener.onSuccess(customerImId);
                                        // This return keeps the trailing onError from also firing
                                        // after a success.
                                        return;
                                    }

                                }
                            }
                        } catch (Exception e) {
                            // Errors such as a dataMap without imId, or a dataMap that is not an
                            // object, are logged and then reported through onError.
                            LogUtil.logError(e.getMessage());
                        }

                        if (resultListener != null) {
                            resultListener.onError("");
                        }
                    }
                }).execute();
    }
}
