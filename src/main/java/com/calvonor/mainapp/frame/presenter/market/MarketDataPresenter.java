/*
 * Loads the market home data with one GET that skips the cache and sends no parameters. It hands
 * the view either the parsed bean, or the error code and message.
 */
package com.calvonor.mainapp.frame.presenter.market;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.market.MarketDataBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.view.MarketDataContract;

/**
 * The market home data.
 */
public class MarketDataPresenter extends Presenter<MarketDataContract.Callback> {

    public MarketDataPresenter(Context context, MarketDataContract.Callback callback) {
        super(context, callback);
    }

    public void loadMarketData() {
        new HttpJsonRequest<MarketDataBean>(mContext)
                .setUrl(HttpConstants.marketDataUrl)
                .useGet()
                .setBypassCache(true)
                .setResponseClass(MarketDataBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // Unlike the hot goods request, there is no null check here: the view gets
                        // whatever ResponseReader.bean returns, and must cope if that is null.
                        mvpView.onMarketDataLoaded(ResponseReader.bean(data, MarketDataBean.class));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // Both the code and the message are passed on, so the view can react to
                        // specific error codes.
                        mvpView.onLoadFailed(code, message);
                    }
                }).execute();
    }
}
