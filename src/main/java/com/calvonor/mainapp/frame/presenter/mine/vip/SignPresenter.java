/*
 * Fetches the user's sign-in days for the member centre and reports them to a SignView. The app id
 * is sent as a query parameter. The caller's isShowAlert flag is not sent; it is captured and
 * handed back with the result.
 */
package com.calvonor.mainapp.frame.presenter.mine.vip;

import android.content.Context;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.vip.SignQueryBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.SignView;

/**
 * The days the user signed in (member centre). isShowAlert is handed back with the answer.
 */
public class SignPresenter extends Presenter<SignView> {

    public SignPresenter(Context context, SignView view) {
        super(context, view);
    }

    public void load(final boolean isShowAlert) {
        getmParams().clear();
        // appId is the only parameter, set after the clear so no earlier value remains.
        put("appId", GlobalConstants.HX_APPID);
        new HttpJsonRequest<SignQueryBean>(mContext)
                .setUrl(HttpConstants.signinUrl)
                .useGet()
                .setParams(mParams)
                .setResponseClass(SignQueryBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        SignQueryBean bean = ResponseReader.bean(data, SignQueryBean.class);
                        // isShowAlert is returned unchanged so the view knows whether this load
                        // was meant to raise an alert. A null parse result becomes an empty
                        // SignQueryBean.
                        mvpView.onSignQuerySuccess(bean != null ? bean : new SignQueryBean(), isShowAlert);
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // The failure callback does not receive isShowAlert.
                        mvpView.onSignQueryError(success, code, message);
                    }
                }).execute();
    }
}
