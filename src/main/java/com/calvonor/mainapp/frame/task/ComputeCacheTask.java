/*
 * Measures how much disk space the cache root and, when present, the Unity root directory from the
 * task's context take up, and returns the total as a megabyte string in an MSG that always reports
 * success.
 */
package com.calvonor.mainapp.frame.task;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.utils.FileUtil;
import com.calvonor.library.task.ITask;
import com.calvonor.library.task.MSG;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;

public class ComputeCacheTask extends ITask {

    public ComputeCacheTask(int taskId) {
        super(taskId);
    }

    @Override
    public MSG execute() {
        File cacheDir = new File(GlobalConstants.CACHE_ROOT);
        long size = 0;
        long unityDirSize  = 0;
        try {
            size = computeSize(cacheDir);
            File audioNomediaDir = FileUtil.getUnityRootDir(context);
            if(audioNomediaDir != null) {
                if(audioNomediaDir.exists()) {
                    unityDirSize = computeSize(audioNomediaDir);
                }
            }
        } catch (Exception e) {
            // size stays at what was computed so far
        }
        // A throw during the cache walk leaves both sums at 0; a throw in the Unity walk keeps the
        // cache total.
        size = size + unityDirSize;
        String result = formatSize(size);
        return new MSG(true, result);
    }

    /**
     * Recursively adds file lengths in bytes; directories contribute only through their contents.
     */
    public long computeSize(File f) throws Exception {
        long size = 0;
        File[] flist = f.listFiles();
        // A null from listFiles() (missing or unreadable folder) counts as 0.
        if (flist == null) {
            return 0;
        }
        for (int i = 0; i < flist.length; i++) {
            size = size
                    + (flist[i].isDirectory() ? computeSize(flist[i])
                    : flist[i].length());
        }

        return size;
    }

    public String formatSize(long size) {
        DecimalFormat df = new DecimalFormat("#0.00");
        // Bytes are divided by 1024 twice: 5,242,880 bytes gives 5.00M, while 10,000 bytes (about
        // 0.0095) is at or below 0.01 and shows as 0M.
        double sum = size / 1024.0 / 1024.0;
        if (sum <= 0.01) {
            return "0M";
        }
        return df.format(sum) + "M";
    }

    /**
     * Returns available() from a stream on an existing file, or 0 if the file does not exist.
     */
    public long readAvailableSize(File f) throws Exception {
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(f);
            size = fis.available();
            fis.close();
        }
        return size;
    }
}
