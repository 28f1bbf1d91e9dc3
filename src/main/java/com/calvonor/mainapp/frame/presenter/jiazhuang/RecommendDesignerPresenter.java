/*
 * Loads the designers recommended beside one designer with an uncached GET whose URL ends in the
 * designer id. It reports to an AtlasDataCallback rather than a presenter view.
 */
package com.calvonor.mainapp.frame.presenter.jiazhuang;

import android.content.Context;

import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.business.design.decorationcontent.AtlasDataCallback;
import com.calvonor.mainapp.frame.bean.jz.designer.RecommendDesignerBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;

/**
 * The designers recommended beside one designer (RecommendDesignerBean).
 */
public class RecommendDesignerPresenter {
    private final Context context;
    /**
     * One callback receives the results of every load made on this instance.
     */
    private final AtlasDataCallback callback;

    public RecommendDesignerPresenter(Context context, AtlasDataCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void loadRecommendDesigner(int designerId) {
        // The designer id is appended to recommendDesignerUrl as text, for example 42 becomes a
        // trailing "42"; no params are sent.
        new HttpJsonRequest<String>(context)
                .setUrl(HttpConstants.recommendDesignerUrl + designerId)
                .useGet()
                .setBypassCache(true)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        RecommendDesignerBean bean = ResponseReader.bean(data, RecommendDesignerBean.class);
                        if (bean != null) {
                            callback.onSuccess(bean);
                        } else {
                            // A readable answer goes to onSuccess. Data that can't be read as the
                            // bean is reported as no data, with a null argument, not as an error.
                            callback.onNoData(null);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // Request failures pass only the message.
                        callback.onError(message);
                    }
                }).execute();
    }
}
