/*
 * Works on one broker viewing booking, identified by its booking number. loadBookingInfo fetches
 * the detail, while cancelBooking and confirmBooking send PUT requests that change its state. Each
 * method appends the booking number to its URL, and the two PUTs also send it as a parameter.
 * Refusals of the detail load go to onLoadFailed, unreachable-server cases of cancel and confirm
 * share onActionFailed, and cancel and confirm each have their own refusal call.
 */
package com.calvonor.mainapp.frame.mvp.presenter.appointment;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.appointment.BrokerBookingInfoBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.mvp.callback.common.appointment.BookingInfoView;

/**
 * 经纪人看房预约的详情（agentBookingDetailUrl）、取消（agentBookingCancelUrl）和确认已看房
 * （agentBookingConfirmUrl），都按预约单号。
 */
public class BookingInfoPresenter extends Presenter<BookingInfoView<BrokerBookingInfoBean>> {

    public BookingInfoPresenter(Context context, BookingInfoView<BrokerBookingInfoBean> view) {
        super(context, view);
    }

    public void loadBookingInfo(String bookingNumber) {
        // Uses no parameter map; the booking number in the path is the only input. The request
        // bypasses the cache, so a detail reloaded after a cancel or confirm made here is fetched
        // again.
        new HttpJsonRequest<BrokerBookingInfoBean>(mContext)
                .setUrl(HttpConstants.agentBookingDetailUrl + bookingNumber)
                .useGet()
                .setBypassCache(true)
                .setResponseClass(BrokerBookingInfoBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (checkSuccess(data)) {
                            // A passed check whose body is not a BrokerBookingInfoBean still
                            // counts as loaded, with a null bean, so the view must handle null.
                            mvpView.onBookingInfoLoaded(data.data instanceof BrokerBookingInfoBean ? (BrokerBookingInfoBean) data.data : null);
                        } else {
                            // Routes the refusal to onFailure, so the view also gets onLoadFailed
                            // for it.
                            onFailure(data);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onLoadFailed(data != null ? data.code : null, data != null ? data.message : null);
                    }
                }).execute();
    }

    public void cancelBooking(String bookingNumber) {
        // Clears the shared map so that only bookingNumber is sent; confirmBooking uses the same
        // map.
        getmParams().clear();
        put("bookingNumber", bookingNumber);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.agentBookingCancelUrl + bookingNumber)
                .usePut()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (checkSuccess(data)) {
                            mvpView.onCancelSuccess();
                        } else {
                            // The null guards also cover a null answer here. A refusal goes to the
                            // cancel-specific call, not to onActionFailed.
                            mvpView.onCancelFailed(data != null ? data.code : null, data != null ? data.message : null);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // This unreachable-server call is shared with confirmBooking, so the view
                        // cannot tell from it which action failed.
                        mvpView.onActionFailed(data != null ? data.code : null, data != null ? data.message : null);
                    }
                }).execute();
    }

    /**
     * Follows the same steps as cancelBooking, with its own URL and its own success and refusal
     * calls; it marks the viewing as done.
     */
    public void confirmBooking(String bookingNumber) {
        getmParams().clear();
        put("bookingNumber", bookingNumber);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.agentBookingConfirmUrl + bookingNumber)
                .usePut()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (checkSuccess(data)) {
                            mvpView.onConfirmSuccess();
                        } else {
                            // A refusal goes to onConfirmFailed with the server's code and
                            // message.
                            mvpView.onConfirmFailed(data != null ? data.code : null, data != null ? data.message : null);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // The same shared call as cancelBooking's failure.
                        mvpView.onActionFailed(data != null ? data.code : null, data != null ? data.message : null);
                    }
                }).execute();
    }
}
