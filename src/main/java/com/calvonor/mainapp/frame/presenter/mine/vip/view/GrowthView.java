package com.calvonor.mainapp.frame.presenter.mine.vip.view;

import com.calvonor.mainapp.frame.bean.mine.vip.GrowthBean;

/**
 * The user's growth value and level. Screens override the answers they show.
 */
public interface GrowthView {

    default void onGrowthSuccess(GrowthBean bean) {
    }

    default void onGrowthError(boolean success, String code, String message) {
    }

    default void onGrowthLoaded(GrowthBean bean) {
    }

    default void onLoadError(boolean success, String code, String message) {
    }
}
