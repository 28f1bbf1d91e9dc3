/*
 * Reports whether a requested action succeeded or failed.
 */
package com.calvonor.communication_core;

public interface CommonActionCallBack {

    void onSuccess();

    void onFailure();
}
