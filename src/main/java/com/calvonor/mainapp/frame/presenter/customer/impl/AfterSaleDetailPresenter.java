/*
 * Sends one GET for the after-sale record of an order item, identified by orderId and orderItemId,
 * and passes the CustomerDetailBean to the AfterSaleDetailCallback. When checkSuccess rejects the
 * answer, the server's message is shown as a toast if there is one, and then failure is reported.
 * A failed request reports failure with no toast.
 */
package com.calvonor.mainapp.frame.presenter.customer.impl;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.cart.order.CustomerDetailBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.customer.view.AfterSaleDetailCallback;

/**
 * Loads the after-sale record of one order item (sale order info).
 */
public class AfterSaleDetailPresenter extends Presenter<AfterSaleDetailCallback> {

    public AfterSaleDetailPresenter(Context context, AfterSaleDetailCallback callback) {
        super(context, callback);
    }

    public void loadDetail(String orderId, String orderItemId) {
        // Clears the presenter's params so that only this call's two ids are added.
        getmParams().clear();
        put("orderId", orderId);
        put("orderItemId", orderItemId);
        new HttpJsonRequest<CustomerDetailBean>(mContext)
                .setUrl(HttpConstants.saleOrderUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(CustomerDetailBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (checkSuccess(data)) {
                            // data.data is cast with no type check, so it must hold the
                            // CustomerDetailBean named as the response class above.
                            mvpView.onSuccess((CustomerDetailBean) data.data);
                        } else {
                            // The toast needs both a response and a message. onFailure follows in
                            // every case.
                            if (data != null && data.message != null) ToastUtil.makeToast(mContext, data.message);
                            mvpView.onFailure();
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // The failure reaches the view with no message and no toast.
                        mvpView.onFailure();
                    }
                }).execute();
    }
}
