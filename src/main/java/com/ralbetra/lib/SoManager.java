/*
 * Holds one process-wide flag that switches native library loading control on or off; other code
 * sets and reads it through the singleton.
 */
package com.ralbetra.lib;

/**
 * 本地库加载控制开关（由启动配置下发）
 */
public class SoManager {

    public static volatile SoManager sInstance;
    /**
     * Volatile, so a value set on one thread is seen by readers on other threads.
     */
    public volatile boolean mSoControlEnabled;

    public static SoManager getInstance() {
        if (sInstance == null) {
            synchronized (SoManager.class) {
                if (sInstance == null) {
                    sInstance = new SoManager();
                }
            }
        }
        return sInstance;
    }

    public void enableSoControl(boolean enable) {
        mSoControlEnabled = enable;
    }

    public boolean isSoControlEnabled() {
        return mSoControlEnabled;
    }
}
