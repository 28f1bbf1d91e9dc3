/*
 * Requests the after-sale detail of one order item by GET with the cache bypassed. It then calls
 * onDetailLoaded on the AfterSaleDetailCallback with the CustomerDetailBean, or onDetailFailed.
 */
package com.calvonor.mainapp.frame.mvp.aftersale.presenter;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.cart.order.CustomerDetailBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.mvp.aftersale.view.AfterSaleDetailCallback;

/**
 * 取订单中一件商品的售后申请详情。
 */
public class AfterSaleDetailPresenter extends Presenter<AfterSaleDetailCallback> {

    public AfterSaleDetailPresenter(Context context, AfterSaleDetailCallback callback) {
        super(context, callback);
    }

    public void requestDetail(String orderId, String orderItemId) {
        // Clearing the shared mParams means only orderId and orderItemId are sent.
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
                            // The cast has no instanceof guard, so it depends on setResponseClass
                            // having made data.data a CustomerDetailBean; a null body reaches the
                            // callback as null.
                            mvpView.onDetailLoaded((CustomerDetailBean) data.data);
                        } else {
                            // The server's message is toasted only for a rejected reply; the
                            // callback gets no message in either case.
                            if (data != null && data.message != null) {
                                ToastUtil.makeToast(mContext, data.message);
                            }
                            mvpView.onDetailFailed();
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // A transport failure shows no toast and only calls onDetailFailed.
                        mvpView.onDetailFailed();
                    }
                }).execute();
    }
}
