/*
 * Fetches one page of a market's favourite shops with a GET that bypasses the cache. It passes the
 * list read from the answer, or only the error message, to the GoodShopView.
 */
package com.calvonor.mainapp.frame.presenter.goshopping;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.market.GoodShopListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.callback.goshopping.GoodShopView;

/**
 * A page of the good (favourite) shops of one market.
 */
public class GoodsPresenter extends Presenter<GoodShopView> {

    public GoodsPresenter(Context context, GoodShopView view) {
        super(context, view);
    }

    public void loadGoodShops(int marketId, int page) {
        // mParams belongs to the presenter and is reused across calls, so it is cleared first;
        // otherwise keys from an earlier call would be sent again.
        getmParams().clear();
        put("marketId", marketId);
        put("page", page);
        new HttpJsonRequest<GoodShopListBean>(mContext)
                .setUrl(HttpConstants.favouriteShopListUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(GoodShopListBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // Each item of the answer data is read as a GoodShopListBean.
                        mvpView.onGoodShopsLoaded(ResponseReader.list(data, GoodShopListBean.class));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // Only the message reaches the view; the success flag and the code are
                        // dropped.
                        mvpView.onGoodShopsFailed(message);
                    }
                }).execute();
    }
}
