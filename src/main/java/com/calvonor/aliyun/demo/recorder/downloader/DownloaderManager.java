/*
 * Keeps a process-wide table of download tasks keyed by their FileDownloader id and runs them
 * through FileDownloader. A caller adds a model with addTask, which fills in the url and derives
 * the id from url and path, then passes that id to startTask. The listener that startTask attaches
 * forwards start, progress, finish and error events to a FileDownloaderCallback, and it drops the
 * task from the table when the download completes. init must run with the Application before
 * isDownloading or startTask do anything; until then both return without effect.
 */
package com.calvonor.aliyun.demo.recorder.downloader;

import android.app.Application;
import android.text.TextUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Downloads files (music, resources, patches) with FileDownloader. A file is first added as a
 * task (its id follows from url and path), then started with a callback.
 */
public class DownloaderManager {

    /**
     * Created lazily in getInstance with double-checked locking; volatile so that another thread
     * never sees a partly built instance.
     */
    private static volatile DownloaderManager instance;

    /**
     * Models that were added and have not yet completed, keyed by task id; adding the same url and
     * path again overwrites the earlier model under the same id.
     */
    private final Map<Integer, FileDownloaderModel> tasks = new ConcurrentHashMap<>();
    /**
     * Set once by init; the FileDownloader calls that need setup first check it.
     */
    private boolean initialized;

    private DownloaderManager() {
    }

    public static DownloaderManager getInstance() {
        if (instance == null) {
            synchronized (DownloaderManager.class) {
                if (instance == null) {
                    instance = new DownloaderManager();
                }
            }
        }
        return instance;
    }

    public void init(Application application) {
        if (!initialized) {
            // FileDownloader has to be set up before getImpl is used; later init calls skip this
            // step.
            FileDownloader.setup(application);
            initialized = true;
        }
    }

    /**
     * Adds the model as a download task of the url; returns it with its task id, or null when url
     * or path is missing.
     */
    public FileDownloaderModel addTask(FileDownloaderModel model, String url) {
        if (model == null || TextUtils.isEmpty(url) || TextUtils.isEmpty(model.path)) {
            return null;
        }
        model.url = url;
        // The id depends only on url and path, so adding the same file twice gives the same id and
        // replaces the stored model instead of adding a second task.
        model.taskId = FileDownloadUtils.generateId(url, model.path);
        tasks.put(model.taskId, model);
        return model;
    }

    public boolean isDownloading(int taskId, String path) {
        if (!initialized) {
            return false;
        }
        // Asks FileDownloader for the status of that id and path; isIng is true for the
        // in-progress states, so a pending or running download reports true.
        return FileDownloadStatus.isIng(FileDownloader.getImpl().getStatus(taskId, path));
    }

    /**
     * Starts the added task; the callback hears its events on the main thread.
     */
    public void startTask(int taskId, final FileDownloaderCallback callback) {
        final FileDownloaderModel model = tasks.get(taskId);
        // Nothing starts for an id that was never added, or was already removed on completion, or
        // for any id before init.
        if (model == null || !initialized) {
            return;
        }
        FileDownloader.getImpl().create(model.url)
                .setPath(model.path)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void started(BaseDownloadTask task) {
                        if (callback != null) {
                            // The large-file getters return byte counts as long, so files too big
                            // for the listener's int parameters still report correctly; those int
                            // arguments are ignored.
                            long total = task.getLargeFileTotalBytes();
                            long soFar = task.getLargeFileSoFarBytes();
                            callback.onStart(task.getId(), soFar, total, percent(soFar, total));
                        }
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        if (callback != null) {
                            long total = task.getLargeFileTotalBytes();
                            long soFar = task.getLargeFileSoFarBytes();
                            callback.onProgress(task.getId(), soFar, total, task.getSpeed(), percent(soFar, total));
                        }
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // The model is forgotten once the download is done, so startTask with this
                        // id does nothing until addTask is called again.
                        tasks.remove(task.getId());
                        if (callback != null) {
                            callback.onFinish(task.getId(), task.getTargetFilePath());
                        }
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        if (callback != null) {
                            // On error the model stays in the table, so the same id can be started
                            // again.
                            callback.onError(task, e);
                        }
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }
                })
                .start();
    }

    private static int percent(long soFar, long total) {
        // Whole percent, truncated: 512 of 2048 bytes gives 51200 / 2048 = 25. An unknown or zero
        // total gives 0 instead of dividing by zero, and the long multiply keeps soFar * 100 from
        // overflowing.
        return total > 0 ? (int) (soFar * 100 / total) : 0;
    }
}
