/*
 * Posts a car number to the binding endpoint and passes the ApiCallback's split reply to the view:
 * data as a string on success, code and message on error.
 */
package com.calvonor.mainapp.frame.presenter.mine.user;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.mine.user.view.ParkingBindView;

/**
 * Binds a car number (area-number, e.g. "沪A-12345") to the user.
 */
public class ParkingBindPresenter extends Presenter<ParkingBindView> {

    public ParkingBindPresenter(Context context, ParkingBindView view) {
        super(context, view);
    }

    public void bindCarNumber(String carNumber) {
        // Only carNumber is sent; clearing drops anything left in the shared params from an
        // earlier call.
        getmParams().clear();
        put("carNumber", carNumber);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.parkingBindCarUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // The success payload is turned into text with toString, or null when
                        // there is none.
                        mvpView.onBindSuccess(data != null ? data.toString() : null);
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onBindFail(code, message);
                    }
                }).execute();
    }
}
