/*
 * Watches one directory for newly created files and opens the screenshot share screen for each new
 * one, but only while an activity of the app is resumed. An event that repeats the last reported
 * path is dropped, and a bare file name is joined to the watched directory to form the full path.
 */
package com.calvonor.content.app.business.content.screenshot;

import android.content.Context;
import android.os.FileObserver;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.mmall.jz.xf.utils.LogUtil;
import com.calvonor.mainapp.frame.application.ActivityLifecycleMonitor;

/**
 * 截屏 监听文件变化
 */
public class ScreenShotFileObserver extends FileObserver {

    public static final String TAG = ScreenShotFileObserver.class.getSimpleName();

    public Context context;
    public String watchPath;

    public String lastPath;

    public ScreenShotFileObserver(Context context, String path) {
        super(path, FileObserver.CREATE);

        this.context = context;
        watchPath = path;
    }

    @Override
    public void onEvent(int event, @Nullable String path) {
        LogUtil.logDebug(TAG, "path:" + path);
        if (!ActivityLifecycleMonitor.isAnyActivityResumed()) {
            return;
        }
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (event != FileObserver.CREATE) {
            return;
        }
        // Only the immediately previous path is remembered, so a duplicate event for the same file
        // is ignored, while a path seen earlier would open again after a different one.
        if (TextUtils.equals(lastPath, path)) {
            return;
        }
        lastPath = path;

        // Names reported by the observer are relative to the watched directory, so joining them
        // relies on watchPath ending in a separator, as the path saved by ScreenShotShare does. A
        // full path passed in by hand is used as it is.
        if (path.contains(watchPath)) {
            ScreenShotShareActivity.launch(context, path);
        } else {
            ScreenShotShareActivity.launch(context, watchPath + path);
        }
    }
}
