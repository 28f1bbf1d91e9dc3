/*
 * Fetches the detail of one soft decoration case with a GET to the soft detail URL followed by the
 * case id. The result goes to the AtlasDataCallback given at construction. The constructor only
 * stores its arguments; nothing is sent until load() is called, and each call sends a new request.
 * A parsed bean goes to onSuccess, an answer that ResponseReader cannot turn into a bean goes to
 * onFailure with null, and a request error passes only its message to onError.
 */
package com.calvonor.mainapp.business.design.decorationcontent.loader;

import android.content.Context;

import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.business.design.decorationcontent.AtlasDataCallback;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.SoftDecorationDetailBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;

/**
 * Loads the detail of one soft decoration case (SoftDecorationDetailBean): onSuccess with the
 * bean, onFailure when the answer holds none, onError with the server's message.
 */
public class SoftDecorationDetailLoader {
    private final Context context;
    private final int caseId;
    private final AtlasDataCallback callback;

    public SoftDecorationDetailLoader(Context context, int caseId, AtlasDataCallback callback) {
        this.context = context;
        this.caseId = caseId;
        this.callback = callback;
    }

    public void load() {
        // The id is appended directly to the URL, so caseId 42 requests softDetailUrl + "42". The
        // response is read as a raw String and only turned into a bean in onData.
        new HttpJsonRequest<String>(context)
                .setUrl(HttpConstants.softDetailUrl + caseId)
                .useGet()
                .setBypassCache(true)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        SoftDecorationDetailBean bean = ResponseReader.bean(data, SoftDecorationDetailBean.class);
                        if (bean != null) {
                            callback.onSuccess(bean);
                        } else {
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // The success flag and code are dropped here; the callback sees only the
                        // message.
                        callback.onError(message);
                    }
                }).execute();
    }
}
