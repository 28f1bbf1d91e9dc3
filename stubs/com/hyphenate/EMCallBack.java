/*
 * Stand-in for the Hyphenate (Easemob) IM SDK (not served here): the outcome of an IM operation.
 */
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
