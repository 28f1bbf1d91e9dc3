/*
 * Payment-sign callbacks for a pay bean, mini pay parameters, failure, success and error;
 * showWechatPaySign is a default no-op, so implementers may skip it.
 */
package com.calvonor.mainapp.frame.presenters.order.view;

import com.calvonor.mainapp.frame.bean.cart.order.PayBean;
import com.calvonor.mainapp.frame.bean.pay.MiniPayParameter;

public interface IOrderPaySignView {

    void showPaySign(PayBean bean);
    default void showWechatPaySign(PayBean bean) {}

    void showMiniPay(MiniPayParameter parameter);

    void onPaySignFailed();

    void onPaySignSuccess(PayBean bean);

    void onPayError(PayBean bean);
}
