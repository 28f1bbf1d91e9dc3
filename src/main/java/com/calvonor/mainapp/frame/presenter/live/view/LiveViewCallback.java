package com.calvonor.mainapp.frame.presenter.live.view;

/**
 * A like (admire) of a live broadcast was sent, or failed (code, message).
 */
public interface LiveViewCallback {

    void onAdmireFinished();

    void onAdmireFailed(String code, String message);
}
