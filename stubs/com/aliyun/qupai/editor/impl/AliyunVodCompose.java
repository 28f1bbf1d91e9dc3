/*
 * Stand-in for the Aliyun short-video SDK's VOD upload (not served here). The video cloud cannot
 * be reached: every upload answers at once that it could not start (ERROR_NOT_AVAILABLE) and
 * never calls back.
 */
package com.aliyun.qupai.editor.impl;

import android.content.Context;

import com.aliyun.qupai.editor.AliyunIVodCompose;

public class AliyunVodCompose implements AliyunIVodCompose {
    public static final int ERROR_NOT_AVAILABLE = -1;

    AliyunVodCompose() {
    }

    @Override
    public int init(Context context) {
        return 0;
    }

    @Override
    public int uploadVideoWithVod(String videoPath, String uploadAddress, String uploadAuth, AliyunIVodUploadCallBack callBack) {
        return ERROR_NOT_AVAILABLE;
    }

    @Override
    public int cancelUpload() {
        return 0;
    }

    @Override
    public void release() {
    }
}
