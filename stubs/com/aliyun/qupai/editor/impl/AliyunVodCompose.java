/*
 * Stand-in for the Aliyun short-video SDK's VOD upload (not served here). The video cloud can't be
 * had: the file is sent (HTTP PUT, the upload auth as its Authorization header) to the upload
 * address the app was given, on the server that the "calvonor.server" setting names when it is set
 * (scheme, host and port replaced, as the app's own requests are), reporting progress as it goes,
 * then success, or failure with the HTTP status or error. Callbacks come on the main looper.
 */
package com.aliyun.qupai.editor.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.qupai.editor.AliyunIVodCompose;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AliyunVodCompose implements AliyunIVodCompose {
    public static final int ERROR_NOT_AVAILABLE = -1;
    private static final String SERVER_PROPERTY = "calvonor.server";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean canceled;

    AliyunVodCompose() {
    }

    @Override
    public int init(Context context) {
        return 0;
    }

    @Override
    public int uploadVideoWithVod(String videoPath, String uploadAddress, String uploadAuth, AliyunIVodUploadCallBack callBack) {
        if (videoPath == null || !new File(videoPath).isFile() || uploadAddress == null || callBack == null) {
            return ERROR_NOT_AVAILABLE;
        }
        canceled = false;
        new Thread(() -> upload(new File(videoPath), uploadAddress, uploadAuth, callBack), "VodUpload").start();
        return 0;
    }

    private void upload(File video, String uploadAddress, String uploadAuth, AliyunIVodUploadCallBack callBack) {
        try {
            URL url = new URL(uploadAddress);
            String server = System.getProperty(SERVER_PROPERTY);
            if (server != null && !server.trim().isEmpty()) {
                url = new URL(new URL(server.trim()), url.getFile());
            }
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(video.length());
            connection.setRequestProperty("Content-Type", "video/mp4");
            if (uploadAuth != null) {
                connection.setRequestProperty("Authorization", uploadAuth);
            }
            long sent = 0;
            try (InputStream in = new FileInputStream(video); OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[64 * 1024];
                for (int n; !canceled && (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    sent += n;
                    long uploaded = sent;
                    handler.post(() -> callBack.onUploadProgress(uploaded, video.length()));
                }
            }
            if (canceled) {
                connection.disconnect();
                return;
            }
            int status = connection.getResponseCode();
            String message = connection.getResponseMessage();
            connection.disconnect();
            handler.post(() -> {
                if (canceled) {
                    return;
                }
                if (status / 100 == 2) {
                    callBack.onUploadSucceed();
                } else {
                    callBack.onUploadFailed(String.valueOf(status), message);
                }
            });
        } catch (IOException | RuntimeException e) {
            handler.post(() -> {
                if (!canceled) {
                    callBack.onUploadFailed("UploadFailed", String.valueOf(e.getMessage()));
                }
            });
        }
    }

    @Override
    public int cancelUpload() {
        canceled = true;
        return 0;
    }

    @Override
    public void release() {
        canceled = true;
    }
}
