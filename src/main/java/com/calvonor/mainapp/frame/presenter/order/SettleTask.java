/*
 * Formats the serial number into paymentInfoUrl and posts the payment line ids there as a JSON
 * body, then reports yes or no through SettleCallback. A reply that the base presenter's
 * checkSuccess accepts yields onSuccess. A rejected reply first shows the server's message as a
 * toast, when there is one, and then calls onFailure. A transport failure goes straight to
 * onFailure without a toast.
 */
package com.calvonor.mainapp.frame.presenter.order;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.order.callback.SettleCallback;

import java.util.List;

/**
 * Checks with the order service that an order's payment lines can still be paid (payment info
 * by serial number) before the pay screen opens.
 */
public class SettleTask extends Presenter<SettleCallback> {

    public SettleTask(Context context, SettleCallback callback) {
        super(context, callback);
    }

    public void settle(String serialNumber, List<String> paymentLineIds) {
        // Clears parameters left by an earlier call, so paymentLineIds is the only parameter sent.
        getmParams().clear();
        put("paymentLineIds", paymentLineIds);
        new HttpJsonRequest<String>(mContext)
                .setUrl(String.format(HttpConstants.paymentInfoUrl, serialNumber))
                .usePost()
                .setJsonBody(true)
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (checkSuccess(data)) {
                            if (mvpView != null) mvpView.onSuccess();
                        } else {
                            if (data != null && data.message != null) ToastUtil.makeToast(mContext, data.message);
                            if (mvpView != null) mvpView.onFailure();
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // Unlike the rejected-reply branch, no message is shown here; the callback
                        // alone learns of the failure.
                        if (mvpView != null) mvpView.onFailure();
                    }
                }).execute();
    }
}
