/*
 * Logs a user into the IM service with a GET carrying open id, user type and channel type 2, and
 * hands the UserBean the network layer builds to an IImLoginImPresenter view. Only a response code
 * of "200" counts as success; other codes and transport failures report response.message through
 * onLoginFailure.
 */
package com.ralbetra.chat.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ralbetra.chat.Constant.ApiConstants;
import com.ralbetra.chat.bean.UserBean;
import com.ralbetra.chat.presenter.IPresenter.IImLoginImPresenter;
import com.crs.lib.network.callback.HttpResponse;
import com.crs.lib.network.callback.NetworkCallback;
import com.crs.lib.network.request.HttpRequest;
import com.crs.lib.network.request.NetworkRequest;
import com.calvonor.middlelib.frame.base.BasePresenter;

public class ImLoginImPresenter extends BasePresenter<IImLoginImPresenter> {

    private final HttpRequest request;

    public ImLoginImPresenter(Context context, IImLoginImPresenter imLoginView) {
        super(context, imLoginView);
        request = new NetworkRequest<>(context);
    }

    /**
     * Parameters are stored through BasePresenter's put into mParams, which is then passed whole
     * to the request.
     */
    public void loginIm(String openId, String userType) {
        put("openId", openId);
        put("userType", userType);
        put("channelType", 2);
        request.setParams(mParams).setUrl(ApiConstants.IM_LOGIN).setResponseClass(UserBean.class).useGet().setCallback(new NetworkCallback() {
            @Override
            public void onSuccess(HttpResponse response) {
                if (!TextUtils.isEmpty(response.code)&& "200".equals(response.code)) {
                    // The cast relies on setResponseClass(UserBean.class).
                    UserBean bean = (UserBean) response.data;
                    mvpView.onLoginSuccess(bean);
                } else {
                    mvpView.onLoginFailure(response.message);
                }
            }

            @Override
            public void onFailure(HttpResponse response) {
                mvpView.onLoginFailure(response.message);
            }

        }).execute();
    }
}
