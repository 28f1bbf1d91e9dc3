package com.calvonor.mainapp.frame.presenter.cart.callback;

import com.calvonor.mainapp.frame.bean.cart.FreightBean;

/**
 * Told the freight of each shop for an address, or that it could not be worked out. Screens
 * override onFreightSuccess or onFreightLoaded (FreightLoader calls both) and onFreightError or
 * onFreightFailed (likewise both).
 */
public interface FreightCallback {
    default void onFreightSuccess(FreightBean freightBean) {
    }

    default void onFreightLoaded(FreightBean freightBean) {
    }

    default void onFreightError() {
    }

    default void onFreightFailed() {
    }
}
