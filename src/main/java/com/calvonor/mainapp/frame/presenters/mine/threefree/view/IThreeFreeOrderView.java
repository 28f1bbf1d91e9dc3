package com.calvonor.mainapp.frame.presenters.mine.threefree.view;

import com.calvonor.mainapp.frame.bean.appointment.ThreeFreeOrderBean;

import java.util.List;

/**
 * 订单列表相关接口
 */
public interface IThreeFreeOrderView {

    /**
     * 显示订单列表
     * @param list  订单列表
     */
    void showOrders(List<ThreeFreeOrderBean> list);

    /**
     * 显示错误信息
     * @param code 错误码
     * @param message 错误
     */
    void showError(String code, String message);
}
