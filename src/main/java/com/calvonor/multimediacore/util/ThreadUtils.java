/*
 * Offers three ways to run a Runnable: on the main thread, on one shared serial background thread,
 * or on a growing pool for parallel work. The executors are static and are never shut down here,
 * so they live as long as the process.
 */
package com.calvonor.multimediacore.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 主线程与后台线程切换
 */
public class ThreadUtils {

    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * 单个后台线程，任务按提交顺序执行
     */
    public static final ExecutorService SUB_THREAD = Executors.newSingleThreadExecutor();
    /**
     * 可并发的工作线程
     */
    public static final ExecutorService WORK_THREADS = Executors.newCachedThreadPool();

    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the task runs at once and has finished before this method returns.
        // From any other thread it is only queued, and it runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }

    public static void runOnSubThread(Runnable runnable) {
        SUB_THREAD.execute(runnable);
    }

    public static void runOnWorkThread(Runnable runnable) {
        WORK_THREADS.execute(runnable);
    }
}
