/*
 * Wraps an OrderCouponDetailPresenter and relays its view callbacks to an OrderDetailCallback. A
 * caller passes an int order id and receives either the OrderDetailBean or a bare failure.
 */
package com.calvonor.mainapp.frame.presenter.order;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.cart.order.OrderDetailBean;
import com.calvonor.mainapp.frame.presenter.order.callback.OrderDetailCallback;
import com.calvonor.mainapp.frame.presenters.order.OrderCouponDetailPresenter;
import com.calvonor.mainapp.frame.presenters.order.view.IOrderDetailView;

/**
 * Loads a coupon (promotion) order's detail by order id (OrderCouponDetailPresenter).
 */
public class OrderDetailPresenter {
    private final OrderCouponDetailPresenter loader;

    public OrderDetailPresenter(Context context, final OrderDetailCallback callback) {
        // The adapter view is built once here and every later loadOrderDetail call reports through
        // it. A null callback turns both outcomes into no-ops.
        loader = new OrderCouponDetailPresenter(context, new IOrderDetailView() {
            @Override
            public void showOrderDetail(OrderDetailBean detail) {
                if (callback != null) callback.onSuccess(detail);
            }

            @Override
            public void onDetailFailed() {
                if (callback != null) callback.onFailure();
            }
        });
    }

    public void loadOrderDetail(int orderId) {
        loader.loadCouponDetail(orderId);
    }
}
