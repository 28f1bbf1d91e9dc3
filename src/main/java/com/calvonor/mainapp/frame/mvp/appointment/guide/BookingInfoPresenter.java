/*
 * Drives a guide booking's detail screen. loadBookingInfo sends a GET for the booking whose number
 * is appended to the detail URL, bypassing the cache. cancelBooking sends a PUT that carries the
 * number both in the URL and in mParams. A cancel that passes checkSuccess does not update the
 * screen itself; it calls onRefresh, so the view is expected to call loadBookingInfo again. Server
 * refusals and failed requests both end in the single onRequestFailed callback.
 */
package com.calvonor.mainapp.frame.mvp.appointment.guide;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.appointment.GuidBookingInfoBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.mvp.view.appointment.guide.BookingInfoView;

/**
 * Loads a guide booking by its number (guidBookingDetailUrl) and cancels it
 * (guidBookingCancelUrl); after a cancel the view is asked to load it again.
 */
public class BookingInfoPresenter extends Presenter<BookingInfoView> {

    public BookingInfoPresenter(Context context, BookingInfoView view) {
        super(context, view);
    }

    public void loadBookingInfo(String bookingNumber) {
        new HttpJsonRequest<GuidBookingInfoBean>(mContext)
                .setUrl(HttpConstants.guidBookingDetailUrl + bookingNumber)
                .useGet()
                .setBypassCache(true)
                .setResponseClass(GuidBookingInfoBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (checkSuccess(data)) {
                            // A checked success whose body is not a GuidBookingInfoBean still
                            // counts as loaded and passes null, so onBookingInfoLoaded must accept
                            // null.
                            mvpView.onBookingInfoLoaded(data.data instanceof GuidBookingInfoBean ? (GuidBookingInfoBean) data.data : null);
                        } else {
                            mvpView.onRequestFailed(data.code, data.message);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // onFailure may be given null data, so code and message fall back to null.
                        mvpView.onRequestFailed(data != null ? data.code : null, data != null ? data.message : null);
                    }
                }).execute();
    }

    public void cancelBooking(String bookingNumber) {
        // mParams is shared presenter state; clearing it first keeps fields from any earlier call
        // out of this PUT.
        getmParams().clear();
        put("bookingNumber", bookingNumber);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.guidBookingCancelUrl + bookingNumber)
                .usePut()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (checkSuccess(data)) {
                            // The cancel's own answer is not shown; the view is asked to reload
                            // instead.
                            mvpView.onRefresh();
                        } else {
                            mvpView.onRequestFailed(data.code, data.message);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onRequestFailed(data != null ? data.code : null, data != null ? data.message : null);
                    }
                }).execute();
    }
}
