/*
 * Sends a POST to the default-address update URL with the address id, user id and app id, and
 * reports the outcome to an IAddressStatusView. The reply is read as a plain String. Only a reply
 * flagged as success and carrying code "200" counts as updated; every other outcome goes to
 * showStatusError.
 */
package com.calvonor.mainapp.frame.presenters.mine.address;

import android.content.Context;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.address.view.IAddressStatusView;

public class AddressStatusPresenter extends Presenter<IAddressStatusView> {
    /**
     * Built once in the constructor and reused by every requestAddressStatus call, which sets its
     * parameters, URL and callback again each time.
     */
    private HttpRequest request;

    public AddressStatusPresenter(Context context, IAddressStatusView view) {
        super(context, view);
        request = new HttpJsonRequest<String>(context);
    }

    public void requestAddressStatus(long addressId, int userId) {
        put("userAddressId", addressId);
        put("userId", userId);
        put("appId", GlobalConstants.HX_APPID);

        request.setParams(mParams)
                .setUrl(HttpConstants.updateDefaultAddressUrl)
                .usePost().setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.showStatusError(data.code, data.message);
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        // Both checks must pass. A reply flagged as success but with another code,
                        // for example "500", still reaches showStatusError.
                        if (data.success && data.code.equals("200")) {
                            // Hands back the addressId the caller passed in, so the view knows
                            // which address the message refers to.
                            mvpView.showStatusUpdated(data.message, addressId);
                        } else {
                            mvpView.showStatusError(data.code, data.message);
                        }
                    }
                }).execute();
    }
}
