/*
 * Asks the server whether an order item may enter after-sale. It POSTs the orderItemId to a URL
 * built from the order id. Only a successful reply with code "200" calls onSaleChecked; every
 * other outcome only toasts the reply's message, and the view receives no failure callback.
 */
package com.calvonor.mainapp.frame.presenters.order.sale;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.order.sale.view.ICheckOrderSaleView;

/**
 * function：检查订单是否支持退款
 */
public class CheckOrderSalePresenter extends Presenter<ICheckOrderSaleView> {
    public CheckOrderSalePresenter(Context context, ICheckOrderSaleView viewCallback) {
        super(context, viewCallback);
    }

    public void checkOrderSale(String id, String orderItemId) {
        // String.format fills the placeholder in checkRefundUrl with the order id.
        String url = String.format(HttpConstants.checkRefundUrl, id);
        HttpRequest request = new HttpJsonRequest<>(mContext);
        put("orderItemId", orderItemId);
        // With String as the response class, the result is judged only from data.code and
        // data.success, not from a parsed body.
        request.setUrl(url).usePost().setParams(mParams).setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // Calling equals on the literal keeps a null code from throwing; a null
                        // code simply counts as refused.
                        if (data.success && ("200").equals(data.code)) {
                            mvpView.onSaleChecked();
                        } else {
                            ToastUtil.makeToast(mContext, data.message);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        ToastUtil.makeToast(mContext, data.message);
                    }
                }).execute();
    }

}
