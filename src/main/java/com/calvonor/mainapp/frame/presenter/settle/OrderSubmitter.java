/*
 * Asks the server to confirm payment for a batch of unpaid orders and, once it answers, packs
 * those same orders with their summed amounts into a SettleOrderMainBean for the IOrderSubmitUI.
 * Only the first order's serial number goes into the request. The response data itself is not
 * read; the totals come from the list given to submit. Errors only produce a toast.
 */
package com.calvonor.mainapp.frame.presenter.settle;

import android.content.Context;

import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.cart.settle.SettleOrderBean;
import com.calvonor.mainapp.frame.bean.cart.settle.SettleOrderMainBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends an existing unpaid order on to payment: the server confirms the payment line of the first
 * order's serial number, then the orders go to the UI together with their amount to pay.
 */
public class OrderSubmitter {

    public interface IOrderSubmitUI {
        void requestSuccess(SettleOrderMainBean beans);
    }

    private final Context context;
    private final IOrderSubmitUI ui;

    public OrderSubmitter(Context context, IOrderSubmitUI ui) {
        this.context = context;
        this.ui = ui;
    }

    public void submit(final List<SettleOrderBean> orders) {
        // A null or empty list sends nothing and calls nothing back, since there is no serial
        // number to use.
        if (orders == null || orders.isEmpty()) return;
        // paymentInfoUrl is a format string; the first order's serial number fills its
        // placeholder.
        String url = String.format(HttpConstants.paymentInfoUrl, orders.get(0).getSerialNumber());
        new HttpJsonRequest<String>(context)
                .setUrl(url)
                .usePost()
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        SettleOrderMainBean bean = new SettleOrderMainBean();
                        BigDecimal pay = BigDecimal.ZERO;
                        BigDecimal total = BigDecimal.ZERO;
                        // Null amounts are skipped; e.g. first payments 30, null and 20 sum to 50,
                        // and payable amounts 100 and 80 sum to 180.
                        for (SettleOrderBean order : orders) {
                            if (order.getFirstPayment() != null) pay = pay.add(order.getFirstPayment());
                            if (order.getPayableAmount() != null) total = total.add(order.getPayableAmount());
                        }
                        bean.setAllPayAmount(pay);
                        bean.setAllTotalAmount(total);
                        // A copy of the list is stored, so later changes to the caller's list do
                        // not alter the bean.
                        bean.setOrderResponses(new ArrayList<>(orders));
                        ui.requestSuccess(bean);
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // On failure the UI interface gets no call; the user sees the server
                        // message, or nothing when it is null.
                        if (message != null) ToastUtil.makeToast(context, message);
                    }
                }).execute();
    }
}
