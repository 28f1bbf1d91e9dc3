package com.calvonor.mainapp.business.cart.settle;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.calvonor.mainapp.business.mine.order.OrderUtil;
import com.calvonor.mainapp.frame.bean.cart.order.SettleOrderMainBean;
import com.calvonor.mainapp.frame.bean.cart.settle.SettleDetailBean;
import com.calvonor.mainapp.frame.bean.cart.settle.SettleOrderBean;
import com.calvonor.middlelib.frame.utils.ToastUtils;

/**
 * Paying a staged order's stage: the order goes to the payment screen, which reports the result
 * itself.
 */
public final class OrderSubmitUtils {

    private OrderSubmitUtils() {
    }

    /** Opens the payment screen for the stage's amount; the listener hears the order handed on. */
    public static void payOrder(Context context, SettleOrderBean payOrder, BaseCallBackListener listener) {
        SettleOrderMainBean settle = new SettleOrderMainBean();
        settle.orderId = payOrder.getOrderId();
        settle.allPayAmount = payOrder.getFirstPayment();
        settle.allTotalAmount = payOrder.getPayableAmount();
        OrderUtil.openPay(context, null, settle);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", payOrder);
        listener.onSuccess(bundle);
    }

    /** Shows the message that came with the result, if any and if asked to. */
    public static void dealPayResult(Context context, Bundle result, SettleDetailBean order, boolean showMessage) {
        String message = result.getString(BaseHttpRequest.MSG);
        if (showMessage && !TextUtils.isEmpty(message)) {
            ToastUtils.showToast(context, message);
        }
    }
}
