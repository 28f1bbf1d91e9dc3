/*
 * Fetches a coupon count with a GET to couponCountUrl and hands the parsed CouponCountBean to the
 * view. loadCouponCount configures the one HttpJsonRequest built in the constructor and executes
 * it. The anonymous UserCallback then sends the result to the view, either showCouponCount or
 * showFailure with the response code and message. Only a code of exactly "200" counts as success.
 */
package com.calvonor.mainapp.frame.presenters.mine.coupon;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.coupon.CouponCountBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.coupon.view.ICouponCountView;

/**
 * @desc 优惠券数量相关
 */
public class CouponCountPresenter extends Presenter<ICouponCountView> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared across calls; each loadCouponCount reconfigures this same object.
     */
    public HttpJsonRequest request;

    public CouponCountPresenter(Context context, ICouponCountView iView) {
        super(context, iView);
        request = new HttpJsonRequest<>(context);
    }

    public void loadCouponCount() {
        // When PatchProxy reports the call as supported, the redirected code has handled it and
        // the body here is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14569, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        request.setUrl(HttpConstants.couponCountUrl).useGet().setResponseClass(CouponCountBean.class).setCallback(new UserCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14570, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A delivered response with any other code, for example "500", is still shown as a
                // failure.
                if (!"200".equals(responseData.code)) {
                    ((ICouponCountView) CouponCountPresenter.this.mvpView).showFailure(responseData.code, responseData.message);
                    return;
                }
                // The try also covers the view call, so an exception from the cast or from inside
                // showCouponCount ends in showFailure with the same code and message.
                try {
                    ((ICouponCountView) CouponCountPresenter.this.mvpView).showCouponCount((CouponCountBean) responseData.data);
                } catch (Exception e) {
                    ((ICouponCountView) CouponCountPresenter.this.mvpView).showFailure(responseData.code, responseData.message);
                }
            }

            @Override
            public void onFailure(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14571, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                ((ICouponCountView) CouponCountPresenter.this.mvpView).showFailure(responseData.code, responseData.message);
            }
        }).execute();
    }
}
