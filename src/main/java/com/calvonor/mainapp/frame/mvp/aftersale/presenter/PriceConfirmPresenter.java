/*
 * Sends the user's answer to a changed refund amount. confirmPrice and rejectPrice share send,
 * which posts the application id and the refund order id to the URL for that action. The confirm
 * flag, captured by the ApiCallback, chooses which pair of AfterSaleActionCallback methods
 * receives the result.
 */
package com.calvonor.mainapp.frame.mvp.aftersale.presenter;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.mvp.aftersale.view.AfterSaleActionCallback;
import com.calvonor.mainapp.frame.presenter.ApiCallback;

/**
 * 商家改过售后的退款金额后，用户确认或拒绝这个金额。
 */
public class PriceConfirmPresenter extends Presenter<AfterSaleActionCallback> {

    public PriceConfirmPresenter(Context context, AfterSaleActionCallback callback) {
        super(context, callback);
    }

    /**
     * @param id            售后申请的 id
     * @param refundOrderId 退款单 id
     */
    public void confirmPrice(String id, String refundOrderId) {
        send(HttpConstants.salePriceConfirmUrl, id, refundOrderId, true);
    }

    public void rejectPrice(String id, String refundOrderId) {
        send(HttpConstants.salePriceRejectUrl, id, refundOrderId, false);
    }

    /**
     * confirm must be final so the anonymous callback can read it; it only chooses the view
     * method, while url alone chooses the endpoint.
     */
    private void send(String url, String id, String refundOrderId, final boolean confirm) {
        // The shared mParams is cleared so only id and refundOrderId are posted.
        getmParams().clear();
        put("id", id);
        put("refundOrderId", refundOrderId);
        new HttpJsonRequest<String>(mContext)
                .setUrl(url)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // For example, rejectPrice posts to salePriceRejectUrl with confirm false,
                        // so a success here calls onRejectSuccess.
                        if (confirm) {
                            mvpView.onConfirmSuccess();
                        } else {
                            mvpView.onRejectSuccess();
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // The server message is toasted before the view is told, whichever action
                        // failed.
                        if (message != null) {
                            ToastUtil.makeToast(mContext, message);
                        }
                        if (confirm) {
                            mvpView.onConfirmFailed();
                        } else {
                            mvpView.onRejectFailed();
                        }
                    }
                }).execute();
    }
}
