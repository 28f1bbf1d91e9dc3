/*
 * Posts the id of an after-sale application to the cancel URL, then calls onCancelSuccess or
 * onCancelFailed on the CancelApplyCallback and toasts the server's message on failure.
 */
package com.calvonor.mainapp.frame.mvp.aftersale.presenter;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.mvp.aftersale.view.CancelApplyCallback;
import com.calvonor.mainapp.frame.presenter.ApiCallback;

/**
 * 撤销一条售后申请。
 */
public class CancelApplyPresenter extends Presenter<CancelApplyCallback> {

    public CancelApplyPresenter(Context context, CancelApplyCallback callback) {
        super(context, callback);
    }

    /**
     * @param id 售后申请的 id
     */
    public void cancel(int id) {
        getmParams().clear();
        // mParams is cleared first, so only the id is posted.
        put("id", id);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.saleCancelUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // The returned data is never read; reaching onData is what counts as
                        // success.
                        mvpView.onCancelSuccess();
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // A null message means no toast, but onCancelFailed is called for every
                        // error.
                        if (message != null) {
                            ToastUtil.makeToast(mContext, message);
                        }
                        mvpView.onCancelFailed();
                    }
                }).execute();
    }
}
