/*
 * Queries sign-in information with a POST carrying the app id. It gives the view either a
 * SignInfoBean through showSignInfo, or a code and message through showQueryError2. querySign
 * builds a new HttpJsonRequest on each call, and its callback makes the choice.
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
import com.calvonor.mainapp.frame.bean.mine.sign.SignInfoBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.sign.view.ISignQueryView;

public class SignQueryPresenter extends Presenter<ISignQueryView> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SignQueryPresenter(Context context, ISignQueryView iSignQueryView) {
        super(context, iSignQueryView);
    }

    public void querySign() {
        // Skipped when the Robust PatchProxy reports that redirected code has handled the call.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14602, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String url = HttpConstants.signinQueryUrl;
        HttpJsonRequest httpJsonRequest = new HttpJsonRequest(this.mContext);
        // Added to the inherited params before setParams passes them to the request, which expects
        // a SignInfoBean response.
        put("appId", GlobalConstants.HX_APPID);
        httpJsonRequest.setUrl(url).setResponseClass(SignInfoBean.class).usePost().setParams(this.mParams).setCallback(new UserCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFailure(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14604, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                ((ISignQueryView) SignQueryPresenter.this.mvpView).showQueryError2(responseData.code, responseData.message);
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14603, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Success needs the success flag plus code "200". For example, success=true with
                // code "401" goes to showQueryError2 with that code and message, the same view
                // method that transport failures reach.
                if (responseData.success && "200".equals(responseData.code)) {
                    ((ISignQueryView) SignQueryPresenter.this.mvpView).showSignInfo((SignInfoBean) responseData.data);
                } else {
                    ((ISignQueryView) SignQueryPresenter.this.mvpView).showQueryError2(responseData.code, responseData.message);
                }
            }
        }).execute();
    }
}
