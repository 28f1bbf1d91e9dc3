/*
 * Posts a cancel request for one order, with the order id as the last path segment, and reports
 * the outcome to an IOrderCancelUI as a MSG: true with the response data on success, false with
 * the error message on failure.
 */
package com.calvonor.mainapp.frame.presenter.settle;

import android.content.Context;

import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.task.MSG;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;

/**
 * Cancels an unpaid order; the answer's message goes back in the MSG.
 */
public class OrderCancelRequest {

    public interface IOrderCancelUI {
        void requestSuccess(MSG msg);

        void requestError(MSG msg);
    }

    private final Context context;
    private final IOrderCancelUI ui;

    public OrderCancelRequest(Context context, IOrderCancelUI ui) {
        this.context = context;
        this.ui = ui;
    }

    /**
     * No body is sent; for orderId "123" the address is repealOrderUrl + "/123", and a null id
     * would be appended as the text null.
     */
    public void cancel(String orderId) {
        new HttpJsonRequest<String>(context)
                .setUrl(HttpConstants.repealOrderUrl + "/" + orderId)
                .usePost()
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        ui.requestSuccess(new MSG(true, data));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // Only the message is kept; the error code and success flag are not passed
                        // on.
                        ui.requestError(new MSG(false, message));
                    }
                }).execute();
    }
}
