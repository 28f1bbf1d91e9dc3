/*
 * Sends one GET with decorateType to the resolve count endpoint and hands the answer to
 * HouseTypeCallback2 as text.
 */
package com.calvonor.mainapp.business.design.housetype.presenter;

import android.content.Context;

import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.publicdata.app.constants.BaseUrlConstants;
import com.calvonor.mainapp.business.design.housetype.presenter.view.HouseTypeCallback2;

import java.util.HashMap;

/**
 * Asks how many plan questions of a decoration type are resolved; a failure reports null.
 */
public class HouseTypePresenter {
    private final Context context;
    private final HouseTypeCallback2 callback;

    public HouseTypePresenter(Context context, HouseTypeCallback2 callback) {
        this.context = context;
        this.callback = callback;
    }

    public void requestResolveCount(int decorateType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("decorateType", decorateType);
        HttpJsonRequest<Object> request = new HttpJsonRequest<>(context);
        // The answer is declared as String and passed on through toString, so the callback gets
        // either text or null.
        request.setUrl(BaseUrlConstants.jiazhuangApiUrl + "/api/ask/resolveCount").useGet().setParams(params).setResponseClass(String.class);
        request.setCallback(new UserCallback() {
            @Override
            public void onSuccess(ResponseData data) {
                // A success with no data and any failure both give null, so the callback cannot
                // tell them apart.
                callback.setResolveCount(data.data == null ? null : data.data.toString());
            }

            @Override
            public void onFailure(ResponseData data) {
                callback.setResolveCount(null);
            }
        });
        request.execute();
    }
}
