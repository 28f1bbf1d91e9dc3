/*
 * View callback that reports whether a register call succeeded or failed.
 */
package com.calvonor.mainapp.frame.presenters.view;

public interface IJPushRegisterView {
    void onSuccess();
    void onFailure();
}
