/*
 * Wraps a PayWayPresenter so a screen calls load and receives the pay channel list through
 * PayWayCallback, or a bare failure. The presenter's view callbacks are forwarded unchanged.
 */
package com.calvonor.mainapp.frame.presenter.pay;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.cart.order.PayWayBean;
import com.calvonor.mainapp.frame.presenter.pay.callback.PayWayCallback;
import com.calvonor.mainapp.frame.presenters.order.PayWayPresenter;
import com.calvonor.mainapp.frame.presenters.order.view.IPayWayView;

import java.util.List;

/**
 * Loads the pay channels the pay screen offers (PayWayPresenter).
 */
public class PayWayLoader {
    private final PayWayPresenter presenter;

    public PayWayLoader(Context context, final PayWayCallback callback) {
        presenter = new PayWayPresenter(context, new IPayWayView() {
            @Override
            public void showPayWays(List<PayWayBean> list) {
                // The list is passed on as the presenter delivers it; a null callback drops both
                // outcomes.
                if (callback != null) callback.onLoaded(list);
            }

            @Override
            public void onPayWayFailed() {
                if (callback != null) callback.onFailure();
            }
        });
    }

    public void load() {
        presenter.requestPayWays();
    }
}
