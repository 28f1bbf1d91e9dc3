/*
 * Stand-in for the Aliyun short-video SDK's VOD upload (not served here): uploads a composed
 * video to the video cloud.
 */
package com.aliyun.qupai.editor;

import android.content.Context;

public interface AliyunIVodCompose {

    interface AliyunIVodUploadCallBack {
        void onUploadSucceed();

        void onUploadFailed(String code, String message);

        void onUploadProgress(long uploadedSize, long totalSize);

        void onUploadRetry(String code, String message);

        void onUploadRetryResume();

        void onUploadTokenExpired();
    }

    int init(Context context);

    /** Starts an upload; 0 means it started, any other value that it could not. */
    int uploadVideoWithVod(String videoPath, String uploadAddress, String uploadAuth, AliyunIVodUploadCallBack callBack);

    int cancelUpload();

    void release();
}
