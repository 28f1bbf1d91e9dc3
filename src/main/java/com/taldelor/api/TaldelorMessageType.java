/*
 * Kinds of message; the first four match the TaldelorMediaType values of the same name.
 */
package com.taldelor.api;

/**
 * Kind of a message.
 */
public enum TaldelorMessageType {
    TaldelorMessageTypeText,
    TaldelorMessageTypeImage,
    TaldelorMessageTypeAudio,
    TaldelorMessageTypeUserData,
    TaldelorMessageTypeServiceJudge
}
