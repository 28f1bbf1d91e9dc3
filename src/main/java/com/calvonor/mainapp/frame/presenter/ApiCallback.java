package com.calvonor.mainapp.frame.presenter;

import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;

/**
 * Callback of a request whose answer counts only with success and code "200": that answer's data
 * goes to onData, any other answer or a transport/HTTP failure to onError (success flag of the
 * answer, false when there was none; code and message of the answer).
 */
public abstract class ApiCallback extends UserCallback {

    public abstract void onData(Object data);

    public abstract void onError(boolean success, String code, String message);

    @Override
    public void onSuccess(ResponseData data) {
        if (isSuccess(data)) {
            onData(data.data);
        } else {
            onError(data != null && data.success, data != null ? data.code : null, data != null ? data.message : null);
        }
    }

    @Override
    public void onFailure(ResponseData data) {
        onError(false, data != null ? data.code : null, data != null ? data.message : null);
    }
}
