/*
 * View contract with one callback that receives the home coupon data to display.
 */
package com.calvonor.mainapp.frame.presenters.home.view;

import com.calvonor.mainapp.frame.bean.design.bean.HomeCouponBean;

public interface IHomeCouponView {
    void showHomeCoupon(HomeCouponBean bean);
}
