/*
 * Loads the case index for the decoration case page by GET, bypassing the cache, and reports to a
 * DecorationCaseContract.View. The body is requested as a String and parsed with
 * ResponseReader.bean into a DecorationCaseBean. A null parse result is reported as a failure with
 * no code or message, while a server error passes its code and message.
 */
package com.calvonor.mainapp.frame.presenter.decoration;

import android.content.Context;

import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.DecorationCaseBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;

/**
 * The case index of the decoration case page (banner and tabs, DecorationCaseBean).
 */
public class DecorationCasePresenter {
    private final Context context;
    private final DecorationCaseContract.View view;

    public DecorationCasePresenter(Context context, DecorationCaseContract.View view) {
        this.context = context;
        this.view = view;
    }

    public void loadData() {
        new HttpJsonRequest<String>(context)
                .setUrl(HttpConstants.caseIndexUrl)
                .useGet()
                .setBypassCache(true)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        DecorationCaseBean bean = ResponseReader.bean(data, DecorationCaseBean.class);
                        if (bean != null) {
                            view.onLoadSuccess(bean);
                        } else {
                            view.onLoadFailure(null, null);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        view.onLoadFailure(code, message);
                    }
                }).execute();
    }
}
