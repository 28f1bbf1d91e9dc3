/*
 * Answers two storage questions: whether external storage is mounted read/write, and whether a
 * named 3D model file or directory exists under FileUtil's Unity root directory.
 */
package com.calvonor.middlelib.frame.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.calvonor.library.frame.utils.FileUtil;

import java.io.File;

/**
 * 存储卡相关：是否挂载，3D 模型是否已下载到本地。
 */
public class StorageUtils {

    /**
     * 存储卡是否已挂载（可读写）
     */
    public static boolean isSdCardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 名为 loaderName 的 3D 模型是否已在本地
     */
    public static boolean isModelInstalled(Context context, String loaderName) {
        if (context == null || TextUtils.isEmpty(loaderName)) {
            return false;
        }
        // Only existence is checked, so a partly written file at that path also counts as
        // installed.
        return new File(FileUtil.getUnityRootDir(context), loaderName).exists();
    }
}
