/*
 * Fetches the brand categories with a plain GET and no parameters, and reports them to a
 * BrandCateCallback. The data is read as a list of BrandCateBean. An empty list goes through
 * onCatesFailed just like a failed request, so onCatesLoaded only gets lists with at least one
 * category.
 */
package com.calvonor.mainapp.frame.presenter.shop;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.brandstreet.BrandCateBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.shop.callback.BrandCateCallback;

import java.util.List;

/**
 * The brand categories; an empty answer counts as a failure.
 */
public class BrandCatePresenter extends Presenter<BrandCateCallback> {

    public BrandCatePresenter(Context context, BrandCateCallback callback) {
        super(context, callback);
    }

    public void loadCates() {
        new HttpJsonRequest<BrandCateBean>(mContext)
                .setUrl(HttpConstants.brandCateUrl)
                .useGet()
                .setResponseClass(BrandCateBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        List<BrandCateBean> cates = ResponseReader.list(data, BrandCateBean.class);
                        // No categories are treated like no answer, so the screen has a single
                        // failure path to handle.
                        if (cates.isEmpty()) {
                            mvpView.onCatesFailed();
                        } else {
                            mvpView.onCatesLoaded(cates);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // The code and message are not passed on.
                        mvpView.onCatesFailed();
                    }
                }).execute();
    }
}
