/*
 * Adds one object to the user's wish list by posting its key, type, title, picture and ratio as a
 * JSON body. On success the callback gets the returned data as text. On failure it gets the code
 * and message.
 */
package com.calvonor.mainapp.frame.presenters.wish;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.wish.WishObjBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenters.wish.callback.WishCollectCallback;

/**
 * Adds an object (goods, picture, case...) to the user's wish list; the callback gets the new
 * wish id.
 */
public class WishAddHelper extends Presenter<WishCollectCallback> {

    public WishAddHelper(Context context, WishCollectCallback callback) {
        super(context, callback);
    }

    public void add(WishObjBean wish) {
        // Clears values left by an earlier call, since the parameter map is shared.
        getmParams().clear();
        put("objKey", wish.objKey);
        put("objType", wish.getObjType());
        put("objTitle", wish.getObjTitle());
        put("objPic", wish.getObjPic());
        put("objRatio", wish.getObjRatio());
        new HttpJsonRequest<String>(mContext)
                .setJsonBody(true)
                .setUrl(HttpConstants.addWillingObjUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // The data is passed on as its toString text, or null when none came back.
                        mvpView.onSuccess(data != null ? data.toString() : null);
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onError(code, message);
                    }
                }).execute();
    }
}
