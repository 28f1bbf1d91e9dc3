package com.calvonor.mainapp.frame.presenters.mine.threefree.view;

import com.calvonor.mainapp.frame.bean.appointment.ThreeFreeServiceAppraiseInfoBean;

/**
 * 评价信息相关接口
 */
public interface IAppraiseInfoView {
    /**
     * 清空评价相关信息
     */
    void clearAppraiseInfo();

    /**
     * 显示评价信息
     * @param appraiseInfoBean 评价信息bean
     */
    void showAppraiseInfo(ThreeFreeServiceAppraiseInfoBean appraiseInfoBean);

    /**
     * 显示错误信息
     * @param code 错误码
     * @param msg 错误
     */
    void showError(String code, String msg);
}
