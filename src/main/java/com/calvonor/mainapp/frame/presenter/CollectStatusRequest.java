/*
 * Asks the collection-status endpoint whether the user has collected an object; StatusQuery sends
 * the request and reports to the callback.
 */
package com.calvonor.mainapp.frame.presenter;

import android.content.Context;

import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.callback.CollectStatusCallback;

/**
 * Whether the user has collected an object of a source type (e.g. "13" shop, "29" soft
 * decoration).
 */
public class CollectStatusRequest {
    private final Context context;
    private final CollectStatusCallback callback;

    public CollectStatusRequest(Context context, CollectStatusCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * loadStatus and queryStatus send the same request.
     */
    public void loadStatus(String objectId, String sourceType) {
        queryStatus(objectId, sourceType);
    }

    public void queryStatus(String objectId, String sourceType) {
        // Only the URL differs from AttentionStatusRequest's query.
        StatusQuery.query(context, HttpConstants.isItemCollectionedUrl, objectId, sourceType, callback);
    }
}
