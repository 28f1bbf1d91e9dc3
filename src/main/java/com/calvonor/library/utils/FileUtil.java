package com.calvonor.library.utils;

import java.io.File;

/**
 * 文件夹操作
 */
public class FileUtil {

    /**
     * Makes the folder (and its parents) when missing and returns it.
     */
    public static File createDirectory(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Deletes the folder with everything in it; true when nothing is left. A missing folder counts
     * as deleted.
     */
    public static boolean deleteDirectory(String path) {
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        if (!file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
