package com.calvonor.library.task;

import android.content.Context;

/**
 * A piece of background work. The screen that runs it (BaseActivity.execTask) sets context,
 * runs doTask() off the main thread and hands the MSG to refreshUI(taskId, msg).
 */
public abstract class ITask {
    public final int taskId;
    public Context context;

    public ITask(int taskId) {
        this.taskId = taskId;
    }

    public int getTaskId() {
        return taskId;
    }

    /**
     * The work itself; runs on a background thread.
     */
    public abstract MSG execute();

    /**
     * Runs execute(); a task that throws ends as an unsuccessful MSG carrying the error.
     */
    public MSG doTask() {
        try {
            MSG msg = execute();
            return msg != null ? msg : new MSG(false, null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return new MSG(false, e.getMessage());
        }
    }
}
