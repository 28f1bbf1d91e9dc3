/*
 * Loads one offline score gift for a city, with its stock by mall, and passes it to a GoodsView.
 * The gift id and city code are sent as query parameters of an uncached GET. A readable bean
 * reaches onGoodsLoaded. A missing bean and request errors both reach onGoodsLoadFailed, the
 * missing bean with true and null code and message.
 */
package com.calvonor.mainapp.frame.presenter.mine.vip;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.vip.OfflineScoreGoodsBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.GoodsView;

/**
 * One offline score gift with its stock by mall, for a city.
 */
public class GoodsPresenter extends Presenter<GoodsView> {

    public GoodsPresenter(Context context, GoodsView view) {
        super(context, view);
    }

    public void loadGoods(int giftId, String cityCode) {
        // The parameters are cleared so that only this call's giftId and cityCode are sent.
        getmParams().clear();
        put("giftId", giftId);
        put("cityCode", cityCode);
        new HttpJsonRequest<OfflineScoreGoodsBean>(mContext)
                .setUrl(HttpConstants.offlineGoodsDetailUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(OfflineScoreGoodsBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // An answer whose data cannot be read as an OfflineScoreGoodsBean gives
                        // null here and falls into the failure branch below.
                        OfflineScoreGoodsBean bean = ResponseReader.bean(data, OfflineScoreGoodsBean.class);
                        if (bean != null) {
                            mvpView.onGoodsLoaded(bean);
                        } else {
                            mvpView.onGoodsLoadFailed(true, null, null);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onGoodsLoadFailed(success, code, message);
                    }
                }).execute();
    }
}
