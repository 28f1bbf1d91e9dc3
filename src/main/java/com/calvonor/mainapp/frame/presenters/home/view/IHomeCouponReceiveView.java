/*
 * View contract for a coupon list: show and hide a loading indicator around delivery of the
 * coupons.
 */
package com.calvonor.mainapp.frame.presenters.home.view;

import com.calvonor.mainapp.frame.bean.design.bean.CouponReceiveBean;

import java.util.List;

public interface IHomeCouponReceiveView {
    void showCouponList(List<CouponReceiveBean> list);

    void showLoading();

    void hideLoading();
}
