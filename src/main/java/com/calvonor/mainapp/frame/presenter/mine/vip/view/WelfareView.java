package com.calvonor.mainapp.frame.presenter.mine.vip.view;

import com.calvonor.mainapp.frame.bean.mine.vip.WelfareBean;
import java.util.List;

/**
 * The user's online gifts (welfare): pages of the list, or one gift. Screens override the answers they show.
 */
public interface WelfareView {

    default void showGifts(List<WelfareBean> list) {
    }

    default void showLoadError(boolean success, String code, String message) {
    }

    default void onWelfareLoaded(WelfareBean bean) {
    }

    default void onLoadError(boolean success, String code, String message) {
    }
}
