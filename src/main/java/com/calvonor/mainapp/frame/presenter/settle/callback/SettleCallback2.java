package com.calvonor.mainapp.frame.presenter.settle.callback;

import com.calvonor.mainapp.frame.bean.cart.order.SettleOrderMainBean;

/**
 * Told the order SettleOrderTask created, or that it was not created. Screens override
 * onSubmitSuccess/onSubmitFailed or onSettleSuccess/onSettleFailed; the task calls both.
 */
public interface SettleCallback2 {
    default void onSubmitSuccess(SettleOrderMainBean order) {
    }

    default void onSubmitFailed() {
    }

    default void onSettleSuccess(SettleOrderMainBean order) {
    }

    default void onSettleFailed() {
    }
}
