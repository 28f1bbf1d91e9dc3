/*
 * Loads one market's details with an uncached GET whose URL ends in the market id. It reports
 * either the parsed GoShoppingMarketBean or a failure to the MarketInfoView.
 */
package com.calvonor.mainapp.frame.presenter.goshopping;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.market.GoShoppingMarketBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.callback.goshopping.MarketInfoView;

/**
 * One market's information (address, hours, services).
 */
public class MarketInfoPresenter extends Presenter<MarketInfoView> {

    public MarketInfoPresenter(Context context, MarketInfoView view) {
        super(context, view);
    }

    public void loadMarketInfo(int marketId) {
        // The id goes into the path by string concatenation: marketId 12 is appended to
        // marketInfoUrl as "12". No params are set.
        new HttpJsonRequest<GoShoppingMarketBean>(mContext)
                .setUrl(HttpConstants.marketInfoUrl + marketId)
                .useGet()
                .setBypassCache(true)
                .setResponseClass(GoShoppingMarketBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // The answer data is read into the bean type passed here; a null result is
                        // handled below rather than shown.
                        GoShoppingMarketBean bean = ResponseReader.bean(data, GoShoppingMarketBean.class);
                        if (bean != null) {
                            mvpView.onMarketLoaded(bean);
                        } else {
                            // An answer that can't be read into a bean counts as a failure with a
                            // null message, so onMarketFailed must accept null.
                            mvpView.onMarketFailed(null);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // Request or server errors reach the same view method with the server's
                        // message.
                        mvpView.onMarketFailed(message);
                    }
                }).execute();
    }
}
