/*
 * Call outcomes for listeners, matched to libp2p events by position.
 */
package com.taldelor.api;

public enum CallEvent {
    CALL_ACCEPTED,
    CALL_ENDED,
    USER_BUSY,
    USER_OFFLINE,
    USER_NOT_RESPOND,
    USER_IGNORED
}
