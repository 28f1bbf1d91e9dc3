/*
 * Sends one POST that removes an object from the user's collection, with the app id attached. It
 * forwards the outcome to the UncollectCallback given at construction.
 */
package com.calvonor.mainapp.frame.presenter.interaction.collect;

import android.content.Context;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.interaction.collect.listener.UncollectCallback;

import java.util.HashMap;

/**
 * Removes an object of a source type from the user's collection.
 */
public class UncollectRequest {
    private final Context context;
    private final UncollectCallback callback;

    public UncollectRequest(Context context, UncollectCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * sourceType is a String here, while CollectRequest.addCollect takes an int; either way it is
     * put into the params map as given.
     */
    public void cancelCollect(String objectId, String sourceType) {
        HashMap<String, Object> params = new HashMap<>();
        // The app id is sent with every removal, as in CollectRequest.
        params.put("appId", GlobalConstants.HX_APPID);
        params.put("objectId", objectId);
        params.put("sourceType", sourceType);
        new HttpJsonRequest<String>(context)
                .setUrl(HttpConstants.cancelCollectionUrl)
                .usePost()
                .setParams(params)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // The data is passed on as text when present, otherwise as null.
                        callback.onUncollectSuccess(data != null ? data.toString() : null);
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // The code is passed as the first argument, which UncollectCallback names
                        // msg; the message is passed second.
                        callback.onUncollectError(code, message);
                    }
                }).execute();
    }
}
