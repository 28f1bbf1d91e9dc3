package com.calvonor.mainapp.frame.presenter.mine.vip.view;

import com.calvonor.mainapp.frame.bean.mine.vip.MyScoreBean;

/**
 * The user's score (member centre) and the failure of a score goods page. Screens override the answers they show.
 */
public interface MyScoreView {

    default void onMyScoreSuccess(MyScoreBean bean) {
    }

    default void onMyScoreError(boolean success, String code, String message) {
    }

    default void onLoadFailed(boolean success, String code, String message) {
    }
}
