/*
 * Keeps at most one screenshot watcher at a time in static fields and chooses between two modes.
 * Until a screenshot directory has been saved, it registers the media observer on both image
 * collections. The first screenshot reported saves its directory, replaces the media observer with
 * a directory watcher and forwards that screenshot to it. Later starts read the saved directory
 * and go straight to the directory watcher. Start calls stop first, so repeated starts do not
 * stack observers.
 */
package com.calvonor.content.app.business.content.screenshot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.FileObserver;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.mmall.jz.repository.framework.Repository;

import java.io.File;

/**
 * 截屏分享 辅助类
 *
 */
public class ScreenShotShare {

    /**
     * 数据监听器
     */
    @SuppressLint("StaticFieldLeak")
    public static ScreenShotObserver contentObserver;

    /**
     * 文件监听器
     */
    public static ScreenShotFileObserver fileObserver;

    /**
     * 开始 监听 截屏分享
     *
     */
    public static void start(Context context) {
        // The application context is stored in the static observers, so they do not hold on to a
        // short-lived activity.
        final Context applicationContext = context.getApplicationContext();
        // 先停止 再开启，保证只开启一次
        stop(applicationContext);

        String savedPath = Repository.getString("R_snap_shot_path");
        if (TextUtils.isEmpty(savedPath)) {
            // 创建 数据监听
            contentObserver = new ScreenShotObserver(applicationContext, screenshotPath -> {
                // 取截屏图片所在目录，作为文件监听的路径并保存
                String watchPath = screenshotPath.substring(0, screenshotPath.lastIndexOf(File.separator) + 1);
                Repository.putString("R_snap_shot_path", watchPath);
                // 停止数据监听，不再监听了
                stop(applicationContext);

                fileObserver = new ScreenShotFileObserver(applicationContext, watchPath);
                fileObserver.startWatching();

                // The screenshot that triggered the switch appeared before this watcher started,
                // so it is delivered by hand. Its full path contains watchPath, so it is launched
                // unchanged.
                fileObserver.onEvent(FileObserver.CREATE, screenshotPath);
            });

            // 注册 全局监听 媒体数据库的变化
            applicationContext.getContentResolver().registerContentObserver(
                    MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                    false,
                    contentObserver
            );
            applicationContext.getContentResolver().registerContentObserver(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    false,
                    contentObserver
            );
        } else {
            // 如果数据监听 找到过 文件监听的路径，后续直接使用文件监听
            fileObserver = new ScreenShotFileObserver(applicationContext, savedPath);
            fileObserver.startWatching();
        }
    }

    /**
     * 停止 监听 截屏分享
     *
     */
    public static void stop(Context context) {
        if (null != contentObserver) {
            Context applicationContext = context.getApplicationContext();
            applicationContext.getContentResolver().unregisterContentObserver(contentObserver);
            applicationContext.getContentResolver().unregisterContentObserver(contentObserver);

            contentObserver = null;
        }

        if (null != fileObserver) {
            // Stopping before dropping the reference ends the directory watch, so no further
            // create events arrive.
            fileObserver.stopWatching();

            fileObserver = null;
        }
    }
}
