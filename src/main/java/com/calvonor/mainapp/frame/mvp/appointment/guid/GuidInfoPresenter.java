/*
 * Turns two server calls into view callbacks. loadGuidInfo sends a GET to the card URL with the
 * openId appended. submitBooking POSTs the caller's map of order fields. Each request parses its
 * answer into the bean class it names. The success callback reaches the view only when
 * checkSuccess passes and the parsed object has the expected type; every other outcome goes to the
 * matching error callback with the server's code and message. Neither request reads or writes
 * mParams, so the two can run in any order.
 */
package com.calvonor.mainapp.frame.mvp.appointment.guid;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.appointment.BookingNumberBean;
import com.calvonor.mainapp.frame.bean.appointment.GuidInfoBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.mvp.view.appointment.guid.GuidInfoView;

import java.util.Map;

/**
 * Loads a guide's card (userMainInfoUrl) and submits a booking with that guide
 * (guidBookingAddUrl), whose answer is the new booking number.
 */
public class GuidInfoPresenter extends Presenter<GuidInfoView> {

    public GuidInfoPresenter(Context context, GuidInfoView view) {
        super(context, view);
    }

    public void loadGuidInfo(String openId) {
        new HttpJsonRequest<GuidInfoBean>(mContext)
                .setUrl(HttpConstants.userMainInfoUrl + openId)
                .useGet()
                .setResponseClass(GuidInfoBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // A success answer whose data is not a GuidInfoBean, null included, is
                        // handled as an error, so showGuidInfo is never handed null.
                        if (checkSuccess(data) && data.data instanceof GuidInfoBean) {
                            mvpView.showGuidInfo((GuidInfoBean) data.data);
                        } else {
                            mvpView.onGuidInfoError(data.code, data.message);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // onFailure may be given null data, so code and message fall back to null
                        // instead of throwing.
                        mvpView.onGuidInfoError(data != null ? data.code : null, data != null ? data.message : null);
                    }
                }).execute();
    }

    public void submitBooking(Map<String, Object> orderParams) {
        // orderParams is passed on without anything added, and mParams is not used, so the caller
        // builds the whole request body.
        new HttpJsonRequest<BookingNumberBean>(mContext)
                .setUrl(HttpConstants.guidBookingAddUrl)
                .usePost()
                .setParams(orderParams)
                .setResponseClass(BookingNumberBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (checkSuccess(data) && data.data instanceof BookingNumberBean) {
                            // Only the bean's bookingNumber field reaches the view; the rest of
                            // the answer is dropped.
                            mvpView.onOrderSuccess(((BookingNumberBean) data.data).bookingNumber);
                        } else {
                            // A checked success whose body is not a BookingNumberBean ends here as
                            // an order error, not as a success with no number.
                            mvpView.onOrderError(data.code, data.message);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // Same null guard as in loadGuidInfo: onFailure may be given no data.
                        mvpView.onOrderError(data != null ? data.code : null, data != null ? data.message : null);
                    }
                }).execute();
    }
}
