/*
 * Stand-in for the Aliyun short-video SDK (not served here): makes VOD uploaders.
 */
package com.aliyun.qupai.editor.impl;

public class AliyunComposeFactory {
    private AliyunComposeFactory() {
    }

    public static AliyunVodCompose createAliyunVodCompose() {
        return new AliyunVodCompose();
    }
}
