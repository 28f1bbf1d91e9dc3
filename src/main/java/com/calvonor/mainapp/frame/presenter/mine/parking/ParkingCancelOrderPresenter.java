/*
 * POSTs the serial number of a parking payment order to the cancel endpoint and reports to the
 * view. On success the view gets the payload as text; on error it gets the server's code and
 * message.
 */
package com.calvonor.mainapp.frame.presenter.mine.parking;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.mine.parking.view.ParkingCancelOrderView;

/**
 * Cancels an unpaid parking payment order by its serial number.
 */
public class ParkingCancelOrderPresenter extends Presenter<ParkingCancelOrderView> {

    public ParkingCancelOrderPresenter(Context context, ParkingCancelOrderView view) {
        super(context, view);
    }

    public void cancelOrder(String serialNumber) {
        // Clearing first keeps keys from an earlier use of the shared parameter map out of this
        // request.
        getmParams().clear();
        put("serialNumber", serialNumber);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.parkingCancelOrderUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // The payload is turned into text with toString, and a null payload stays
                        // null. The view receives it as its message.
                        mvpView.onCancelOrderSuccess(data != null ? data.toString() : null);
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onCancelOrderFail(code, message);
                    }
                }).execute();
    }
}
