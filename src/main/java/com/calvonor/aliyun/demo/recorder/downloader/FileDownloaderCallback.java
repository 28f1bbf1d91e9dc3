package com.calvonor.aliyun.demo.recorder.downloader;

import com.liulishuo.filedownloader.BaseDownloadTask;

/**
 * Events of a download started through {@link DownloaderManager}; override the ones needed.
 */
public class FileDownloaderCallback {

    /**
     * @param preProgress percent already downloaded when the task started
     */
    public void onStart(int downloadId, long soFarBytes, long totalBytes, int preProgress) {
    }

    /**
     * @param speed    KB/s
     * @param progress percent
     */
    public void onProgress(int downloadId, long soFarBytes, long totalBytes, long speed, int progress) {
    }

    public void onFinish(int downloadId, String path) {
    }

    public void onError(BaseDownloadTask task, Throwable e) {
    }
}
