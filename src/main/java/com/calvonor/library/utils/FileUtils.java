package com.calvonor.library.utils;

import com.calvonor.library.storage.StorageUtils;

/**
 * 文件路径
 */
public class FileUtils {

    /**
     * The app's root folder, ending in "/".
     */
    public static String getRootPath() {
        return StorageUtils.getRootPath();
    }
}
