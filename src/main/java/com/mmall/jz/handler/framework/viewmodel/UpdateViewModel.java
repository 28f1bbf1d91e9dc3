package com.mmall.jz.handler.framework.viewmodel;

/**
 * A new version of the app: what it brings, where its package is, and whether installing it is
 * required, offered, and already downloaded.
 */
public class UpdateViewModel extends ViewModel {
    public String updateInfo;
    public String apkUrl;
    public String apkName;
    public boolean forceUpdate;
    public boolean optionalUpdate;
    public boolean downloaded;

    public String getUpdateInfo() {
        return updateInfo;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getApkName() {
        return apkName;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public boolean isOptionalUpdate() {
        return optionalUpdate;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }
}
