/*
 * Runs two sign-in requests, each a POST carrying the app id, and passes a SignBean or an error to
 * the ISignView. requestSign reports through showSignInfo or showSignError. submitSign calls the
 * supplement URL and reports through showSignResult or showQueryError. Each call builds a fresh
 * HttpJsonRequest, so the two methods share only the presenter's inherited params and view.
 */
package com.calvonor.mainapp.frame.presenters.mine.sign;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.sign.SignBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.sign.view.ISignView;

public class SignPresenter extends Presenter<ISignView> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SignPresenter(Context context, ISignView iSignView) {
        super(context, iSignView);
    }

    public void requestSign() {
        // If the Robust PatchProxy reports the call as supported, redirected code has run and this
        // body is skipped; each method and callback here starts with this guard.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14596, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String url = HttpConstants.signinSubmitUrl;
        HttpJsonRequest httpJsonRequest = new HttpJsonRequest(this.mContext);
        // The app id is put before setParams(this.mParams) hands the presenter's params to the
        // request.
        put("appId", GlobalConstants.HX_APPID);
        httpJsonRequest.setUrl(url).setResponseClass(SignBean.class).usePost().setParams(this.mParams).setCallback(new UserCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFailure(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14599, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null responseData produces no view call, so the view receives no error in that
                // case.
                if (responseData != null) {
                    ((ISignView) SignPresenter.this.mvpView).showSignError(responseData.code, responseData.message);
                }
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14598, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only the success flag together with the exact string code "200" counts. For
                // example, success=true with code "500" goes to showSignError, and data is cast to
                // SignBean only on the accepted path.
                if (responseData.success && "200".equals(responseData.code)) {
                    ((ISignView) SignPresenter.this.mvpView).showSignInfo((SignBean) responseData.data);
                } else {
                    ((ISignView) SignPresenter.this.mvpView).showSignError(responseData.code, responseData.message);
                }
            }
        }).execute();
    }

    public void submitSign() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14597, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String url = HttpConstants.signinSupplementUrl;
        HttpJsonRequest httpJsonRequest = new HttpJsonRequest(this.mContext);
        // Uses the same app id param as requestSign; this request differs only in its URL and in
        // which view methods receive the result.
        put("appId", GlobalConstants.HX_APPID);
        httpJsonRequest.setUrl(url).setResponseClass(SignBean.class).usePost().setParams(this.mParams).setCallback(new UserCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFailure(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14601, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (responseData != null) {
                    ((ISignView) SignPresenter.this.mvpView).showQueryError(responseData.code, responseData.message);
                }
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14600, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Applies the same acceptance rule as requestSign, but errors from this request go
                // to showQueryError instead of showSignError.
                if (responseData.success && "200".equals(responseData.code)) {
                    ((ISignView) SignPresenter.this.mvpView).showSignResult((SignBean) responseData.data);
                } else {
                    ((ISignView) SignPresenter.this.mvpView).showQueryError(responseData.code, responseData.message);
                }
            }
        }).execute();
    }
}
