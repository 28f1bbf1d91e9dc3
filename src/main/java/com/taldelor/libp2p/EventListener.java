package com.taldelor.libp2p;

/**
 * Events of PeerConnectionClient, called on the main thread.
 */
public interface EventListener {
    void onReceiveCall(String username, boolean video);

    void onConnected(String username);

    void onReceiveLocalVideo();

    void onReceiveRemoteVideo();

    void onError(String errorMsg);

    void onCallEvent(String username, Event event);
}
