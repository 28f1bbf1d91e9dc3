/*
 * Posts the return voucher of an after-sale request as a JSON body built from the presenter's
 * params, and reports plain success or failure to the SubmitCallback. Each submit clears the
 * params first, so nothing from an earlier submit is sent again. The answer is judged only by
 * checkSuccess, and its content is never read. A refused answer shows the server's message when
 * there is one, and a failed request ends in onFailure with no toast.
 */
package com.calvonor.mainapp.frame.presenter.customer.impl;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.customer.view.SubmitCallback;

import java.util.List;

/**
 * Submits the return shipment voucher of an after-sale request: the carrier's name, the
 * tracking number, a note and the photo URLs.
 */
public class RefundSubmitter extends Presenter<SubmitCallback> {

    public RefundSubmitter(Context context, SubmitCallback callback) {
        super(context, callback);
    }

    /**
     * The parameters are sent under other key names: companyName as logisticsCompany,
     * expressNumber as logisticsNumber, and detailId as refundOrderId. photoUrls goes out as the
     * list attachmentUrlList.
     */
    public void submit(List<String> photoUrls, String companyName, String description, String expressNumber,
                       String returnInfoId, String detailId) {
        getmParams().clear();
        put("attachmentUrlList", photoUrls);
        put("logisticsCompany", companyName);
        put("description", description);
        put("logisticsNumber", expressNumber);
        put("returnInfoId", returnInfoId);
        put("refundOrderId", detailId);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.refundReturnInfoUrl)
                .usePost()
                .setJsonBody(true)
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (checkSuccess(data)) {
                            mvpView.onSuccess();
                        } else {
                            // The toast needs both a response and a message. onFailure follows in
                            // every case.
                            if (data != null && data.message != null) ToastUtil.makeToast(mContext, data.message);
                            mvpView.onFailure();
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onFailure();
                    }
                }).execute();
    }
}
