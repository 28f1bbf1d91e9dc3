/*
 * Loads one market's scrolling notices with an uncached GET whose URL ends in the market id. It
 * reports either the parsed GoShoppingMarqueeBean or a failure to the MarqueeView.
 */
package com.calvonor.mainapp.frame.presenter.goshopping;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.market.GoShoppingMarqueeBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.callback.goshopping.MarqueeView;

/**
 * The scrolling notices (marquee) of one market.
 */
public class MarqueePresenter extends Presenter<MarqueeView> {

    public MarqueePresenter(Context context, MarqueeView view) {
        super(context, view);
    }

    public void loadMarquee(int marketId) {
        // The market id is appended to marketMarqueeUrl as text, so it is sent in the path; no
        // params are set.
        new HttpJsonRequest<GoShoppingMarqueeBean>(mContext)
                .setUrl(HttpConstants.marketMarqueeUrl + marketId)
                .useGet()
                .setBypassCache(true)
                .setResponseClass(GoShoppingMarqueeBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // The bean type is passed explicitly, so the answer data is read as
                        // GoShoppingMarqueeBean regardless of the request's response class.
                        GoShoppingMarqueeBean bean = ResponseReader.bean(data, GoShoppingMarqueeBean.class);
                        if (bean != null) {
                            mvpView.onMarqueeLoaded(bean);
                        } else {
                            // Unreadable data is reported as a failure with a null message, the
                            // same view call as a request error.
                            mvpView.onMarqueeFailed(null);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // Only the message is passed; the code and success flag are dropped.
                        mvpView.onMarqueeFailed(message);
                    }
                }).execute();
    }
}
