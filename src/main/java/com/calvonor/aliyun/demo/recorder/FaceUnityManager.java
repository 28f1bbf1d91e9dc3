package com.calvonor.aliyun.demo.recorder;

import android.content.Context;

/**
 * Beauty filter of the recorder. It needs a beauty rendering engine, which this build does not
 * have: set-up is recorded and the engine reports itself as not available.
 */
public class FaceUnityManager {

    private static volatile FaceUnityManager instance;

    private Context context;

    private FaceUnityManager() {
    }

    public static FaceUnityManager getInstance() {
        if (instance == null) {
            synchronized (FaceUnityManager.class) {
                if (instance == null) {
                    instance = new FaceUnityManager();
                }
            }
        }
        return instance;
    }

    public void setUp(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
