package com.taldelor.libp2p.im;

/**
 * Carries PeerConnectionClient's signalling messages to the other user (over the IM connection).
 */
public interface IP2PMessageSender {
    void sendMessage(String username, int type, String content);
}
