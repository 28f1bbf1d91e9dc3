/*
 * Stand-in for Huawei HMS push (not served here). There is no push cloud: asking for a push token
 * fails with "not available".
 */
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    /** Status code of a request when HMS cannot be reached. */
    public static final int CODE_NOT_AVAILABLE = -1;

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException(CODE_NOT_AVAILABLE, "HMS push is not available");
    }
}
