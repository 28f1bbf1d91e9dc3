/*
 * Fetches the list of available payment channels with a GET request and hands it to the view. A
 * reply counts as a success only when both the success flag and the string code "200" hold. Any
 * other reply, like a transport failure, ends in onPayWayFailed.
 */
package com.calvonor.mainapp.frame.presenters.order;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.cart.order.PayWayBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.order.view.IPayWayView;

import java.util.List;

/**
 * @描述 支付渠道请求presenter
 */

public class PayWayPresenter extends Presenter<IPayWayView>{

    public PayWayPresenter(Context context, IPayWayView mvpView) {
        super(context, mvpView);
    }

    public void requestPayWays(){
        String payWaysUrl = HttpConstants.payChannelUrl;
        // A fresh request is built on every call. The response class tells the request layer to
        // turn data into PayWayBean objects.
        new HttpJsonRequest(mContext).setUrl(payWaysUrl).setResponseClass(PayWayBean.class).useGet().setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData responseData) {
                mvpView.onPayWayFailed();
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                // Both conditions are needed: a reply flagged as successful but with another code
                // still goes to onPayWayFailed.
                if(responseData.success && "200".equals(responseData.code)){

                    // The cast is unchecked. It relies on the request layer delivering data as a
                    // list when the response class is PayWayBean.
                    List<PayWayBean> payWayBeans = (List<PayWayBean>)responseData.data;
                    mvpView.showPayWays(payWayBeans);
                }else{
                    mvpView.onPayWayFailed();
                }
            }
        }).execute();
    }
}
