/*
 * Drives a guide booking confirmation screen through two independent calls that share one request
 * object. loadGuidInfo fetches the guide's profile by appending uid to the user info URL.
 * requestBookingNumber posts the caller's booking parameters and reads back a booking number. Both
 * calls show a dialog in onStart and dismiss it first in every failure and success branch, so it
 * closes whatever the outcome. Problems while loading the profile go to showConfirmWarning, and
 * problems while booking go to showConfirmError.
 */
package com.calvonor.mainapp.frame.presenters.appointment.guid;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.mainapp.frame.bean.appointment.BookingNumberBean;
import com.calvonor.mainapp.frame.bean.appointment.GuidInfoBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.appointment.guid.IGuidBookingConfirm;

import java.util.Map;

public class GuidBookingConfirmPresenter extends Presenter<IGuidBookingConfirm> {

    /**
     * Both methods use this object; each call sets the URL, response class, HTTP method and
     * callback before execute.
     */
    public HttpRequest request;

    public GuidBookingConfirmPresenter(Context context, IGuidBookingConfirm iGuidBookingConfirm) {
        super(context, iGuidBookingConfirm);
        request = new HttpJsonRequest(mContext);
    }

    public void loadGuidInfo(String uid) {
        // uid is joined to the URL as it is, so it must already be a valid path segment; a null
        // uid becomes the text "null".
        request.setUrl(HttpConstants.userMainInfoUrl + uid)
                .setResponseClass(GuidInfoBean.class)
                .useGet().setCallback(new UserCallback() {
            @Override
            public void onStart() {
                super.onStart();
                ((IGuidBookingConfirm) (mvpView)).showDialog();
            }

            @Override
            public void onFailure(ResponseData hd) {
                ((IGuidBookingConfirm) (mvpView)).dismissDialog();
                ((IGuidBookingConfirm) (mvpView)).showConfirmWarning(hd.code, hd.message);
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                ((IGuidBookingConfirm) (mvpView)).dismissDialog();
                // The profile is shown only when success is true, code is "200" and data is
                // non-null; any other combination goes to showConfirmWarning with the response's
                // code and message.
                if (responseData.success) {
                    if ("200".equals(responseData.code)) {
                        GuidInfoBean servicerInfo = (GuidInfoBean) responseData.data;
                        if (servicerInfo != null) {
                            ((IGuidBookingConfirm) (mvpView)).showGuidInfo(servicerInfo);
                        } else {
                            ((IGuidBookingConfirm) (mvpView)).showConfirmWarning(responseData.code, responseData.message);
                        }
                    } else {
                        ((IGuidBookingConfirm) (mvpView)).showConfirmWarning(responseData.code, responseData.message);
                    }
                } else {
                    ((IGuidBookingConfirm) (mvpView)).showConfirmWarning(responseData.code, responseData.message);
                }
            }
        }).execute();
    }

    /**
     * mBookingParams is sent exactly as the caller built it; this presenter adds no keys to it.
     */
    public void requestBookingNumber(Map<String, Object> mBookingParams) {
        request.setUrl(HttpConstants.guidBookingAddUrl)
                .setParams(mBookingParams)
                .setResponseClass(BookingNumberBean.class)
                .usePost()
                .setCallback(new UserCallback() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        ((IGuidBookingConfirm) (mvpView)).showDialog();
                    }

                    // A failed request reports through showConfirmError, the same method as a
                    // rejected booking, so the view can't tell the two apart by the method called.
                    @Override
                    public void onFailure(ResponseData hd) {
                        ((IGuidBookingConfirm) (mvpView)).dismissDialog();
                        ((IGuidBookingConfirm) (mvpView)).showConfirmError(hd.code, hd.message);

                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        ((IGuidBookingConfirm) (mvpView)).dismissDialog();
                        if (responseData.success) {
                            if ("200".equals(responseData.code)) {
                                // Only the bookingNumber field reaches the view, through
                                // showConfirmMessage; a reply with code "200" but no data is still
                                // reported as an error.
                                BookingNumberBean number = (BookingNumberBean) responseData.data;
                                if (number != null) {
                                    ((IGuidBookingConfirm) (mvpView)).showConfirmMessage(number.bookingNumber);
                                } else {
                                    ((IGuidBookingConfirm) (mvpView)).showConfirmError(responseData.code, responseData.message);
                                }
                            } else {
                                ((IGuidBookingConfirm) (mvpView)).showConfirmError(responseData.code, responseData.message);
                            }
                        } else {
                            ((IGuidBookingConfirm) (mvpView)).showConfirmError(responseData.code, responseData.message);
                        }
                    }
                }).execute();
    }
}
