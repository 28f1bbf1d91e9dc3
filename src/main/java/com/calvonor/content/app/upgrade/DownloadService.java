package com.calvonor.content.app.upgrade;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

/**
 * Downloads the new version's package (started with the extras "DownloadService_download" = URL,
 * "DownloadService_apkName" = file name, "DownloadService_isForce") and opens the installer when
 * it is complete. A client binds to follow the progress through an OnDownloadListener.
 * <p>
 * The package is downloaded through FileDownloader, which writes it beside its final name and
 * renames it only when complete, so a file under the final name is always a whole package: asking
 * again for it installs it without downloading.
 */
public class DownloadService extends Service {

    public static final String EXTRA_DOWNLOAD = "DownloadService_download";
    public static final String EXTRA_APK_NAME = "DownloadService_apkName";
    public static final String EXTRA_IS_FORCE = "DownloadService_isForce";

    private static final String APK_SUFFIX = ".apk";

    private final DownloadBinder binder = new DownloadBinder();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OnDownloadListener listener;
    private int downloadId;
    private boolean downloaded;

    public class DownloadBinder extends Binder {
        public DownloadService getService() {
            return DownloadService.this;
        }
    }

    /**
     * Called on the main thread. onProgress gets the package size and the bytes downloaded so far
     * (size -1 while the server does not tell it).
     */
    public interface OnDownloadListener {
        void onStart();

        void onProgress(int fileSize, int downLoadedSize);

        void onFinish();

        void onFailure();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            return START_NOT_STICKY;
        }
        String url = intent.getStringExtra(EXTRA_DOWNLOAD);
        String apkName = intent.getStringExtra(EXTRA_APK_NAME);
        if (TextUtils.isEmpty(url)) {
            notifyFailure();
            return START_NOT_STICKY;
        }
        File apk = apkFile(url, apkName);
        if (apk.exists()) {
            downloaded = true;
            install(apk);
        } else if (downloadId == 0) {
            startDownload(url, apk);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (downloadId != 0) {
            FileDownloader.getImpl().pause(downloadId);
        }
        listener = null;
        super.onDestroy();
    }

    /**
     * True once the package is complete on disk (downloaded now or earlier).
     */
    public boolean isDownloaded() {
        return downloaded;
    }

    public void setOnDownloadListener(OnDownloadListener listener) {
        this.listener = listener;
    }

    private File apkFile(String url, String apkName) {
        String name = apkName;
        if (TextUtils.isEmpty(name)) {
            String last = Uri.parse(url).getLastPathSegment();
            name = TextUtils.isEmpty(last) ? "update" : last;
        }
        if (!name.endsWith(APK_SUFFIX)) {
            name = name + APK_SUFFIX;
        }
        File dir = getExternalFilesDir("apk");
        if (dir == null) {
            dir = new File(getFilesDir(), "apk");
        }
        dir.mkdirs();
        return new File(dir, name);
    }

    private void startDownload(final String url, final File apk) {
        // The library calls back on the main thread.
        downloadId = FileDownloader.getImpl().create(url).setPath(apk.getPath())
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void started(BaseDownloadTask task) {
                        OnDownloadListener l = listener;
                        if (l != null) {
                            l.onStart();
                        }
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        OnDownloadListener l = listener;
                        if (l != null) {
                            l.onProgress(totalBytes, soFarBytes);
                        }
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        downloadId = 0;
                        downloaded = true;
                        OnDownloadListener l = listener;
                        if (l != null) {
                            l.onFinish();
                        }
                        install(apk);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        downloadId = 0;
                        notifyFailure();
                    }
                }).start();
    }

    private void notifyFailure() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                OnDownloadListener l = listener;
                if (l != null) {
                    l.onFailure();
                }
            }
        });
    }

    private void install(File apk) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(this, "com.calvonor.mainapp.fileprovider", apk);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(apk);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (RuntimeException e) {
            // No installer to open the package: it stays on disk for the next attempt.
        }
    }
}
