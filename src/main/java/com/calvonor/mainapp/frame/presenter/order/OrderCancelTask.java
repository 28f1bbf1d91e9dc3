/*
 * Wraps an OrderCanCelPresenter so callers cancel an order by id and hear back through the smaller
 * OrderCancelCallback. The presenter's success and cancel-failure callbacks are forwarded one to
 * one.
 */
package com.calvonor.mainapp.frame.presenter.order;

import android.content.Context;

import com.calvonor.mainapp.frame.presenter.order.callback.OrderCancelCallback;
import com.calvonor.mainapp.frame.presenters.order.OrderCanCelPresenter;
import com.calvonor.mainapp.frame.presenters.order.view.IOrderCanCelView;

/**
 * Cancels an unpaid order (OrderCanCelPresenter).
 */
public class OrderCancelTask {
    private final OrderCanCelPresenter presenter;

    public OrderCancelTask(Context context, final OrderCancelCallback callback) {
        // A null callback is allowed: the adapter view then drops both outcomes silently.
        presenter = new OrderCanCelPresenter(context, new IOrderCanCelView() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onCancelFailed() {
                if (callback != null) callback.onFailure();
            }
        });
    }

    public void cancelOrder(String orderId) {
        presenter.cancelOrder(orderId);
    }
}
