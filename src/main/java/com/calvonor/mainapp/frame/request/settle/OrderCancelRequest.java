/*
 * Cancels an order by wrapping the settle presenter's OrderCancelRequest and turning its MSG
 * results into BaseCallBackListener calls. On success and on error, the MSG's obj, if any, is
 * passed on as text.
 */
package com.calvonor.mainapp.frame.request.settle;

import android.content.Context;

import com.calvonor.library.task.MSG;
import com.calvonor.mainapp.business.cart.settle.BaseCallBackListener;
import com.calvonor.mainapp.business.cart.settle.BaseHttpRequest;

/**
 * Cancels a staged order that has no paid stage; the server's answer comes under MSG.
 */
public class OrderCancelRequest extends BaseHttpRequest {

    public OrderCancelRequest(Context context, BaseCallBackListener listener) {
        super(context, listener);
    }

    public void cancel(String orderId) {
        new com.calvonor.mainapp.frame.presenter.settle.OrderCancelRequest(context, new com.calvonor.mainapp.frame.presenter.settle.OrderCancelRequest.IOrderCancelUI() {
            @Override
            public void requestSuccess(MSG msg) {
                // toString is taken only when obj is non-null, so a success without a server
                // message passes null text.
                deliver(MSG, null, msg.obj != null ? msg.obj.toString() : null);
            }

            @Override
            public void requestError(MSG msg) {
                listener.onError(msg.obj != null ? msg.obj.toString() : null);
            }
        }).cancel(orderId);
    }
}
