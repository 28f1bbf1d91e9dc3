/*
 * Looks up the outcome of one parking payment order and shows it on a ParkingPaymentView. The
 * order number is appended to the result URL and the GET is sent with the cache bypassed. A parsed
 * bean goes to showPaymentInfo; anything else ends in onLoadError.
 */
package com.calvonor.mainapp.frame.presenter.mine.vip;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.vip.VipPaymentBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.ParkingPaymentView;

/**
 * The state of a parking payment order, shown after paying.
 */
public class ParkingPaymentPresenter extends Presenter<ParkingPaymentView> {

    public ParkingPaymentPresenter(Context context, ParkingPaymentView view) {
        super(context, view);
    }

    /**
     * orderNo is concatenated onto the URL as given rather than sent as a parameter, so the
     * cleared parameter map stays empty. A null orderNo becomes the text null in the URL.
     */
    public void loadPaymentResult(String orderNo) {
        getmParams().clear();
        new HttpJsonRequest<VipPaymentBean>(mContext)
                .setUrl(HttpConstants.parkingPaymentResultUrl + orderNo)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(VipPaymentBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        VipPaymentBean bean = ResponseReader.bean(data, VipPaymentBean.class);
                        if (bean != null) {
                            mvpView.showPaymentInfo(bean);
                        } else {
                            // A reply that parses to no bean is reported as an error with success
                            // true and a null code and message, so onLoadError must cope with
                            // nulls.
                            mvpView.onLoadError(true, null, null);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onLoadError(success, code, message);
                    }
                }).execute();
    }
}
