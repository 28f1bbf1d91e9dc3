package com.calvonor.aliyun.demo.recorder.downloader;

/**
 * A file to download: where from, where to, and the id of its download task once added.
 */
public class FileDownloaderModel {

    public int taskId;
    public String url;
    public String path;
    public String name;
    public String md5;
    /**
     * 1 when the file is an archive to unpack after download, 0 otherwise.
     */
    public int isunzip;

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public int getIsunzip() {
        return isunzip;
    }

    public void setIsunzip(int isunzip) {
        this.isunzip = isunzip;
    }
}
