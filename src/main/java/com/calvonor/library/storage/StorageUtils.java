package com.calvonor.library.storage;

import android.app.Application;

import com.calvonor.library.network.ApplicationHelper;

import java.io.File;

/**
 * Where the app keeps its own files.
 */
public class StorageUtils {

    /**
     * The app's root folder, ending in "/": its external files folder when there is one, else its
     * internal files folder.
     */
    public static String getRootPath() {
        Application application = ApplicationHelper.getApplication();
        if (application == null) {
            return new File(System.getProperty("java.io.tmpdir"), "calvonor").getAbsolutePath() + "/";
        }
        File dir = application.getExternalFilesDir(null);
        if (dir == null) {
            dir = application.getFilesDir();
        }
        return dir.getAbsolutePath() + "/";
    }
}
