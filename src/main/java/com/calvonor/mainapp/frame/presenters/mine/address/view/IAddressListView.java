/*
 * Callbacks that receive the loaded addresses, or the code and message of a failed load.
 */
package com.calvonor.mainapp.frame.presenters.mine.address.view;

import com.calvonor.mainapp.frame.bean.mine.AddressBean;

import java.util.List;

/**
 * 地址列表数据接口
 */
public interface IAddressListView {
    void showAddressList(List<AddressBean> addressBeans);
    void showListError(String code, String message);
}
