/*
 * Sends a GET with appId, objectId and sourceType, caching bypassed, and turns the answer's data
 * into a Boolean with parse. A readable status goes to both onStatusLoaded and onResult. A failed
 * request, or data that parse cannot read, goes to both onStatusError and onFailure.
 */
package com.calvonor.mainapp.frame.presenter;

import android.content.Context;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.presenter.callback.CollectStatusCallback;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.HashMap;

/**
 * Asks a yes/no status of the user about an object (objectId, sourceType) and hands it to a
 * CollectStatusCallback under both of its names. The answer's data is true/false, or an object
 * whose first boolean field carries it.
 */
final class StatusQuery {

    private StatusQuery() {
    }

    static void query(Context context, String url, String objectId, String sourceType, final CollectStatusCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appId", GlobalConstants.HX_APPID);
        params.put("objectId", objectId);
        params.put("sourceType", sourceType);
        new HttpJsonRequest<String>(context)
                .setUrl(url)
                .useGet()
                .setBypassCache(true)
                .setParams(params)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        Boolean state = parse(data);
                        if (state == null) {
                            // Unreadable data takes the same path as a failed request, so the
                            // callback never receives a null status.
                            onError(true, null, null);
                            return;
                        }
                        callback.onStatusLoaded(state);
                        callback.onResult(state);
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        callback.onStatusError();
                        callback.onFailure();
                    }
                }).execute();
    }

    /**
     * Returns null when the data is null, is not valid JSON, or holds no boolean where one is
     * looked for; the catch turns any parse failure into that null.
     */
    static Boolean parse(Object data) {
        if (data == null) return null;
        try {
            JsonElement root = JsonParser.parseString(data.toString());
            if (root.isJsonPrimitive()) {
                // Any primitive is read with Gson's getAsBoolean: the string "true" in any letter
                // case gives true, and other strings or numbers, such as 1, give false.
                return root.getAsBoolean();
            }
            if (root.isJsonObject()) {
                // Fields are checked in the object's order and the first real boolean wins; a
                // string field holding "true" is passed over here.
                for (java.util.Map.Entry<String, JsonElement> entry : root.getAsJsonObject().entrySet()) {
                    JsonElement value = entry.getValue();
                    if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean()) {
                        return value.getAsBoolean();
                    }
                }
            }
        } catch (RuntimeException e) {
            // not a status
        }
        return null;
    }
}
