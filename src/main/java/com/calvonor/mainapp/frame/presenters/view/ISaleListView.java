/*
 * View callback for a sale list. The empty and failure methods are optional defaults that do
 * nothing.
 */
package com.calvonor.mainapp.frame.presenters.view;

import com.calvonor.mainapp.frame.bean.chat.SaleBean;

import java.util.List;

public interface ISaleListView {

    void onSalesLoaded(List<SaleBean> beans);

    default void onEmpty() {}
    default void onSalesLoadFailed() {}

}
