/*
 * Loads a city's flash-sale title banners with one GET that bypasses the cache. It passes the
 * parsed FlashBuyTitleBean list, or the error message, to the FlashBuyView. The city id goes
 * through the parameter map inherited from Presenter.
 */
package com.calvonor.mainapp.frame.presenter.flashbuy;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.market.FlashBuyTitleBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;

/**
 * The flash sale page's title banners (retail promotion adverts) of a city.
 */
public class FlashBuyPresenter extends Presenter<FlashBuyView> {

    public FlashBuyPresenter(Context context, FlashBuyView view) {
        super(context, view);
    }

    public void loadTitles(String cityId) {
        // The inherited map keeps entries between calls, so it is cleared before the city id is
        // set.
        getmParams().clear();
        put("cityId", cityId);
        new HttpJsonRequest<FlashBuyTitleBean>(mContext)
                .setUrl(HttpConstants.promotionAdUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(FlashBuyTitleBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        mvpView.showFlashBuyTitles(ResponseReader.list(data, FlashBuyTitleBean.class));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // Only the message reaches the view; the code is dropped.
                        mvpView.showLoadError(message);
                    }
                }).execute();
    }
}
