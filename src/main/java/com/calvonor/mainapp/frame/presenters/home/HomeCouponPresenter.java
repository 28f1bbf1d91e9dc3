/*
 * Fetches the home-page coupon block for the user's city by POSTing a JSON body, then passes
 * either a complete HomeCouponBean or null to the IHomeCouponView. The ids of coupons in a bean
 * the caller already holds are sent with the city code. Every failure path ends in
 * showHomeCoupon(null), including a valid reply that lacks the advert or the coupons, so the view
 * handles all outcomes in one method.
 */
package com.calvonor.mainapp.frame.presenters.home;

import android.content.Context;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.design.bean.HomeCouponBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.home.view.IHomeCouponView;

import java.util.ArrayList;
import java.util.List;

public class HomeCouponPresenter extends Presenter<IHomeCouponView> {

    public HomeCouponPresenter(Context context, IHomeCouponView view) {
        super(context, view);
    }

    /**
     * 获取首页优惠券
     */
    public void loadCoupons(HomeCouponBean mData) {
        // A fresh request object is built for each call rather than kept in a field.
        HttpJsonRequest request = new HttpJsonRequest(mContext);
        put("cityCode", LoginBlock.getCityCode());
        // Ids are copied in list order, so a bean holding coupons 5 and 9 sends [5, 9]; a null
        // bean or null list sends an empty array.
        List<Integer> couponIds = new ArrayList<>();
        if (mData != null && mData.getCouponList() != null) {
            for (int i = 0; i < mData.getCouponList().size(); i++) {
                couponIds.add(mData.getCouponList().get(i).getId());
            }
        }
        put("couponIds", couponIds);
        // setJsonBody(true) makes couponIds go out as a JSON array together with cityCode.
        request.setJsonBody(true).setParams(mParams).setUrl(HttpConstants.appIndexCouponUrl).usePost().setResponseClass(HomeCouponBean.class).setCallback(new UserCallback() {
            @Override
            public void onSuccess(ResponseData data) {
                if (data.success && "200".equals(data.code)) {
                    HomeCouponBean bean = (HomeCouponBean) data.data;
                    // The bean is shown only when it has an advert resource and at least one
                    // coupon; anything less is treated like a failure.
                    if (bean != null && bean.getAdvertResource() != null && bean.getCouponList()!=null&&bean.getCouponList().size()>0) {
                        mvpView.showHomeCoupon(bean);
                    } else {
                        mvpView.showHomeCoupon(null);
                    }
                } else {
                    mvpView.showHomeCoupon(null);
                }
            }

            @Override
            public void onFailure(ResponseData data) {
                mvpView.showHomeCoupon(null);
            }
        }).execute();

    }
}
