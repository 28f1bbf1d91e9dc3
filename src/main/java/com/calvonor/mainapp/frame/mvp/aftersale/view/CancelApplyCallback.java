/*
 * Called by CancelApplyPresenter; failure carries no message, because the presenter toasts it.
 */
package com.calvonor.mainapp.frame.mvp.aftersale.view;

/**
 * 撤销售后申请的结果。
 */
public interface CancelApplyCallback {
    void onCancelSuccess();

    void onCancelFailed();
}
