package com.taldelor.libp2p;

/**
 * What happened to a call. TaldelorP2PProxy maps these onto com.taldelor.api.CallEvent by ordinal:
 * keep both in the same order.
 */
public enum Event {
    CALL_ACCEPTED,
    CALL_ENDED,
    USER_BUSY,
    USER_OFFLINE,
    USER_NOT_RESPOND,
    USER_IGNORED
}
