/*
 * loadOrderDetails puts an id and idType on the shared Presenter parameter map, tells the view it
 * started, and GETs the detail parsed as PromotionOrderDetailsBean. loadServicePhone GETs the
 * phone as text, with no parameters. A response refused by checkSuccess goes to onLoadFailed, or
 * to onServicePhoneLoaded with null for the phone. A failed request on either goes to
 * onRequestError.
 */
package com.calvonor.mainapp.frame.presenter.appointment.promotion;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingResponseBean;
import com.calvonor.mainapp.frame.bean.appointment.PromotionOrderDetailsBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.view.appointment.promotion.PromotionOrderDetailsView;
import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * Loads a promotion order's details (by order id, else by activity user id) and the service phone
 * number.
 */
public class PromotionOrderDetailsPresenter extends Presenter<PromotionOrderDetailsView> {

    public PromotionOrderDetailsPresenter(Context context, PromotionOrderDetailsView view) {
        super(context, view);
    }

    public void loadOrderDetails(DesignerBookingResponseBean booking) {
        // Cleared first, so an id from an earlier call is not sent again when the new booking has
        // both ids at 0.
        getmParams().clear();
        if (booking.activityUserId != 0) {
            put("id", booking.activityUserId);
            put("idType", 2);
        }
        // The order id is put after the activity user id, so when both are nonzero it replaces
        // them: activityUserId 7 with orderId 9 sends id 9 and idType 1. When both are 0, neither
        // key is sent.
        if (booking.orderId != 0) {
            put("id", booking.orderId);
            put("idType", 1);
        }
        mvpView.onLoadStart();
        new HttpJsonRequest<PromotionOrderDetailsBean>(mContext)
                .setUrl(HttpConstants.noBookingDetailUrl)
                .useGet()
                .setParams(mParams)
                .setResponseClass(PromotionOrderDetailsBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (checkSuccess(data)) {
                            mvpView.onLoadSuccess((BaseBean) data.data);
                        } else {
                            mvpView.onLoadFailed(data != null ? data.message : null);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onRequestError();
                    }
                }).execute();
    }

    public void loadServicePhone() {
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.servicePhoneUrl)
                .useGet()
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // A refused answer is reported as a null phone rather than through an
                        // error callback.
                        mvpView.onServicePhoneLoaded(checkSuccess(data) ? (String) data.data : null);
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onRequestError();
                    }
                }).execute();
    }
}
