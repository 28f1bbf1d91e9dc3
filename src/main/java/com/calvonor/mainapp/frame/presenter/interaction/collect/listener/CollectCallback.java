package com.calvonor.mainapp.frame.presenter.interaction.collect.listener;

/**
 * Collecting an object was accepted, or refused.
 */
public interface CollectCallback {

    void onCollectSuccess(String msg);

    void onCollectError(String msg, String errorMsg);
}
