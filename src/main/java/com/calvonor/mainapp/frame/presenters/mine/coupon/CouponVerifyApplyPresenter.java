/*
 * Sends a designer id and coupon code as a JSON POST and tells the ICouponVerifyApply view whether
 * the server accepted them. verifyCoupon puts both values into the inherited params, configures
 * the single HttpJsonRequest the presenter holds, and executes it. The anonymous UserCallback then
 * sends the reply to showVerifySuccess or showVerifyError through the inherited mvpView.
 */
package com.calvonor.mainapp.frame.presenters.mine.coupon;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.coupon.view.ICouponVerifyApply;

public class CouponVerifyApplyPresenter extends Presenter<ICouponVerifyApply> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created once in the constructor and reconfigured on each verifyCoupon call, so repeated
     * calls reuse this same request object.
     */
    public HttpJsonRequest request;

    public CouponVerifyApplyPresenter(Context context, ICouponVerifyApply couponVerifyApply) {
        super(context, couponVerifyApply);
        this.request = new HttpJsonRequest(context);
    }

    public void verifyCoupon(String designerId, String couponCode) {
        // When the Robust PatchProxy reports the call as supported, redirected code has handled it
        // and the body below is skipped; the same guard opens verifyCoupon and both callbacks.
        if (PatchProxy.proxy(new Object[]{designerId, couponCode}, this, changeQuickRedirect, false, 14590, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        put("designerId", designerId);
        put("couponCode", couponCode);
        this.request.setJsonBody(true).setParams(this.mParams).setUrl(HttpConstants.couponVerifyApplyUrl).setResponseClass(Boolean.class).usePost().setCallback(new UserCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFailure(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14592, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                ((ICouponVerifyApply) CouponVerifyApplyPresenter.this.mvpView).showVerifyError(responseData.message);
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14591, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Success needs three things together: the success flag, the string code "200",
                // and Boolean data of true. For example, success=true with code "200" and data
                // false still ends in showVerifyError with the server message, and so does any
                // other code.
                if (responseData.success && "200".equals(responseData.code)) {
                    if (((Boolean) responseData.data).booleanValue()) {
                        ((ICouponVerifyApply) CouponVerifyApplyPresenter.this.mvpView).showVerifySuccess();
                        return;
                    } else {
                        ((ICouponVerifyApply) CouponVerifyApplyPresenter.this.mvpView).showVerifyError(responseData.message);
                        return;
                    }
                }
                ((ICouponVerifyApply) CouponVerifyApplyPresenter.this.mvpView).showVerifyError(responseData.message);
            }
        }).execute();
    }
}
