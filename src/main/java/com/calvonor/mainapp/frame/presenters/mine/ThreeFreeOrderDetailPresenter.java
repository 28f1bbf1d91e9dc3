/*
 * Fetches the detail of a free order and submits a cancellation for it, reporting results to a
 * FreeOrderCallback view. Both methods add their fields to the inherited mParams map, which
 * already holds the app, version and device values seeded by UserCenterPresenter. They send it
 * through the shared request object, and results arrive asynchronously through UserCallback.
 */
package com.calvonor.mainapp.frame.presenters.mine;

import android.content.Context;

import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.mainapp.frame.bean.mine.FreeOrderDetailBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.view.FreeOrderCallback;

public class ThreeFreeOrderDetailPresenter extends UserCenterPresenter<FreeOrderCallback> {
    public ThreeFreeOrderDetailPresenter(Context mContext, FreeOrderCallback mvpView) {
        super(mContext, mvpView);
    }

    /**
     * Sends orderType and orderId as a GET query. The view gets the parsed FreeOrderDetailBean
     * only when the response is flagged successful and its code is the string "200"; otherwise it
     * gets showError.
     */
    public void loadFreeOrderDetail(int orderType, String orderId) {

        mParams.put("orderType", orderType);
        mParams.put("orderId", orderId);
        request.setParams(mParams)
                .setUrl(HttpConstants.sanmianBookingInfoUrl).useGet()
                .setResponseClass(FreeOrderDetailBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.showError(data.code, data.message);
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        if (data.success && data.code.equals("200")) {
                            mvpView.showFreeOrderDetail((FreeOrderDetailBean) data.data);
                        } else {
                            mvpView.showError(data.code, data.message);
                        }
                    }
                }).execute();

    }


    /**
     * Posts orderId for cancellation. Success and failure alike go to showError2 with the code and
     * message, so the view tells them apart by the code.
     */
    public void cancelFreeOrder(String orderId){
        mParams.put("orderId",orderId);
        request.setParams(mParams).setResponseClass(String.class)
                .setUrl(HttpConstants.sanmianUserCheckUrl).usePost()
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        mvpView.showError2(data.code, data.message);
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.showError2(data.code, data.message);
                      }
                }).execute();
    }
}
