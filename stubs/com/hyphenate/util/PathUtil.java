/*
 * Stand-in for the Hyphenate (Easemob) IM SDK (not served here): the folders where chat files are
 * kept, under the device's external storage ("chat/image", "chat/voice", ...), made on demand.
 */
package com.hyphenate.util;

import android.os.Environment;

import java.io.File;

public class PathUtil {
    private static final PathUtil INSTANCE = new PathUtil();

    private PathUtil() {
    }

    public static PathUtil getInstance() {
        return INSTANCE;
    }

    private static File dir(String name) {
        File dir = new File(new File(Environment.getExternalStorageDirectory(), "chat"), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public File getImagePath() {
        return dir("image");
    }

    public File getVoicePath() {
        return dir("voice");
    }

    public File getVideoPath() {
        return dir("video");
    }

    public File getFilePath() {
        return dir("file");
    }
}
