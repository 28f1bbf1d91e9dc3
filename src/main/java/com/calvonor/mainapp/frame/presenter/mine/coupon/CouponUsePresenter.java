/*
 * The two overloads build different requests and both hand them to send. The first is a PUT with
 * the code appended to the URL and no parameters; the second is a POST with action,
 * promotionTicketId and ticketId. send attaches the shared parameter map, skips the cache and maps
 * the answer to the view. The view gets success only when checkSuccess accepts the response, and
 * onUseError otherwise.
 */
package com.calvonor.mainapp.frame.presenter.mine.coupon;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.mine.coupon.view.CouponUseView;

/**
 * Marks a coupon as used: the user's own coupon by its code (coupon/used), a gifted ticket by its
 * promotion ticket id and ticket id (ticket service).
 */
public class CouponUsePresenter extends Presenter<CouponUseView> {

    public CouponUsePresenter(Context context, CouponUseView view) {
        super(context, view);
    }

    public void useCoupon(String code) {
        // The map is cleared even though nothing is added, so send does not post keys left over
        // from an earlier ticket call.
        getmParams().clear();
        send(new HttpJsonRequest<String>(mContext).setUrl(HttpConstants.couponUsedUrl + code).usePut());
    }

    public void useCoupon(int promotionTicketId, int ticketId) {
        getmParams().clear();
        put("action", "use");
        put("promotionTicketId", promotionTicketId);
        put("ticketId", ticketId);
        send(new HttpJsonRequest<String>(mContext).setUrl(HttpConstants.ticketUrl).usePost());
    }

    private void send(HttpJsonRequest<String> request) {
        request.setParams(mParams)
                .setBypassCache(true)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (checkSuccess(data)) {
                            mvpView.onUseSuccess();
                        } else {
                            // When the server answered but the response was rejected, success
                            // carries the server's own flag. A null response gives false, with
                            // null code and message.
                            mvpView.onUseError(data != null && data.success, data != null ? data.code : null,
                                    data != null ? data.message : null);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // A transport failure always reports success as false.
                        mvpView.onUseError(false, data != null ? data.code : null, data != null ? data.message : null);
                    }
                }).execute();
    }
}
