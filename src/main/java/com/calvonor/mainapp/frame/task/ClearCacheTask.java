/*
 * Deletes the cache root directory and, if it exists, the Unity root directory resolved from the
 * task's context, then reports success only when every attempted deletion returned true.
 */
package com.calvonor.mainapp.frame.task;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.task.ITask;
import com.calvonor.library.task.MSG;
import com.calvonor.library.utils.FileUtil;

import java.io.File;

public class ClearCacheTask extends ITask {
    public ClearCacheTask(int taskId) {
        super(taskId);
    }

    @Override
    public MSG execute() {
        File cacheFile = FileUtil.createDirectory(GlobalConstants.CACHE_ROOT);
        File unityRootFile = com.calvonor.library.frame.utils.FileUtil.getUnityRootDir(context);
        // Starts true so a null or missing Unity directory does not count as a failure.
        boolean backupDelete = true;
        boolean delete = FileUtil.deleteDirectory(cacheFile.getAbsolutePath());
        if (unityRootFile != null && unityRootFile.exists()) {
            backupDelete = FileUtil.deleteDirectory(unityRootFile.getAbsolutePath());
        }
        if (delete && backupDelete) {
            return new MSG(true, "清除成功");
        }
        return new MSG(false, "清除失败");
    }
}
