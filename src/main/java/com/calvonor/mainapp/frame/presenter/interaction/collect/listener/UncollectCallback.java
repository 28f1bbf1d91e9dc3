package com.calvonor.mainapp.frame.presenter.interaction.collect.listener;

/**
 * Removing an object from the user's collection was accepted, or refused.
 */
public interface UncollectCallback {

    void onUncollectSuccess(String msg);

    void onUncollectError(String msg, String errorMsg);
}
