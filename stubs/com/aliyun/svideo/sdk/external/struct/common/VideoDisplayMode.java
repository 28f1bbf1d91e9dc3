/*
 * Stand-in for the Aliyun short-video SDK (not served here): how a frame fits its output box.
 */
package com.aliyun.svideo.sdk.external.struct.common;

public enum VideoDisplayMode {
    SCALE, FILL
}
