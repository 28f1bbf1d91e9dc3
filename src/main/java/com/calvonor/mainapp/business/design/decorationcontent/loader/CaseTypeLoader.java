/*
 * Sends a single GET for the case filter groups and hands the result to a CaseDataCallback. There
 * are no pages, no parameters and no check for stale answers: each call to requestTypes or
 * loadTypes sends a new request, and each answer reaches the callback.
 */
package com.calvonor.mainapp.business.design.decorationcontent.loader;

import android.content.Context;

import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.business.design.decorationcontent.CaseDataCallback;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.CaseDataBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.util.List;

/**
 * Loads the case filter groups (style, house type ...) with their options.
 */
public class CaseTypeLoader {
    private final Context context;
    private final CaseDataCallback<CaseDataBean> callback;

    public CaseTypeLoader(Context context, CaseDataCallback<CaseDataBean> callback) {
        this.context = context;
        this.callback = callback;
    }

    public void requestTypes() {
        loadTypes();
    }

    public void loadTypes() {
        HttpJsonRequest<CaseDataBean> request = new HttpJsonRequest<>(context);
        request.setUrl(HttpConstants.caseFilterUrl).useGet();
        request.setResponseClass(CaseDataBean.class).setCallback(new UserCallback() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(ResponseData data) {
                // Success counts only when the payload is a List; any other payload is reported as
                // a failure carrying the server message. The cast does not check the element type.
                if (data.data instanceof List) {
                    callback.onSuccess((List<CaseDataBean>) data.data);
                } else {
                    callback.onFailure(data.message);
                }
            }

            @Override
            public void onFailure(ResponseData data) {
                // A null response passes a null message to the callback.
                callback.onFailure(data == null ? null : data.message);
            }
        });
        request.execute();
    }
}
