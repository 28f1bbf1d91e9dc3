/*
 * Callbacks for a dictionary list: RefundTypePresenter passes the parsed entries here or signals
 * failure.
 */
package com.calvonor.mainapp.frame.presenters.order.sale.view;

import com.calvonor.mainapp.frame.bean.cart.OrderDataBean;

import java.util.List;

public interface IAfterSaleDictView {
    void showDictList(List<OrderDataBean> list);

    void onDictFailed();
}
