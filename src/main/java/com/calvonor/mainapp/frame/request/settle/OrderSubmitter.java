/*
 * Submits a list of SettleOrderBean through the settle presenter's OrderSubmitter. Under the key
 * "data" it delivers only the first entry of the returned order responses, or null when that list
 * is empty.
 */
package com.calvonor.mainapp.frame.request.settle;

import android.content.Context;

import com.calvonor.mainapp.business.cart.settle.BaseCallBackListener;
import com.calvonor.mainapp.business.cart.settle.BaseHttpRequest;
import com.calvonor.mainapp.frame.bean.cart.settle.SettleOrderBean;
import com.calvonor.mainapp.frame.bean.cart.settle.SettleOrderMainBean;

import java.util.List;

/**
 * Sends a staged order's payable stage on to payment; the order to pay comes under "data".
 */
public class OrderSubmitter extends BaseHttpRequest {

    public OrderSubmitter(Context context, BaseCallBackListener listener) {
        super(context, listener);
    }

    public void submit(List<SettleOrderBean> orders) {
        new com.calvonor.mainapp.frame.presenter.settle.OrderSubmitter(context, new com.calvonor.mainapp.frame.presenter.settle.OrderSubmitter.IOrderSubmitUI() {
            @Override
            public void requestSuccess(SettleOrderMainBean beans) {
                // Example: with two order responses the first is delivered and the second is
                // dropped; with an empty list the value is null.
                deliver("data", beans.getOrderResponses().isEmpty() ? null : beans.getOrderResponses().get(0), null);
            }
        }).submit(orders);
    }
}
