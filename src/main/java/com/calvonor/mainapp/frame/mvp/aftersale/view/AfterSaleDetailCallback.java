/*
 * Called by AfterSaleDetailPresenter; onDetailFailed carries no reason, and the presenter toasts
 * any server message itself.
 */
package com.calvonor.mainapp.frame.mvp.aftersale.view;

import com.calvonor.mainapp.frame.bean.cart.order.CustomerDetailBean;

/**
 * 一条售后申请的详情，或没能取到。
 */
public interface AfterSaleDetailCallback {
    void onDetailLoaded(CustomerDetailBean data);

    void onDetailFailed();
}
