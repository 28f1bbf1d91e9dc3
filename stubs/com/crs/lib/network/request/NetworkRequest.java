/*
 * Stand-in for the in-house com.crs.lib network library (not served here): an HttpRequest that
 * can show a "loading" dialog over the activity it was made with while it is in flight.
 */
package com.crs.lib.network.request;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

public class NetworkRequest<T> extends HttpRequest<T> {
    private boolean showLoading;
    private ProgressDialog dialog;

    public NetworkRequest(Context context) {
        super(context);
    }

    public NetworkRequest<T> setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    @Override
    protected void onStart() {
        if (showLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
            if (dialog == null) {
                dialog = new ProgressDialog(context);
                dialog.setCancelable(false);
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    @Override
    protected void onFinish() {
        if (dialog != null && dialog.isShowing()) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                dialog.dismiss();
            }
        }
    }
}
