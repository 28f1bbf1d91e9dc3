/*
 * Loads the house shown on the broker booking form and submits that booking. The house is passed
 * on only when the view also implements HouseInfoView, which is checked at run time because the
 * presenter is typed to BookingConfirmView. The booking is posted with a parameter map the caller
 * builds. Only an answer holding a BookingNumberBean counts as success; anything else is reported
 * as a failure.
 */
package com.calvonor.mainapp.frame.mvp.presenter.appointment;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.appointment.BookingNumberBean;
import com.calvonor.mainapp.frame.bean.appointment.BrokerHouseBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.mvp.callback.common.BookingConfirmView;
import com.calvonor.mainapp.frame.mvp.callback.common.appointment.HouseInfoView;

import java.util.Map;

/**
 * 预约经纪人看房：加载要看的房源（agentHouseInfoUrl，交给同时实现了 {@link HouseInfoView} 的页面），
 * 提交预约（agentBookingAddUrl，成功得到预约单号）。
 */
public class BookingConfirmPresenter extends Presenter<BookingConfirmView> {

    public BookingConfirmPresenter(Context context, BookingConfirmView view) {
        super(context, view);
    }

    public void loadHouseInfo(String houseId) {
        // The house id is appended to the URL and no parameters are set, so the shared map is
        // neither used nor cleared.
        new HttpJsonRequest<BrokerHouseBean>(mContext)
                .setUrl(HttpConstants.agentHouseInfoUrl + houseId)
                .useGet()
                .setResponseClass(BrokerHouseBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // All three conditions must hold. A refusal, a body of another type, or a
                        // view without HouseInfoView leaves the view uncalled.
                        if (checkSuccess(data) && data.data instanceof BrokerHouseBean && mvpView instanceof HouseInfoView) {
                            ((HouseInfoView<BrokerHouseBean>) mvpView).showHouseInfo((BrokerHouseBean) data.data);
                        }
                    }

                    // A failed house load produces no view call.
                    @Override
                    public void onFailure(ResponseData data) {
                    }
                }).execute();
    }

    public void submitBooking(Map<String, Object> bookingParams) {
        // The caller's map is sent as it is; this presenter's own parameter map plays no part.
        new HttpJsonRequest<BookingNumberBean>(mContext)
                .setUrl(HttpConstants.agentBookingAddUrl)
                .usePost()
                .setParams(bookingParams)
                .setResponseClass(BookingNumberBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // A passed check without a BookingNumberBean body is still treated as a
                        // failure, so onBookingSuccess never runs without a bean to read the
                        // number from.
                        if (checkSuccess(data) && data.data instanceof BookingNumberBean) {
                            mvpView.onBookingSuccess(((BookingNumberBean) data.data).bookingNumber);
                        } else {
                            onFailure(data);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // Handles both the refusals routed here from onSuccess and the
                        // unreachable-server cases; data may be null.
                        mvpView.onBookingFailed(data != null ? data.code : null, data != null ? data.message : null);
                    }
                }).execute();
    }
}
