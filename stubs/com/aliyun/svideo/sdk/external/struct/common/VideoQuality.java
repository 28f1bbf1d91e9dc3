/*
 * Stand-in for the Aliyun short-video SDK (not served here): output quality levels, best first.
 */
package com.aliyun.svideo.sdk.external.struct.common;

public enum VideoQuality {
    SSD, HD, SD, LD, PD, EPD
}
