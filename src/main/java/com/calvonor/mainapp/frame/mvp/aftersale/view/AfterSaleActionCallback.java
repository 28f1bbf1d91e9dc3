/*
 * Results of PriceConfirmPresenter for each action, with no data or message passed.
 */
package com.calvonor.mainapp.frame.mvp.aftersale.view;

/**
 * 对商家改过的退款金额，确认或拒绝的结果。
 */
public interface AfterSaleActionCallback {
    void onConfirmSuccess();

    void onConfirmFailed();

    void onRejectSuccess();

    void onRejectFailed();
}
