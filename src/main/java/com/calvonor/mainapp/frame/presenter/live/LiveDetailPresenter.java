/*
 * Loads the goods of one live broadcast with a GET that skips the cache, with its id appended to
 * liveGoodsUrl, and reports them through LiveGoodsCallback.
 */
package com.calvonor.mainapp.frame.presenter.live;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.live.LiveGoodsBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.live.view.LiveGoodsCallback;

import java.util.List;

/**
 * The goods shown in a live broadcast.
 */
public class LiveDetailPresenter extends Presenter<LiveGoodsCallback> {

    public LiveDetailPresenter(Context context, LiveGoodsCallback callback) {
        super(context, callback);
    }

    public void load(int liveId) {
        new HttpJsonRequest<LiveGoodsBean>(mContext)
                .setUrl(HttpConstants.liveGoodsUrl + liveId)
                .useGet()
                .setBypassCache(true)
                .setResponseClass(LiveGoodsBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // The data is read as a list of LiveGoodsBean; a list with no entries goes
                        // to onGoodsEmpty rather than to onGoodsLoaded with nothing in it.
                        List<LiveGoodsBean> goods = ResponseReader.list(data, LiveGoodsBean.class);
                        if (goods.isEmpty()) {
                            mvpView.onGoodsEmpty();
                        } else {
                            mvpView.onGoodsLoaded(goods);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // A failed request also ends in onGoodsEmpty, so the screen sees no
                        // difference between no goods and an error, and the code and message are
                        // not passed on.
                        mvpView.onGoodsEmpty();
                    }
                }).execute();
    }
}
