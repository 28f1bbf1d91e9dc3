/*
 * Two independent GETs for the reservations screen, neither of which uses mParams. The list
 * request bypasses the cache and splits its answer into an empty case and a loaded case. The
 * service phone is read as plain text. A failed phone request is not reported as an error: the
 * view just receives null, so it must handle a missing number either way.
 */
package com.calvonor.mainapp.frame.mvp.mine;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.appointment.ReservationRecordBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.mvp.mine.reservation.ReservationView;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;

import java.util.List;

/**
 * Loads the user's reservations (bookingListUrl) and the service phone number (servicePhoneUrl).
 */
public class ReservationPresenter extends Presenter<ReservationView> {

    public ReservationPresenter(Context context, ReservationView view) {
        super(context, view);
    }

    public void loadReservations() {
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.bookingListUrl)
                .useGet()
                .setBypassCache(true)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        List<ReservationRecordBean> rows = ResponseReader.list(data, ReservationRecordBean.class);
                        // An empty list goes to onReservationsEmpty, so onReservationsLoaded is
                        // called only with at least one row.
                        if (rows.isEmpty()) {
                            mvpView.onReservationsEmpty();
                        } else {
                            mvpView.onReservationsLoaded(rows);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // Only the message is passed on; the code is dropped.
                        mvpView.onLoadFailure(message);
                    }
                }).execute();
    }

    /**
     * The view gets the number, or null when none could be had.
     */
    public void loadServicePhone() {
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.servicePhoneUrl)
                .useGet()
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // Any data object is turned into text with toString. Null data gives null,
                        // the same result as a failed request.
                        mvpView.onServicePhoneLoaded(data != null ? data.toString() : null);
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onServicePhoneLoaded(null);
                    }
                }).execute();
    }
}
