package com.calvonor.mainapp.frame.block.update;

import android.app.Activity;

import com.calvonor.mainapp.frame.bean.mine.ChannelVersionBean;
import com.calvonor.mainapp.frame.block.appupdateblock.AppUpdateBlock;

/**
 * 有新版本时的升级提示：按版本信息弹出升级对话框（强制升级、可选升级、下载进度），由 AppUpdateBlock 完成。
 */
public class VersionUpdateDialog {
    private final Activity activity;

    public VersionUpdateDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param data        版本检查的结果
     * @param silentCheck true 时可选升级一周内只提示一次；用户主动检查时为 false，每次都提示
     */
    public void show(ChannelVersionBean data, boolean silentCheck) {
        AppUpdateBlock block = new AppUpdateBlock(activity);
        block.silentCheck = silentCheck;
        block.handleVersionInfo(data);
    }
}
