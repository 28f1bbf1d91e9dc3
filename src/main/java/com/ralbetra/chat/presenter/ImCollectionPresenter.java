/*
 * Sends shop favourite add, cancel and status-check requests as POSTs and reports results to an
 * IImCollectionPresenter view. Each method builds a fresh parameter map with source type "13" and
 * app id "c3", then configures and executes the one NetworkRequest held by this presenter. Each
 * call therefore replaces the parameters, url and callback left on that object by the previous
 * call. Responses are parsed as JSON from response.data: a "code" of "200" is success, while other
 * codes, JSON errors and transport failures go to onCollectionFailure.
 */
package com.ralbetra.chat.presenter;

import android.content.Context;

import com.ralbetra.chat.Constant.ApiConstants;
import com.ralbetra.chat.presenter.IPresenter.IImCollectionPresenter;
import com.crs.lib.network.callback.HttpResponse;
import com.crs.lib.network.callback.NetworkCallback;
import com.crs.lib.network.request.NetworkRequest;
import com.calvonor.middlelib.frame.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ImCollectionPresenter extends BasePresenter<IImCollectionPresenter> {

    /**
     * Shared by all three request methods and reconfigured on every call.
     */
    private final NetworkRequest request;

    public ImCollectionPresenter(Context context, IImCollectionPresenter iImCollectionPresenter) {
        super(context, iImCollectionPresenter);
        request = new NetworkRequest<>(context);
    }

    public void addCollection(String shopId) {
        Map<String, Object> params = new HashMap<>();
        params.put("channel", "shop");
        params.put("sourceType", "13");
        params.put("objectId", shopId);
        params.put("appId", "c3");
        // Only the add request carries the "shop" channel; cancel and query omit it.
        request.setParams(params).setUrl(ApiConstants.ADD_COLLECTION).usePost().setCallback(new NetworkCallback() {
            @Override
            public void onSuccess(HttpResponse response) {
                try {
                    JSONObject json = new JSONObject(response.data.toString());
                    String code = json.getString("code");
                    // Read before the code is checked, so a body without a boolean "dataMap"
                    // throws JSONException and is reported as a failure even when the code is
                    // "200".
                    boolean collectionSuccess = json.getBoolean("dataMap");
                    if ("200".equals(code)) {
                        mvpView.onCollectionSuccess(collectionSuccess);
                    }else {
                        // Passes the HttpResponse's own code string, not the body's "code", as the
                        // failure text.
                        mvpView.onCollectionFailure(response.code);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mvpView.onCollectionFailure(e.getMessage());
                }
            }

            @Override
            public void onFailure(HttpResponse response) {
                mvpView.onCollectionFailure(response.message);
            }
        }).execute();
    }

    public void cancelCollection(String shopId) {
        Map<String, Object> params = new HashMap<>();
        params.put("sourceType", "13");
        params.put("objectId", shopId);
        params.put("appId", "c3");
        request.setParams(params).setUrl(ApiConstants.CANCEL_COLLECTION).usePost().setCallback(new NetworkCallback() {
            @Override
            public void onSuccess(HttpResponse response) {
                try {
                    JSONObject json = new JSONObject(response.data.toString());
                    String code = json.getString("code");
                    // Cancel reads only the code; no "dataMap" value is needed here.
                    if ("200".equals(code)) {
                        mvpView.onCancelCollectionSuccess();
                    }else {
                        mvpView.onCollectionFailure(response.code);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mvpView.onCollectionFailure(e.getMessage());
                }
            }

            @Override
            public void onFailure(HttpResponse response) {
                mvpView.onCollectionFailure(response.message);
            }
        }).execute();
    }

    /**
     * objectId is the shop id. The result goes to the same onCollectionSuccess as an add, so the
     * view receives "is collected" in the same form for both.
     */
    public void queryCollection(String objectId, String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("objectId", objectId);
        params.put("sourceType", "13");
        params.put("appId", "c3");
        request.setParams(params).setUrl(ApiConstants.IS_COLLECTION).usePost().setCallback(new NetworkCallback() {
            @Override
            public void onSuccess(HttpResponse response) {
                try {
                    JSONObject json = new JSONObject(response.data.toString());
                    String code = json.getString("code");
                    // As in addCollection, a missing or non-boolean "dataMap" is reported as a
                    // failure before the code is looked at.
                    boolean collectionSuccess = json.getBoolean("dataMap");
                    if ("200".equals(code)) {
                        mvpView.onCollectionSuccess(collectionSuccess);
                    }else {
                        mvpView.onCollectionFailure(response.code);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mvpView.onCollectionFailure(e.getMessage());
                }
            }

            @Override
            public void onFailure(HttpResponse response) {
                mvpView.onCollectionFailure(response.message);
            }
        }).execute();
    }
}
