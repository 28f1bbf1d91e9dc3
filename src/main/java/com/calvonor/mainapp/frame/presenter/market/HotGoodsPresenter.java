/*
 * Fetches a city's hot sale goods with a GET that skips the cache, the city code being appended to
 * the URL. The view receives either the parsed bean or a failure.
 */
package com.calvonor.mainapp.frame.presenter.market;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.market.BestGoodsHotBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;

/**
 * The day's hot sale goods of a city.
 */
public class HotGoodsPresenter extends Presenter<HotGoodsView> {

    public HotGoodsPresenter(Context context, HotGoodsView view) {
        super(context, view);
    }

    /**
     * cityCode is concatenated onto the URL as is, so it must already be a valid path segment.
     */
    public void requestData(String cityCode) {
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.daySaleInfosUrl + cityCode)
                .useGet()
                .setBypassCache(true)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // The reply is taken as a plain string and parsed here. A reply that
                        // cannot be read as the bean is reported as a failure with a null message,
                        // the same way as a network error.
                        BestGoodsHotBean bean = ResponseReader.bean(data, BestGoodsHotBean.class);
                        if (bean != null) {
                            mvpView.onHotGoodsSuccess(bean);
                        } else {
                            mvpView.onHotGoodsFailed(null);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onHotGoodsFailed(message);
                    }
                }).execute();
    }
}
