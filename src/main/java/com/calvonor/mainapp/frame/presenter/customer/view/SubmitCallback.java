/*
 * Reports whether a submission succeeded or failed, with no data either way.
 */
package com.calvonor.mainapp.frame.presenter.customer.view;

public interface SubmitCallback {
    void onSuccess();

    void onFailure();
}
