/*
 * View callback that reports whether recording a shared link succeeded or failed.
 */
package com.calvonor.mainapp.frame.presenters.view;

public interface IShareLinkRecordView {
    void onRecordSuccess();

    void onRecordFailure();
}
