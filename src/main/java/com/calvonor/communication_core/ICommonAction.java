/*
 * Praise, follow and collect actions, each taking JSON parameters and reporting its outcome to the
 * callback.
 */
package com.calvonor.communication_core;

import com.google.gson.JsonObject;

public interface ICommonAction {

    void onPraiseAction(JsonObject jsonObject, CommonActionCallBack callBack);

    void onFollowAction(JsonObject jsonObject, CommonActionCallBack callBack);

    void onCollectAction(JsonObject jsonObject, CommonActionCallBack callBack);
}
