/*
 * Callbacks a view implements for a call action that succeeded or failed.
 */
package com.calvonor.mainapp.frame.presenters.order.view;

public interface ICallOrderView {
    void onSuccess();

    void onCallFailed();
}
