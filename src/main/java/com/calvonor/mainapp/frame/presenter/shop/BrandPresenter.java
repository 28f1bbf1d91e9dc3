/*
 * Fetches the favourite shops for a given city with an uncached GET and reports them to a
 * ShopMarketView. The city code is the only parameter. The data is read as a list of
 * GoodShopListBean and passed on as it is, even when empty, while a failure passes on the error
 * message.
 */
package com.calvonor.mainapp.frame.presenter.shop;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.market.GoodShopListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.view.market.ShopMarketView;

/**
 * The favourite (good) shops of a city's markets.
 */
public class BrandPresenter extends Presenter<ShopMarketView> {

    public BrandPresenter(Context context, ShopMarketView view) {
        super(context, view);
    }

    public void requestBrands(String cityCode) {
        // The shared parameter map is cleared first so values from an earlier call are not sent.
        getmParams().clear();
        put("cityCode", cityCode);
        new HttpJsonRequest<GoodShopListBean>(mContext)
                .setUrl(HttpConstants.favouriteShopListUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(GoodShopListBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        mvpView.onGoodShopListSuccess(ResponseReader.list(data, GoodShopListBean.class));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // Only the message reaches the view; the code is dropped.
                        mvpView.onGoodShopListFailed(message);
                    }
                }).execute();
    }
}
