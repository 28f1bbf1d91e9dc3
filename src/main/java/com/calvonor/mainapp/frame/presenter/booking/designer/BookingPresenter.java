/*
 * Each of the four calls sends one request to a URL ending with the booking number. The detail is
 * a GET parsed into DesignerBDetailBean; the time change, confirmation and cancellation are POSTs
 * read as text. Every answer is split the same way: if checkSuccess accepts it, the view's success
 * method runs. If checkSuccess refuses it, or the request fails, the same fail method gets the
 * response's code and message.
 */
package com.calvonor.mainapp.frame.presenter.booking.designer;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBDetailBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.view.booking.designer.BookingDetailView;

/**
 * A designer booking, by booking number: its detail, and changing, confirming or cancelling the
 * visit time.
 */
public class BookingPresenter extends Presenter<BookingDetailView<DesignerBDetailBean>> {

    public BookingPresenter(Context context, BookingDetailView<DesignerBDetailBean> view) {
        super(context, view);
    }

    /**
     * code and message read the response null-tolerantly, so a fail callback gets nulls instead of
     * throwing when no response came back.
     */
    private static String code(ResponseData data) {
        return data != null ? data.code : null;
    }

    private static String message(ResponseData data) {
        return data != null ? data.message : null;
    }

    public void loadDetail(String bookingNumber) {
        new HttpJsonRequest<DesignerBDetailBean>(mContext)
                .setUrl(HttpConstants.designerBookingDetailUrl + bookingNumber)
                .useGet()
                .setResponseClass(DesignerBDetailBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (checkSuccess(data)) {
                            // data.data is cast to DesignerBDetailBean, the response class set on
                            // this request.
                            mvpView.onDetailSuccess((DesignerBDetailBean) data.data);
                        } else {
                            mvpView.onDetailFail(code(data), message(data));
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // A failed request may bring no response, in which case code and message
                        // are both passed as null.
                        mvpView.onDetailFail(code(data), message(data));
                    }
                }).execute();
    }

    public void changeTime(String bookingNumber, String date) {
        // Only changeTime sends parameters; clearing the shared map first keeps anything from an
        // earlier request on this presenter out of it.
        getmParams().clear();
        put("arriveAtTime", date);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.designerBookingChangeTimeUrl + bookingNumber)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (checkSuccess(data)) {
                            // Unlike confirm and cancel, a successful time change also passes the
                            // view the response's code and message.
                            mvpView.onChangeTimeSuccess(code(data), message(data));
                        } else {
                            mvpView.onChangeTimeFail(code(data), message(data));
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onChangeTimeFail(code(data), message(data));
                    }
                }).execute();
    }

    public void confirmTime(String bookingNumber) {
        // No parameters are set; the request identifies the booking only by the number in the URL.
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.designerBookingConfirmTimeUrl + bookingNumber)
                .usePost()
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (checkSuccess(data)) {
                            mvpView.onConfirmSuccess();
                        } else {
                            mvpView.onConfirmFail(code(data), message(data));
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onConfirmFail(code(data), message(data));
                    }
                }).execute();
    }

    public void cancelBooking(String bookingNumber) {
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.designerBookingCancelUrl + bookingNumber)
                .usePost()
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (checkSuccess(data)) {
                            mvpView.onCancelSuccess();
                        } else {
                            mvpView.onCancelFail(code(data), message(data));
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onCancelFail(code(data), message(data));
                    }
                }).execute();
    }
}
