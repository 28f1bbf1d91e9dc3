package com.calvonor.mainapp.frame.task;

import android.content.Context;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.task.ITask;
import com.calvonor.library.task.MSG;

import java.io.File;

/**
 * Start-up work done off the main thread while the launch screen shows: makes the app's cache
 * folders (data, images, audio, chat, error logs) that the other parts write into. The result says
 * whether they all exist.
 */
public class LaunchTask extends ITask {

    public LaunchTask(Context context, int taskId) {
        super(taskId);
        this.context = context;
    }

    @Override
    public MSG execute() {
        boolean ready = true;
        String[] dirs = {GlobalConstants.CACHE_DATA, GlobalConstants.CACHE_IMG, GlobalConstants.CACHE_AUDIO,
                GlobalConstants.CACHE_CHAT, GlobalConstants.CACHE_ERROR};
        for (String dir : dirs) {
            File file = new File(dir);
            if (!file.isDirectory() && !file.mkdirs()) {
                ready = false;
            }
        }
        return new MSG(ready, null);
    }
}
