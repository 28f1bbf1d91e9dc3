/*
 * Fetches the user's score record for the member centre with one GET, with no parameters. It
 * reports to a MyScoreView: a bean on success, or the success flag, code and message on failure.
 */
package com.calvonor.mainapp.frame.presenter.mine.vip;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.vip.MyScoreBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.MyScoreView;

/**
 * The user's score and growth value, for the member centre.
 */
public class MyScorePresenter extends Presenter<MyScoreView> {

    public MyScorePresenter(Context context, MyScoreView view) {
        super(context, view);
    }

    public void load() {
        getmParams().clear();
        new HttpJsonRequest<MyScoreBean>(mContext)
                .setUrl(HttpConstants.queryScoreUrl)
                .useGet()
                .setParams(mParams)
                .setResponseClass(MyScoreBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // ResponseReader may give no bean; an empty MyScoreBean then stands in, so
                        // onMyScoreSuccess always receives an object.
                        MyScoreBean bean = ResponseReader.bean(data, MyScoreBean.class);
                        mvpView.onMyScoreSuccess(bean != null ? bean : new MyScoreBean());
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onMyScoreError(success, code, message);
                    }
                }).execute();
    }
}
