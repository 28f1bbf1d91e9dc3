/*
 * Sends one POST JSON request to the ask add endpoint and reports through HouseTypeCallback. On
 * success it reports without reading the answer; on failure it passes the server code and message.
 */
package com.calvonor.mainapp.business.design.housetype.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.publicdata.app.constants.BaseUrlConstants;
import com.calvonor.mainapp.business.design.housetype.presenter.callback.HouseTypeCallback;

import java.util.HashMap;
import java.util.List;

/**
 * Submits a house type question (askType 1, with the chosen types) or a decoration plan
 * (any other askType): description and picture addresses.
 */
public class DecPlanPresenter {
    private final Context context;
    private final HouseTypeCallback callback;

    public DecPlanPresenter(Context context, HouseTypeCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * askType is sent as given; houseType is added whenever houseTypeStr is non-empty, whatever
     * the askType.
     */
    public void submit(String houseTypeStr, String content, int askType, List<String> photos) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("askType", askType);
        params.put("content", content);
        if (!TextUtils.isEmpty(houseTypeStr)) {
            params.put("houseType", houseTypeStr);
        }
        // Photo addresses are joined with commas, so [a.jpg, b.jpg] becomes a.jpg,b.jpg; a null
        // list or an empty list sends an empty string.
        params.put("imgUrls", photos == null ? "" : TextUtils.join(",", photos));
        HttpJsonRequest<Object> request = new HttpJsonRequest<>(context);
        request.setUrl(BaseUrlConstants.jiazhuangApiUrl + "/api/ask/add").postJson().setParams(params);
        request.setCallback(new UserCallback() {
            @Override
            public void onSuccess(ResponseData data) {
                callback.onSubmitSuccess();
            }

            @Override
            public void onFailure(ResponseData data) {
                // A null response passes null for both the code and the message.
                callback.onSubmitFailed(data == null ? null : data.code, data == null ? null : data.message);
            }
        });
        request.execute();
    }
}
