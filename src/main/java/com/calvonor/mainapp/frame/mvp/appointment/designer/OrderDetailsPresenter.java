/*
 * Runs three independent requests for one designer booking and reports each one to the
 * OrderDetailsCallback. Details go to onSuccess or onFailure, always followed by onEnd. A cancel
 * goes to onRetry on success, otherwise to onFailure and onEnd. The service phone goes to
 * onCallPhone, with null when no number was obtained. The first two requests clear and refill the
 * shared mParams with orderId; the phone request sets no params.
 */
package com.calvonor.mainapp.frame.mvp.appointment.designer;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.appointment.DesignerOrderDetailsBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.mvp.view.appointment.designer.OrderDetailsCallback;

/**
 * A designer booking order: its details (bookingDetailUrl), cancelling it (directCancelUrl) and the
 * service phone number (servicePhoneUrl).
 */
public class OrderDetailsPresenter extends Presenter<OrderDetailsCallback> {

    public OrderDetailsPresenter(Context context, OrderDetailsCallback callback) {
        super(context, callback);
    }

    public void loadOrderDetails(int orderId) {
        getmParams().clear();
        put("orderId", orderId);
        // Of the three requests, only the detail request calls setBypassCache.
        new HttpJsonRequest<DesignerOrderDetailsBean>(mContext)
                .setUrl(HttpConstants.bookingDetailUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(DesignerOrderDetailsBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // For example, a successful reply whose data is null fails the instanceof
                        // test and goes to onFailure with the reply's message.
                        if (checkSuccess(data) && data.data instanceof DesignerOrderDetailsBean) {
                            mvpView.onSuccess((DesignerOrderDetailsBean) data.data);
                        } else {
                            mvpView.onFailure(data.message);
                        }
                        // onEnd follows every detail result, success or not, so it always marks
                        // the end of a detail load.
                        mvpView.onEnd();
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onFailure(data != null ? data.message : null);
                        mvpView.onEnd();
                    }
                }).execute();
    }

    public void cancelBooking(int orderId) {
        getmParams().clear();
        put("orderId", orderId);
        // The cancel is sent as a GET, with orderId as its only parameter.
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.directCancelUrl)
                .useGet()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (checkSuccess(data)) {
                            // A successful cancel calls onRetry and skips onEnd, so onRetry is the
                            // only signal the view gets.
                            mvpView.onRetry();
                        } else {
                            mvpView.onFailure(data.message);
                            mvpView.onEnd();
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onFailure(data != null ? data.message : null);
                        mvpView.onEnd();
                    }
                }).execute();
    }

    public void requestServicePhone() {
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.servicePhoneUrl)
                .useGet()
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // A rejected reply or null data gives onCallPhone(null), so the view
                        // always receives exactly one call, with either a number or null.
                        mvpView.onCallPhone(checkSuccess(data) && data.data != null ? data.data.toString() : null);
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // A transport failure is reported the same way as a missing number.
                        mvpView.onCallPhone(null);
                    }
                }).execute();
    }
}
