/*
 * A single call for objects that apply media settings.
 */
package com.calvonor.multimediacore.util;

public interface IMediaConfig {
    void applyConfig();
}
