/*
 * Launches the package installer for a finished download, but only when the download's id matches
 * the one stored under the "downloadId" preference. The file is opened through the system download
 * manager's content URI, and any other completed download is ignored.
 */
package com.calvonor.mainapp.business.mine.versionup;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ralbetra.chat.util.IMSharePreferenceUtil;

public class ApkInstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            long prevId = IMSharePreferenceUtil.getInstance(context).getValue("downloadId", (long) -1);

            // Other downloads, and downloads started by other apps, fire the same broadcast, so
            // only the id recorded in preferences leads to installation.
            if (downloadId == prevId) {
                installApk(context, downloadId);
            }
        }
    }

    private static void installApk(Context context, long downloadApkId) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        DownloadManager downManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri downloadFileUri = downManager.getUriForDownloadedFile(downloadApkId);
        // A null URI means the download manager has no finished file for this id, and then nothing
        // is launched. NEW_TASK is needed because the receiver's context is not an activity.
        if (downloadFileUri != null) {
            intent.setDataAndType(downloadFileUri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
