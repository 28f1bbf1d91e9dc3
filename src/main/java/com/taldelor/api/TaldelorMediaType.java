package com.taldelor.api;

/**
 * What a message's media holds.
 */
public enum TaldelorMediaType {
    TaldelorMediaTypeText,
    TaldelorMediaTypeImage,
    TaldelorMediaTypeAudio,
    TaldelorMediaTypeUserData,
    TaldelorMediaTypeUserExtra
}
