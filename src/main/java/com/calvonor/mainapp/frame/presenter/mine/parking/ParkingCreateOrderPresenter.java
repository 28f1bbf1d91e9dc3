/*
 * Posts the parking order number, the same three deduction flags used by the fee preview, the cash
 * amount as a string and the score to reduce. It receives the payment order as a
 * PaymentOrderWeixinBean for the view. The amounts are sent as given and are not recomputed here.
 * A payload that cannot be read as the bean goes to the same failure method as a server error,
 * with null code and message.
 */
package com.calvonor.mainapp.frame.presenter.mine.parking;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.vip.PaymentOrderWeixinBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.mine.parking.view.ParkingCreateOrderView;

/**
 * Creates the payment order of a parking fee with the chosen deductions, the cash to pay and the
 * score used.
 */
public class ParkingCreateOrderPresenter extends Presenter<ParkingCreateOrderView> {

    public ParkingCreateOrderPresenter(Context context, ParkingCreateOrderView view) {
        super(context, view);
    }

    public void createOrder(String parkingOrderNo, boolean useRights, boolean useScore, boolean useTicket,
                            String actualCash, int reduceScore) {
        // Cleared so that no key from an earlier request on this presenter is posted.
        getmParams().clear();
        put("parkingOrderNo", parkingOrderNo);
        put("useRights", useRights);
        put("useScore", useScore);
        put("useTicket", useTicket);
        // actualCash keeps the caller's string format exactly, while reduceScore goes as an int.
        put("actualCash", actualCash);
        put("reduceScore", reduceScore);
        new HttpJsonRequest<PaymentOrderWeixinBean>(mContext)
                .setUrl(HttpConstants.parkingCreateOrderUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(PaymentOrderWeixinBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        PaymentOrderWeixinBean bean = ResponseReader.bean(data, PaymentOrderWeixinBean.class);
                        if (bean != null) {
                            mvpView.onCreateOrderSuccess(bean);
                        } else {
                            mvpView.onCreateOrderFail(null, null);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onCreateOrderFail(code, message);
                    }
                }).execute();
    }
}
