/*
 * Detects screenshots by watching the media image collections. On each change it reads the file
 * path of the most recently added image and, if the lowercased path contains one of the keywords,
 * hands that path to the callback. Without read permission it asks the current activity for it and
 * drops the change. It also drops changes while no activity of the app is resumed, and changes
 * whose URI is not one of the two image collection URIs.
 */
package com.calvonor.content.app.business.content.screenshot;

import android.Manifest;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.mmall.jz.xf.utils.ActivityUtil;
import com.mmall.jz.xf.utils.LogUtil;
import com.calvonor.library.frame.utils.easypermissions.EasyPermissions;
import com.calvonor.mainapp.frame.application.ActivityLifecycleMonitor;

/**
 * 截屏 监听媒体变化
 */
public class ScreenShotObserver extends ContentObserver {

    public final static String TAG = ScreenShotObserver.class.getSimpleName();

    // 权限相关
    public static final int PERMISSION_REQUEST_CODE = 1000;
    // 权限
    public static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * 字段，从 媒体数据库中获取
     */
    public static final String[] PROJECTION = new String[]{
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_TAKEN
    };

    /**
     * 截屏图片路径中含有的关键字，用来过滤
     */
    public static final String[] SCREENSHOT_KEYWORDS = {
            "screenshots", "screenshot", "screen-shot", "screen_shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap",
            "截屏",
    };

    /**
     * Receives the absolute path of an image judged to be a screenshot, on whatever thread
     * onChange runs on.
     */
    public interface ScreenShotCallback {
        /**
         * 截屏回调
         *
         * @param path 截屏图片绝对路径
         */
        void onScreenShot(String path);
    }

    public Context context;
    public ScreenShotCallback callback;

    public ScreenShotObserver(Context context, ScreenShotCallback callback) {
        // With a null Handler, onChange runs directly on the thread that delivers the notification
        // instead of being posted to a looper.
        super(null);

        this.context = context;
        this.callback = callback;
    }

    private boolean isScreenShot(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        // Lowercasing makes the keyword match case-insensitive, e.g.
        // ".../Pictures/Screenshots/a.png" matches "screenshots".
        path = path.toLowerCase();

        // 判断图片路径是否含有指定一个关键字
        for (String keyword : SCREENSHOT_KEYWORDS) {
            if (path.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);

        LogUtil.logDebug(TAG, "监听截屏onChange:");

        // 判断是否有 读取 权限，有才能进行图片的数据查询
        if (!EasyPermissions.hasPermissions(context, PERMISSIONS)) {
            // 进行权限申请
            if (null != ActivityUtil.getCurrentActivity()) {
                // The change that triggered the request is not retried; only later changes are
                // checked once permission is granted.
                ActivityCompat.requestPermissions(ActivityUtil.getCurrentActivity(), PERMISSIONS, PERMISSION_REQUEST_CODE);
            }
            return;
        }

        if (!ActivityLifecycleMonitor.isAnyActivityResumed()) {
            return;
        }

        // The check uses exact equality, so a URI naming a single item under a collection does not
        // pass and that change is ignored.
        boolean available = MediaStore.Images.Media.INTERNAL_CONTENT_URI.equals(uri)
                || MediaStore.Images.Media.EXTERNAL_CONTENT_URI.equals(uri);
        if (!available) {
            return;
        }

        Cursor cursor = null;
        try {
            // Sorting by date_added descending with "limit 1" appended returns at most the newest
            // row. Column 0 of PROJECTION is DATA, the file path.
            cursor = context.getContentResolver().query(
                    uri,
                    PROJECTION,
                    null,
                    null,
                    "date_added desc limit 1"
            );

            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                LogUtil.logDebug(TAG, "监听截屏的path:" + path);

                if (isScreenShot(path)) {
                    // 是截屏图片
                    if (null != callback) {
                        callback.onScreenShot(path);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure in the query or read is printed and swallowed, so the callback is simply
            // not called for that change.
            e.printStackTrace();
        } finally {
            // Closes only a cursor that exists and is still open, covering a failed query that
            // left it null.
            if (!(null == cursor || cursor.isClosed())) {
                cursor.close();
            }
        }
    }
}
