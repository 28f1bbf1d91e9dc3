package com.calvonor.mainapp.frame.presenter.callback;

/**
 * Told by ChannelReporter when the server pairs the reported install channel with data and a
 * page URL.
 */
public interface ActivationListener {
    void onPairReceived(String data, String url);
}
