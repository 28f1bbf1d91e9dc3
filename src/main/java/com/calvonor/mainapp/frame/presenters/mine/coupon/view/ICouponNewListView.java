/*
 * View contract taking a list of coupon items plus a hasMore flag, or a failure code and message.
 */
package com.calvonor.mainapp.frame.presenters.mine.coupon.view;

import com.calvonor.mainapp.frame.bean.mine.coupon.CouponSubNewBean;

import java.util.List;

public interface ICouponNewListView {
    void showCouponList(List<CouponSubNewBean> list, boolean hasMore);

    void showFailure(String code, String message);
}
