package com.calvonor.aliyun.demo.recorder;

import android.content.Context;

import java.io.File;

/**
 * Resources of the recorder (face tracking models): copied once from the app's assets
 * ("model/") to the app's files folder, where the recorder reads them.
 */
public class Common {

    public static final String MODEL_DIR = "model";

    private Common() {
    }

    /**
     * Folder the face tracking models are copied to.
     */
    public static File getModelDir(Context context) {
        return new File(com.calvonor.aliyun.demo.editor.util.Common.getResourceDir(context), MODEL_DIR);
    }

    /**
     * Copies the recorder resources (and the editor's) from the assets. Runs on the caller's
     * thread.
     */
    public static void copyAll(Context context) {
        com.calvonor.aliyun.demo.editor.util.Common.copyAssets(context, MODEL_DIR, getModelDir(context));
        com.calvonor.aliyun.demo.editor.util.Common.copyAll(context, null);
    }
}
