/*
 * Asks the attention-status endpoint whether the current user follows an object; StatusQuery sends
 * the request and hands the answer to the callback.
 */
package com.calvonor.mainapp.frame.presenter;

import android.content.Context;

import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.callback.CollectStatusCallback;

/**
 * Whether the user follows someone of a source type (e.g. "15" designer, "17" user).
 */
public class AttentionStatusRequest {
    private final Context context;
    private final CollectStatusCallback callback;

    public AttentionStatusRequest(Context context, CollectStatusCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void queryStatus(String objectId, String sourceType) {
        // Shares StatusQuery with CollectStatusRequest; only the URL differs.
        StatusQuery.query(context, HttpConstants.isItemAttentionedUrl, objectId, sourceType, callback);
    }
}
