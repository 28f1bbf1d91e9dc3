package com.calvonor.library.frame.utils;

import android.content.Context;

import java.io.File;

/**
 * Folders of downloaded content.
 */
public class FileUtil {

    /**
     * The folder the downloaded 3D (Unity) models live in, or null without a context.
     */
    public static File getUnityRootDir(Context context) {
        if (context == null) {
            return null;
        }
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        return new File(base, "unity");
    }
}
