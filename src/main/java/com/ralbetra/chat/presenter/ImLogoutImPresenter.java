/*
 * Logs an IM id out of the IM service with a GET carrying that id and channel type 2, and passes
 * the LoginImBean the network layer builds to an IImLogoutImPresenter view. A response code of
 * "200" means success; any other code, and any transport failure, reports response.message through
 * onLogoutFailure.
 */
package com.ralbetra.chat.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ralbetra.chat.Constant.ApiConstants;
import com.ralbetra.chat.bean.LoginImBean;
import com.ralbetra.chat.presenter.IPresenter.IImLogoutImPresenter;
import com.crs.lib.network.callback.HttpResponse;
import com.crs.lib.network.callback.NetworkCallback;
import com.crs.lib.network.request.HttpRequest;
import com.crs.lib.network.request.NetworkRequest;
import com.calvonor.middlelib.frame.base.BasePresenter;

public class ImLogoutImPresenter extends BasePresenter<IImLogoutImPresenter> {

    private final HttpRequest request;

    public ImLogoutImPresenter(Context context, IImLogoutImPresenter imLogoutView) {
        super(context, imLogoutView);
        request = new NetworkRequest<>(context);
    }

    /**
     * The id goes into BasePresenter's mParams through put, along with the fixed channel type.
     */
    public void logoutIm(String imId) {
        put("imId", imId);
        put("channelType", 2);
        request.setParams(mParams).setUrl(ApiConstants.IM_LOGOUT).setResponseClass(LoginImBean.class).useGet().setCallback(new NetworkCallback() {
            @Override
            public void onSuccess(HttpResponse response) {
                if (!TextUtils.isEmpty(response.code)&& "200".equals(response.code)) {
                    // The cast relies on setResponseClass(LoginImBean.class).
                    LoginImBean bean = (LoginImBean) response.data;
                    mvpView.onLogoutSuccess(bean);
                } else {
                    mvpView.onLogoutFailure(response.message);
                }
            }

            @Override
            public void onFailure(HttpResponse response) {
                mvpView.onLogoutFailure(response.message);
            }

        }).execute();
    }
}
