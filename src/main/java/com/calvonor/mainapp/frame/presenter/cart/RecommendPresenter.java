/*
 * Loads one page of goods recommended to the user with an uncached GET and passes the parsed list
 * to showRecommend; a failed request calls clearRecommend instead.
 */
package com.calvonor.mainapp.frame.presenter.cart;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.cart.RecommentGoodsBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.cart.view.RecommendView;

/**
 * Loads the goods recommended to the user for the cart page; a failure clears them.
 */
public class RecommendPresenter extends Presenter<RecommendView> {
    /**
     * Only the first page is ever requested, so at most this many recommendations are asked for.
     */
    private static final int PAGE_SIZE = 10;

    public RecommendPresenter(Context context, RecommendView view) {
        super(context, view);
    }

    public void loadRecommend() {
        // Clearing the shared parameter map before putting pageNo and pageSize keeps keys from an
        // earlier request out of this one.
        getmParams().clear();
        put("pageNo", 1);
        put("pageSize", PAGE_SIZE);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.mineRecommendProductsUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        mvpView.showRecommend(ResponseReader.list(data, RecommentGoodsBean.class));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.clearRecommend();
                    }
                }).execute();
    }
}
