/*
 * Callback pair that reports whether an operation succeeded or failed.
 */
package com.calvonor.content.app.business.mine;

public interface onResultListener {
    void onSuccess();

    void onFailure();
}
