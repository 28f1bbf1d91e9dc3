package com.taldelor.api;

/**
 * Voice effect applied while recording a voice message; DEFAULT records the voice unchanged.
 */
public enum WhineMode {
    DEFAULT
}
