/*
 * Posts the app code, the given openId, this device's push registration id from JPushInterface and
 * the platform to the push register path on the alternate CMS API base URL. An answer delivered to
 * onData ends with onRequestFinished, while onError calls onRetryRequested and leaves the retry
 * decision to the callback. release nulls the view; after that, replies still in flight are
 * dropped by the null checks.
 */
package com.calvonor.mainapp.frame.presenter.push;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.publicdata.app.constants.BaseUrlConstants;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.callback.RequestCallback;

import cn.jpush.android.api.JPushInterface;

/**
 * Registers the signed-in user's openId with the push service, with this device's push
 * registration id; a failure asks to be retried instead of ending. release drops the callback.
 */
public class PushPresenter extends Presenter<RequestCallback> {

    public PushPresenter(Context context, RequestCallback callback) {
        super(context, callback);
    }

    public void registerOpenId(String openId) {
        // Clears earlier parameters, so a repeated call sends exactly these four.
        getmParams().clear();
        put("appCode", "MAIN");
        put("openId", openId);
        put("registrationId", JPushInterface.getRegistrationID(mContext));
        put("platformType", "android");
        new HttpJsonRequest<String>(mContext)
                .setUrl(BaseUrlConstants.cmscApiAltUrl + HttpConstants.pushRegisterPath)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        if (mvpView != null) mvpView.onRequestFinished();
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        if (mvpView != null) mvpView.onRetryRequested();
                    }
                }).execute();
    }

    public void release() {
        mvpView = null;
    }
}
