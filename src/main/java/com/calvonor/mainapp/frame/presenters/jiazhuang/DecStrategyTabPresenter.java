/*
 * Fetches the tab data for one label and returns it to a general-purpose view as a BaseBean. Each
 * call clears the parameter map first, so only the given labelId is sent. Success requires both
 * the success flag and code "200"; otherwise, or on a transport failure, only the message reaches
 * onError.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang;

import android.content.Context;

import com.calvonor.library.frame.base.bean.BaseBean;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.jz.soul.DecTabMessageBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.NormalView;

/**
 * @Desc: 获取灵魂tab数据
 */

public class DecStrategyTabPresenter extends Presenter<NormalView> {
    public HttpJsonRequest httpRequest;

    public DecStrategyTabPresenter(Context context, NormalView mvpView) {
        super(context, mvpView);
        httpRequest = new HttpJsonRequest(context);
    }

    public void loadStrategyTabs(int labelId) {
        getmParams().clear();
        mParams.put("labelId", labelId);
        httpRequest.setUrl(HttpConstants.labelTabUrl).useGet().setParams(mParams).setResponseClass(DecTabMessageBean.class).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData responseData) {
                mvpView.onError(responseData.message);
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                if (responseData.success && responseData.code.equals("200")) {
                    // The result parsed as DecTabMessageBean is handed over typed as BaseBean, the
                    // type that NormalView's onSuccess takes.
                    mvpView.onSuccess((BaseBean) responseData.data);
                } else {
                    mvpView.onError(responseData.message);
                }
            }
        }).execute();
    }
}
