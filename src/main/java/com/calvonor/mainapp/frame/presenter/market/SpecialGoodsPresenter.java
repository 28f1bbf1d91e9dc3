/*
 * Fetches the special goods adverts of a city with a GET that skips the cache. The view receives
 * the parsed list or the failure message.
 */
package com.calvonor.mainapp.frame.presenter.market;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.market.BestGoodsSpecialBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;

/**
 * The special (top three) goods adverts of a city.
 */
public class SpecialGoodsPresenter extends Presenter<SpecialGoodsView> {

    public SpecialGoodsPresenter(Context context, SpecialGoodsView view) {
        super(context, view);
    }

    public void requestData(String cityCode) {
        // The fixed "/1" segment is appended after the city code on every call.
        new HttpJsonRequest<BestGoodsSpecialBean>(mContext)
                .setUrl(HttpConstants.topGoodsAdResourcesUrl + cityCode + "/1")
                .useGet()
                .setBypassCache(true)
                .setResponseClass(BestGoodsSpecialBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // The list is passed on without checking for emptiness or null.
                        mvpView.onSpecialGoodsSuccess(ResponseReader.list(data, BestGoodsSpecialBean.class));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onSpecialGoodsFailed(message);
                    }
                }).execute();
    }
}
