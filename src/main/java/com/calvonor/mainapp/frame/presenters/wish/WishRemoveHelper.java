/*
 * Deletes one wish by posting to a URL that ends with the wish id, with no body parameters. On
 * success onSuccess is called with no data; on failure the code and message are passed on.
 */
package com.calvonor.mainapp.frame.presenters.wish;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenters.wish.callback.WishActionCallback;

/**
 * Removes one wish (by its id) from the user's wish list.
 */
public class WishRemoveHelper extends Presenter<WishActionCallback> {

    public WishRemoveHelper(Context context, WishActionCallback callback) {
        super(context, callback);
    }

    public void remove(long wishId) {
        // Clears leftover parameters so nothing from an earlier call is sent with the delete.
        getmParams().clear();
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.deleteWillingObjUrl + wishId)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // Any data the server returns is ignored.
                        mvpView.onSuccess();
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onError(code, message);
                    }
                }).execute();
    }
}
