/*
 * Fetches the user's growth data with one GET and routes the answer to one of two pairs of view
 * callbacks. load and loadGrowth differ only in the flag they pass to request. The callback reads
 * that flag to pick the pair, so the member centre and the level page can each override just the
 * GrowthView defaults they need.
 */
package com.calvonor.mainapp.frame.presenter.mine.vip;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.vip.GrowthBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.GrowthView;

/**
 * The user's growth value and member level: load answers the member centre
 * (onGrowthSuccess/onGrowthError), loadGrowth the level page (onGrowthLoaded/onLoadError).
 */
public class GrowthPresenter extends Presenter<GrowthView> {

    public GrowthPresenter(Context context, GrowthView view) {
        super(context, view);
    }

    public void load() {
        request(false);
    }

    public void loadGrowth() {
        request(true);
    }

    /**
     * levelPage is final so the anonymous callback can still read it when the answer arrives. true
     * sends results to onGrowthLoaded or onLoadError; false sends them to onGrowthSuccess or
     * onGrowthError.
     */
    private void request(final boolean levelPage) {
        getmParams().clear();
        new HttpJsonRequest<GrowthBean>(mContext)
                .setUrl(HttpConstants.growthUrl)
                .useGet()
                .setParams(mParams)
                .setResponseClass(GrowthBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        GrowthBean bean = ResponseReader.bean(data, GrowthBean.class);
                        // A missing or unparseable body becomes an empty GrowthBean, so neither
                        // success callback is handed null.
                        if (bean == null) bean = new GrowthBean();
                        if (levelPage) {
                            mvpView.onGrowthLoaded(bean);
                        } else {
                            mvpView.onGrowthSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        if (levelPage) {
                            mvpView.onLoadError(success, code, message);
                        } else {
                            mvpView.onGrowthError(success, code, message);
                        }
                    }
                }).execute();
    }
}
