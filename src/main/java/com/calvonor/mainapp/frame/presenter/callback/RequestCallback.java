package com.calvonor.mainapp.frame.presenter.callback;

/**
 * A background request ended, or asks to be tried again later.
 */
public interface RequestCallback {

    void onRequestFinished();

    void onRetryRequested();
}
