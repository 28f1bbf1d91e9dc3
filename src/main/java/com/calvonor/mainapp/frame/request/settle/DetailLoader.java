/*
 * Loads a staged order's detail through the settle presenter's loader of the same simple name and
 * reports to a BaseCallBackListener. A loaded SettleDetailBean is passed to deliver under
 * DATA_KEY. A failure reaches listener.onError.
 */
package com.calvonor.mainapp.frame.request.settle;

import android.content.Context;

import com.calvonor.mainapp.business.cart.settle.BaseCallBackListener;
import com.calvonor.mainapp.business.cart.settle.BaseHttpRequest;
import com.calvonor.mainapp.frame.bean.cart.settle.SettleDetailBean;

/**
 * Loads a staged order's detail; the SettleDetailBean comes under DATA_KEY.
 */
public class DetailLoader extends BaseHttpRequest {
    public static final String DATA_KEY = "data";

    public DetailLoader(Context context, BaseCallBackListener listener) {
        super(context, listener);
    }

    public void requestDetail(int orderId) {
        // The fully qualified name is needed because the wrapped presenter-side class has the same
        // simple name as this one.
        new com.calvonor.mainapp.frame.presenter.settle.DetailLoader(context, new com.calvonor.mainapp.frame.presenter.settle.DetailLoader.DetailUI() {
            @Override
            public void orderDetailUI(SettleDetailBean bean) {
                deliver(DATA_KEY, bean, null);
            }

            @Override
            public void errorUI() {
                // The error callback brings no message, so the listener always gets null here.
                listener.onError(null);
            }
        }).requestDetail(orderId);
    }
}
