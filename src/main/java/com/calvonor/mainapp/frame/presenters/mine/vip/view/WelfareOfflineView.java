package com.calvonor.mainapp.frame.presenters.mine.vip.view;

import com.calvonor.mainapp.frame.bean.mine.vip.WelfareOfflineBean;

/**
 * One offline welfare package (pick-up code and mall).
 */
public interface WelfareOfflineView {

    void showDetail(WelfareOfflineBean welfareBean);

    void showError(boolean isNetError, String stateCode, String msg);
}
