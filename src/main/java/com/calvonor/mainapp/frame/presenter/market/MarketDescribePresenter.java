/*
 * Asks for the descriptions of several market positions at once. The codes are sent as one
 * comma-separated parameter, and the view receives the reply as a list.
 */
package com.calvonor.mainapp.frame.presenter.market;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.market.MarketDescribeBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.view.market.MarketDescribeView;

/**
 * The descriptions (and links) of markets by position code; positionIds comma-separated.
 */
public class MarketDescribePresenter extends Presenter<MarketDescribeView> {

    public MarketDescribePresenter(Context context, MarketDescribeView view) {
        super(context, view);
    }

    public void requestDescribes(String positionIds) {
        // The parameter map belongs to the Presenter base and is reused across calls. Clearing it
        // first keeps keys from an earlier request out of this one.
        getmParams().clear();
        // The whole comma-separated string is one value; it is not split here.
        put("positionCodes", positionIds);
        // This request does not call setBypassCache, so the request's default caching applies. The
        // other loaders in this package skip the cache.
        new HttpJsonRequest<MarketDescribeBean>(mContext)
                .setUrl(HttpConstants.marketDescribeUrl)
                .useGet()
                .setParams(mParams)
                .setResponseClass(MarketDescribeBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        mvpView.onDescribeSuccess(ResponseReader.list(data, MarketDescribeBean.class));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // The arguments go in the order message then code, which is the reverse of
                        // the other views' onError handlers.
                        mvpView.onDescribeFailed(message, code);
                    }
                }).execute();
    }
}
