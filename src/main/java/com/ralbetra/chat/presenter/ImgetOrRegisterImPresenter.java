/*
 * Posts an openId and userType to the get-or-register IM endpoint and reports the outcome to an
 * IImLoginImPresenter view. The request carries a token and parses its body as UserBean. The
 * callback reports success only when the response code is the string "200"; every other path ends
 * in onLoginFailure with the server message.
 */
package com.ralbetra.chat.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ralbetra.chat.Constant.ApiConstants;
import com.ralbetra.chat.bean.UserBean;
import com.ralbetra.chat.presenter.IPresenter.IImLoginImPresenter;
import com.crs.lib.network.callback.HttpResponse;
import com.crs.lib.network.callback.NetworkCallback;
import com.crs.lib.network.request.NetworkRequest;
import com.calvonor.middlelib.frame.base.BasePresenter;

public class ImgetOrRegisterImPresenter extends BasePresenter<IImLoginImPresenter> {
    private final NetworkRequest request;

    public ImgetOrRegisterImPresenter(Context context, IImLoginImPresenter mvpView) {
        super(context, mvpView);
        request = new NetworkRequest(context);
    }

    public void getOrRegisterIm(String userType, String openId) {
        // Both values are added through put before mParams is handed to setParams, so they must be
        // set before the request is built.
        put("openId", openId);
        put("userType", userType);
        request.setNeedToken(true)
                .setParams(mParams)
                .setUrl(ApiConstants.GET_OR_REGISTER_IM).setResponseClass(UserBean.class).post().setCallback(new NetworkCallback() {
            @Override
            public void onSuccess(HttpResponse baseData) {
                // The code is compared as text, so a body with code "500" or an empty code still
                // arrives here but goes to onLoginFailure; only then is data cast to UserBean.
                if (!TextUtils.isEmpty(baseData.code) && "200".equals(baseData.code)) {
                    UserBean userBean = (UserBean) baseData.data;
                    mvpView.onLoginSuccess(userBean);

                } else {
                    mvpView.onLoginFailure(baseData.message);
                }
            }

            @Override
            public void onFailure(HttpResponse baseData) {
                mvpView.onLoginFailure(baseData.message);
            }
        }).execute();
    }


}
