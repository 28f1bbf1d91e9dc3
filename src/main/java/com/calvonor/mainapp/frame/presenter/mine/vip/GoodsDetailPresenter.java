/*
 * Loads one score goods item by id with an uncached GET and hands it to a GoodsDetailView. The id
 * is appended to the detail URL, and no query parameters are sent. A readable bean goes to
 * onGoodsLoaded, while an unreadable answer and request errors both go to onGoodsLoadFailed.
 */
package com.calvonor.mainapp.frame.presenter.mine.vip;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.vip.ScoreGoodsBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.GoodsDetailView;

/**
 * One score goods item with its stock by city.
 */
public class GoodsDetailPresenter extends Presenter<GoodsDetailView> {

    public GoodsDetailPresenter(Context context, GoodsDetailView view) {
        super(context, view);
    }

    public void loadGoodsDetail(int goodsId) {
        // The parameters are emptied so that earlier keys on this presenter are not sent with a
        // request that carries the id only in its path.
        getmParams().clear();
        // For example, goodsId 7 makes the URL scoreGoodsDetailUrl followed directly by "7", with
        // no separator added here.
        new HttpJsonRequest<ScoreGoodsBean>(mContext)
                .setUrl(HttpConstants.scoreGoodsDetailUrl + goodsId)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(ScoreGoodsBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        ScoreGoodsBean bean = ResponseReader.bean(data, ScoreGoodsBean.class);
                        if (bean != null) {
                            mvpView.onGoodsLoaded(bean);
                        } else {
                            // An answer with no readable bean is reported as a failure with true
                            // and null code and message, so the view cannot tell it apart from a
                            // server error by its code.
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
