/*
 * Resolves the app's working directory, /Android/data/<package>/files/, beneath a storage root.
 * That root is the external storage directory when it exists, and the app's internal files
 * directory otherwise. init must run first, because it sets the static externalPath that getAppDir
 * concatenates and creates the directory that getAppDirPath reports.
 */
package com.mmall.jz.xf.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 程序相关的路径工具类
 */
public class PathUtil {
    public static PathUtil instance;

    public static PathUtil getInstance() {
        if (instance == null) {
            instance = new PathUtil();
        }
        return instance;
    }
    /**
     * 程序文件目录后缀
     */
    public static final String FILES_DIR_SUFFIX = "/files/";
    /**
     * 程序在存储根目录下的相对路径
     */
    public static String externalPath;
    public static File storageRoot;

    public static File getStorageRoot(Context ctx) {
        if (storageRoot == null) {
            File sdCard = Environment.getExternalStorageDirectory();
            // When external storage exists it is returned without being cached, so every call
            // checks it again; only the internal-directory fallback is kept in storageRoot.
            if (sdCard.exists()) {
                return sdCard;
            }
            // 外部存储不可用时使用内部文件目录
            storageRoot = ctx.getFilesDir();
        }
        return storageRoot;
    }

    public void init(Context ctx) {
        externalPath = "/Android/data/" + ctx.getPackageName() + "/";
        appDir = getAppDir(ctx);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
    }

    public File appDir;

    /**
     * 功能描述：获取程序目录 注意：使用file需要先确认文件夹是否存在，不存在先创建
     */
    public static File getAppDir(Context ctx) {
        // externalPath already ends with "/" and FILES_DIR_SUFFIX starts with one, so the joined
        // path has repeated slashes such as "pkg///files/", which java.io.File collapses.
        String path = externalPath + "/" + FILES_DIR_SUFFIX;

        return new File(getStorageRoot(ctx), path);
    }

    public String getAppDirPath() {
        // Returns an empty string before init has run; otherwise the path ends with a slash so
        // that file names can be appended directly.
        return appDir != null ? appDir.getPath() + "/" : "";
    }
}
