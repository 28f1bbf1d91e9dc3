package com.calvonor.mainapp.frame.presenter.settle;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.cart.CartShopBean;
import com.calvonor.mainapp.frame.bean.cart.order.SettleCreateBean;
import com.calvonor.mainapp.frame.bean.cart.order.SettleOrderMainBean;
import com.calvonor.mainapp.frame.bean.mine.AddressBean;
import com.calvonor.mainapp.frame.presenter.settle.callback.SettleCallback2;
import com.calvonor.mainapp.frame.presenters.order.OrderCreatePresenter;
import com.calvonor.mainapp.frame.presenters.order.view.IOrderCreateView;

import java.math.BigDecimal;
import java.util.List;

/**
 * Creates an order (OrderCreatePresenter) from a settle bean or from an address and the chosen
 * shops, and tells the callback the created order.
 */
public class SettleOrderTask {
    private final Context context;
    private final SettleCallback2 callback;

    public SettleOrderTask(Context context, SettleCallback2 callback) {
        this.context = context;
        this.callback = callback;
    }

    private OrderCreatePresenter presenter() {
        return new OrderCreatePresenter(context, new IOrderCreateView() {
            @Override
            public void showCreatedOrder(SettleOrderMainBean bean) {
                if (callback == null) return;
                callback.onSubmitSuccess(bean);
                callback.onSettleSuccess(bean);
            }

            @Override
            public void onCreateFailed() {
                if (callback == null) return;
                callback.onSubmitFailed();
                callback.onSettleFailed();
            }
        });
    }

    public void createOrder(SettleCreateBean bean, boolean fromCart) {
        presenter().buildSettleParams(bean, fromCart);
    }

    /**
     * An order paid in two steps: the deposit (firstStepPrice) now, the balance (secondStepPrice)
     * later.
     */
    public void createOrder(SettleCreateBean bean, boolean fromCart, BigDecimal firstStepPrice, BigDecimal secondStepPrice) {
        presenter().buildSplitSettleParams(bean, fromCart, firstStepPrice, secondStepPrice);
    }

    /**
     * channelType: the goods' booking favour type, sent as the order's channel type.
     */
    public void settle(AddressBean address, List<CartShopBean> shops, boolean isSplitPay, int channelType) {
        presenter().buildCartOrderParams(address, shops, isSplitPay, channelType);
    }
}
