/*
 * Loads the first 10 products recommended to the user with a GET that skips the cache. The view
 * receives the parsed list, or the failure with its code and message.
 */
package com.calvonor.mainapp.frame.presenter.mine;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.RecommendProductBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.mine.view.MineRecommendView;

/**
 * The first batch (10) of products recommended to the signed-in user.
 */
public class MineRecommendPresenter extends Presenter<MineRecommendView> {
    /**
     * The batch size is fixed here; callers cannot change it.
     */
    private static final int PAGE_SIZE = 10;

    public MineRecommendPresenter(Context context, MineRecommendView view) {
        super(context, view);
    }

    public void loadRecommendProducts() {
        // The shared parameter map is cleared so that keys from an earlier request are not sent
        // with this one.
        getmParams().clear();
        // Only page 1 is ever requested, so the class offers no way to load later batches.
        put("pageNo", 1);
        put("pageSize", PAGE_SIZE);
        new HttpJsonRequest<RecommendProductBean>(mContext)
                .setUrl(HttpConstants.mineRecommendProductsUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(RecommendProductBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // The list is passed on without checking for emptiness; an empty list
                        // reaches the view as a success.
                        mvpView.onRecommendProductsLoaded(ResponseReader.list(data, RecommendProductBean.class));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // Every failure passes true as the third argument, along with the server's
                        // code and message.
                        mvpView.onRecommendProductsFailed(code, message, true);
                    }
                }).execute();
    }
}
