/*
 * Receives the newest channel version for the app, or the error code and message.
 */
package com.calvonor.mainapp.frame.presenter.mine.setting.callback;

import com.calvonor.mainapp.frame.bean.mine.ChannelVersionBean;

public interface VersionCheckCallback {
    void onVersionChecked(ChannelVersionBean data);

    void onVersionCheckError(String msgCode, String errorMsg);
}
