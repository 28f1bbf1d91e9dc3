/*
 * Reports whether an after-sale submit succeeded or failed, with no detail.
 */
package com.calvonor.mainapp.frame.presenter.aftersale.callback;

public interface SubmitCallback {
    void onSubmitSuccess();

    void onSubmitFail();
}
