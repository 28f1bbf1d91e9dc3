/*
 * Sends one POST that adds an object to the user's collection, with the app id attached. It
 * forwards the outcome to the CollectCallback given at construction.
 */
package com.calvonor.mainapp.frame.presenter.interaction.collect;

import android.content.Context;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.interaction.collect.listener.CollectCallback;

import java.util.HashMap;

/**
 * Adds an object (source type, id, title and picture) to the user's collection.
 */
public class CollectRequest {
    private final Context context;
    /**
     * One callback serves every addCollect call made on this instance.
     */
    private final CollectCallback callback;

    public CollectRequest(Context context, CollectCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Each call builds its own params map, so concurrent calls don't share request state.
     */
    public void addCollect(int sourceType, String objectId, String title, String picture) {
        HashMap<String, Object> params = new HashMap<>();
        // The app id from GlobalConstants is sent with every add, beside the caller's four values.
        params.put("appId", GlobalConstants.HX_APPID);
        params.put("sourceType", sourceType);
        params.put("objectId", objectId);
        params.put("title", title);
        params.put("picture", picture);
        new HttpJsonRequest<String>(context)
                .setUrl(HttpConstants.addCollectionUrl)
                .usePost()
                .setParams(params)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // Any answer data is passed on as its toString text; absent data becomes
                        // null.
                        callback.onCollectSuccess(data != null ? data.toString() : null);
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // The error code goes into the first argument, which CollectCallback names
                        // msg, and the server message into the second.
                        callback.onCollectError(code, message);
                    }
                }).execute();
    }
}
