/*
 * Callbacks that show a loaded address, report a failure by code and message, and close the
 * progress display.
 */
package com.calvonor.mainapp.frame.presenters.mine.address.view;

import com.calvonor.mainapp.frame.bean.mine.AddressBean;

/**
 * 地址信息添加编辑界面交互数据接口
 */
public interface IAddressView {
    void showAddress(AddressBean addressBean);
    void showAddressError(String code, String message);
    void dismissProgress();
}
