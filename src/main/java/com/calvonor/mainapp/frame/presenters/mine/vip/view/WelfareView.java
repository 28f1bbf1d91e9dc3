/*
 * Receives each page of welfare packages, or a failure whose flag the presenter sets to the
 * inverse of the request's success.
 */
package com.calvonor.mainapp.frame.presenters.mine.vip.view;

import com.calvonor.mainapp.frame.bean.mine.vip.WelfareBean;

import java.util.List;

/**
 * Pages of the user's welfare packages.
 */
public interface WelfareView {

    void showWelfareList(List<WelfareBean> list);

    void showError(boolean isFailed, String errorCode, String msg);
}
