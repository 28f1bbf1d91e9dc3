/*
 * Joins a list's ids into one comma-separated parameter, asks the big-data service for their pv
 * history with a GET, and parses the JSON answer into BigDataBean rows for the callback.
 * onRequestStart comes before each request; afterwards the callback gets either onSuccess with the
 * rows, or both onFailure and onError with the raw response. The four public entry points all do
 * the same as queryHistory.
 */
package com.calvonor.mainapp.frame.presenter;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.publicdata.app.constants.BaseUrlConstants;
import com.calvonor.library.utils.JsonUtil;
import com.ralbetra.publicdata.bigdata.api.callback.BigDataCallback;
import com.ralbetra.publicdata.bigdata.bean.BigDataBean;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports the ids a list shows to the big-data service and hands back their page-view history
 * (pv), so the screen can show view counts.
 */
public class BigDataTracker extends Presenter<BigDataCallback> {

    public BigDataTracker(Context context, BigDataCallback callback) {
        super(context, callback);
    }

    public void report(String owner, String operation, List<String> ids) {
        queryHistory(owner, operation, ids);
    }

    public void uploadExposure(String owner, String operation, List<String> ids) {
        queryHistory(owner, operation, ids);
    }

    public void trackExposure(String owner, String operation, List<String> ids) {
        queryHistory(owner, operation, ids);
    }

    public void requestViewCounts(String owner, String operation, List<String> ids) {
        queryHistory(owner, operation, ids);
    }

    public void queryHistory(String owner, String operation, List<String> ids) {
        // Example: ids [a, b, c] become "a,b,c"; a null or empty list sends an empty ids value.
        StringBuilder sb = new StringBuilder();
        if (ids != null) {
            for (int i = 0; i < ids.size(); i++) {
                if (i > 0) sb.append(",");
                sb.append(ids.get(i));
            }
        }
        // Parameters are presenter state shared between calls, so stale ones are cleared first.
        getmParams().clear();
        put("owner", owner);
        put("operation", operation);
        put("datatypes", "history");
        put("fields", "pv");
        put("ids", sb.toString());
        if (mvpView != null) mvpView.onRequestStart();
        new HttpJsonRequest<String>(mContext)
                .useGet()
                .setUrl(BaseUrlConstants.bigdataUrl)
                .setParams(mParams)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData result) {
                        // Without a callback the answer is dropped.
                        if (mvpView == null) return;
                        List<BigDataBean> beans = null;
                        try {
                            // The answer's data is read as JSON text holding a code and an info
                            // array.
                            JSONObject body = new JSONObject(String.valueOf(result.data));
                            // Only code "200" yields rows; any other code leaves beans null and
                            // counts as a failure.
                            if ("200".equals(body.optString("code"))) {
                                beans = JsonUtil.fromJsonToList(body.optString("info"), BigDataBean.class);
                            }
                        } catch (Exception e) {
                            // A body that is not valid JSON, or info that cannot be parsed, is
                            // also a failure.
                            beans = null;
                        }
                        if (beans == null) {
                            // A failure calls both onFailure and onError, so a callback may act on
                            // either.
                            mvpView.onFailure(result);
                            mvpView.onError(result);
                        } else {
                            mvpView.onSuccess(beans);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData result) {
                        if (mvpView != null) {
                            mvpView.onFailure(result);
                            mvpView.onError(result);
                        }
                    }
                }).execute();
    }
}
