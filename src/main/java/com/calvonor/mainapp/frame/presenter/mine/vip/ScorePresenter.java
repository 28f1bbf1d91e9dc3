/*
 * Serves two queries for screens that pass themselves as an untyped view. load fetches the member
 * privileges and reports only to a ScoreView2. loadScore and refresh fetch the same score record
 * and report only to a ScoreGoodsView, through different callbacks. A view lacking the matching
 * interface gets nothing, for success or failure.
 */
package com.calvonor.mainapp.frame.presenter.mine.vip;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.vip.MyScoreBean;
import com.calvonor.mainapp.frame.bean.mine.vip.VipCenterEquityBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.ScoreGoodsView;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.ScoreView2;

import java.util.ArrayList;

/**
 * The user's score (loadScore, refresh) and the privileges of the member's level (load). Screens
 * pass themselves as the view; each answer goes to the view interfaces the screen implements.
 */
public class ScorePresenter extends Presenter<Object> {

    public ScorePresenter(Context context, Object view) {
        super(context, view);
    }

    /**
     * The member privileges (equities), for the member centre.
     */
    public void load() {
        // Clears the parameters, so a query shared with queryScore carries nothing left over.
        getmParams().clear();
        new HttpJsonRequest<VipCenterEquityBean>(mContext)
                .setUrl(HttpConstants.vipRightsListUrl)
                .useGet()
                .setParams(mParams)
                .setResponseClass(VipCenterEquityBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // The parsed list is copied into a new ArrayList before it goes to
                        // onEquitySuccess.
                        if (mvpView instanceof ScoreView2) {
                            ((ScoreView2) mvpView).onEquitySuccess(new ArrayList<>(ResponseReader.list(data, VipCenterEquityBean.class)));
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        if (mvpView instanceof ScoreView2) {
                            ((ScoreView2) mvpView).onEquityError(success, code, message);
                        }
                    }
                }).execute();
    }

    public void loadScore() {
        queryScore(false);
    }

    public void refresh() {
        queryScore(true);
    }

    /**
     * refresh is captured by the callback to choose the reply route. true answers with showMyScore
     * or showError. false answers with onScoreLoaded, or on failure with both onScoreError and
     * onRequestFailed.
     */
    private void queryScore(final boolean refresh) {
        getmParams().clear();
        new HttpJsonRequest<MyScoreBean>(mContext)
                .setUrl(HttpConstants.queryScoreUrl)
                .useGet()
                .setParams(mParams)
                .setResponseClass(MyScoreBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // Both the success and failure paths return early unless the view is a
                        // ScoreGoodsView, since every answer here is a ScoreGoodsView callback.
                        if (!(mvpView instanceof ScoreGoodsView)) return;
                        MyScoreBean bean = ResponseReader.bean(data, MyScoreBean.class);
                        // A reply with no parsable bean becomes an empty MyScoreBean, so neither
                        // success route receives null.
                        if (bean == null) bean = new MyScoreBean();
                        if (refresh) {
                            ((ScoreGoodsView) mvpView).showMyScore(bean);
                        } else {
                            ((ScoreGoodsView) mvpView).onScoreLoaded(bean);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        if (!(mvpView instanceof ScoreGoodsView)) return;
                        ScoreGoodsView view = (ScoreGoodsView) mvpView;
                        if (refresh) {
                            view.showError(success, code, message);
                        } else {
                            // A failed loadScore calls both methods in this order, so a screen can
                            // override either one.
                            view.onScoreError(success, code, message);
                            view.onRequestFailed(success, code, message);
                        }
                    }
                }).execute();
    }
}
