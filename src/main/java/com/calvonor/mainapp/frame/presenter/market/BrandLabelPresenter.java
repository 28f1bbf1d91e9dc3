/*
 * Loads the labels of one brand category with a single GET and passes the parsed BrandLabelBean
 * list, or the failure message, to the BrandLabelView.
 */
package com.calvonor.mainapp.frame.presenter.market;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.market.BrandLabelBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.view.market.BrandLabelView;

/**
 * The labels of a brand category (type).
 */
public class BrandLabelPresenter extends Presenter<BrandLabelView> {

    public BrandLabelPresenter(Context context, BrandLabelView view) {
        super(context, view);
    }

    public void loadLabels(String type) {
        // Clearing first keeps parameters from an earlier call out of this request.
        getmParams().clear();
        put("type", type);
        new HttpJsonRequest<BrandLabelBean>(mContext)
                .setUrl(HttpConstants.brandCateUrl)
                .useGet()
                .setParams(mParams)
                .setResponseClass(BrandLabelBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // The data is read as a list of labels and handed over whole, even when it
                        // is empty.
                        mvpView.showLabels(ResponseReader.list(data, BrandLabelBean.class));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // On failure the view receives only the message; the code is dropped.
                        mvpView.resetLabels(message);
                    }
                }).execute();
    }
}
