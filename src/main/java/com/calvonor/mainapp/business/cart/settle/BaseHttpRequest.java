package com.calvonor.mainapp.business.cart.settle;

import android.content.Context;
import android.os.Bundle;

import java.io.Serializable;

/**
 * Base of the settle requests that answer with a Bundle: the result under a data key and the
 * server's message under MSG.
 */
public abstract class BaseHttpRequest {
    public static final String MSG = "msg";

    protected final Context context;
    protected final BaseCallBackListener listener;

    protected BaseHttpRequest(Context context, BaseCallBackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    protected void deliver(String dataKey, Serializable data, String message) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(dataKey, data);
        bundle.putString(MSG, message);
        listener.onSuccess(bundle);
    }
}
