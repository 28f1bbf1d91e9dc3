/*
 * Posts the parking order number and three deduction flags to the check endpoint and receives a
 * priced PaymentOrderBean. The callback keeps the caller's checkTag and returns it with every
 * outcome. A screen that fires several previews can therefore tell which request each answer
 * belongs to.
 */
package com.calvonor.mainapp.frame.presenter.mine.parking;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.vip.PaymentOrderBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.mine.parking.view.ParkingCheckCarView;

/**
 * Previews the fee of a parking order with or without each deduction (member rights, score,
 * parking ticket).
 */
public class ParkingCheckCarPresenter extends Presenter<ParkingCheckCarView> {

    public ParkingCheckCarPresenter(Context context, ParkingCheckCarView view) {
        super(context, view);
    }

    /**
     * checkTag is never sent to the server; it is only echoed back to the view.
     */
    public void checkCar(String parkingOrderNo, boolean useRights, boolean useScore, boolean useTicket, final String checkTag) {
        getmParams().clear();
        put("parkingOrderNo", parkingOrderNo);
        put("useRights", useRights);
        put("useScore", useScore);
        put("useTicket", useTicket);
        new HttpJsonRequest<PaymentOrderBean>(mContext)
                .setUrl(HttpConstants.parkingCheckCarUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(PaymentOrderBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        PaymentOrderBean bean = ResponseReader.bean(data, PaymentOrderBean.class);
                        if (bean != null) {
                            mvpView.onCheckCarSuccess(bean, checkTag);
                        } else {
                            // A payload that ResponseReader cannot read as the bean counts as a
                            // failure with no code or message, but it still carries the tag.
                            mvpView.onCheckCarFail(null, null, checkTag);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onCheckCarFail(code, message, checkTag);
                    }
                }).execute();
    }
}
