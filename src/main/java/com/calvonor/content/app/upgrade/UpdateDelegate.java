/*
 * Decides at construction whether to show a forced or an optional update prompt, or to report
 * completion at once through the listener. Accepting either prompt starts and binds a download
 * service, passing the apk URL, name and force flag as extras, and shows a progress dialog. When
 * the binding completes, the connection records the service's downloaded state. It also registers
 * a listener that updates the progress dialog and, on finish or failure, tears everything down.
 * The bound flag is shared between the connection callbacks and stopDownload, so unbinding happens
 * only while a binding is held.
 */
package com.calvonor.content.app.upgrade;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;

import com.mmall.jz.handler.framework.viewmodel.UpdateViewModel;
import com.mmall.jz.xf.R;
import com.mmall.jz.xf.utils.CommonUtil;
import com.mmall.jz.xf.utils.LogUtil;
import com.mmall.jz.xf.utils.ResourceUtil;
import com.mmall.jz.xf.utils.ToastUtil;
import com.mmall.jz.xf.widget.dialog.AlertDialog;

public class UpdateDelegate {
    public final Activity activity;
    public final UpdateViewModel viewModel;
    public OnUpdateListener listener;
    public ProgressDialog progressDialog;
    /**
     * True from onServiceConnected until stopDownload or onServiceDisconnected; it guards
     * unbindService, which throws IllegalArgumentException for a connection that is not bound.
     */
    public boolean bound;

    public UpdateDelegate(Activity activity, UpdateViewModel viewModel, OnUpdateListener listener) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.listener = listener;

        // Built up front so startDownload only has to show it; a null number format hides the
        // default count label because the message carries the formatted sizes, and it cannot be
        // cancelled, so only a download callback closes it.
        this.progressDialog = new ProgressDialog(activity);
        this.progressDialog.setTitle(ResourceUtil.getString(R.string.xf_version_update));
        this.progressDialog.setMessage(ResourceUtil.getString(R.string.xf_update_progress));
        this.progressDialog.setProgressNumberFormat(null);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

        // The forced check wins when both flags are set; with neither, onUpdateDone runs
        // synchronously inside the constructor, so the listener must already be usable.
        if (this.viewModel.isForceUpdate()) {
            showForceUpdateDialog();
        } else if (this.viewModel.isOptionalUpdate()) {
            showOptionalUpdateDialog();
        } else {
            this.listener.onUpdateDone();
        }
    }

    /**
     * The new instance is not returned; all work begins in the constructor.
     */
    public static void show(Activity activity, UpdateViewModel viewModel, OnUpdateListener listener) {
        new UpdateDelegate(activity, viewModel, listener);
    }

    /**
     * No negative button and not cancelable, so the user's only options are updating now or
     * pressing back.
     */
    private void showForceUpdateDialog() {
        final AlertDialog dialog = new AlertDialog(activity).builder()
                .setTitle(activity.getString(R.string.xf_upgrade_title))
                .setMsg(viewModel.getUpdateInfo()).setCancelable(false)
                .setPositiveButton(ResourceUtil.getString(R.string.xf_update_now),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startDownload();
                            }
                        });
        dialog.show();

        // Back key on a forced update closes the activity
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface v, int keyCode, KeyEvent event) {
                // Pressing back finishes the hosting activity, which relies on the dialog's
                // context being an Activity; returning false leaves the key event unconsumed.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    ((Activity) dialog.getContext()).finish();
                }
                return false;
            }
        });
    }

    private void showOptionalUpdateDialog() {
        new AlertDialog(activity).builder()
                .setTitle(activity.getString(R.string.xf_upgrade_title))
                .setMsg(viewModel.getUpdateInfo()).setCancelable(false)
                .setPositiveButton(ResourceUtil.getString(R.string.xf_update_now),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startDownload();
                            }
                        })
                .setNegativeButton(ResourceUtil.getString(R.string.xf_not_now),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Declining continues the flow exactly as if no update were
                                // available.
                                listener.onUpdateDone();
                            }
                        }).show();
    }

    /**
     * Starting the service before binding keeps it alive after an unbind until stopDownload calls
     * stopService.
     */
    private void startDownload() {
        Intent serviceIntent = new Intent(activity, DownloadService.class);
        serviceIntent.putExtra("DownloadService_download", viewModel.getApkUrl());
        serviceIntent.putExtra("DownloadService_apkName", viewModel.getApkName());
        serviceIntent.putExtra("DownloadService_isForce", viewModel.isForceUpdate());
        activity.startService(serviceIntent);
        progressDialog.show();
        activity.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Runs on every terminal download path: unbind first, if bound, then stop the service.
     */
    private void stopDownload() {
        Intent intent = new Intent(activity, DownloadService.class);
        if (bound) {
            activity.unbindService(connection);
            bound = false;
        }
        activity.stopService(intent);
    }

    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // The cast requires the binder to come from DownloadService's DownloadBinder.
            DownloadService mService = ((DownloadService.DownloadBinder) binder).getService();
            bound = true;
            viewModel.setDownloaded(mService.isDownloaded());

            // An already downloaded file tears down the service and closes the dialog at once;
            // onUpdateDone is not called on this path.
            if (mService.isDownloaded()) {
                stopDownload();
                progressDialog.dismiss();
            }
            mService.setOnDownloadListener(new DownloadService.OnDownloadListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onProgress(int fileSize, int downLoadedSize) {

                    // The format receives the total size first and then the downloaded size, both
                    // passed through formatSize; the bar uses the raw values, so fileSize 2000
                    // with downLoadedSize 500 fills a quarter of it.
                    String progressMessage = String.format(ResourceUtil.getString(R.string.xf_download_progress_format), CommonUtil.formatSize(fileSize), CommonUtil.formatSize(downLoadedSize));
                    LogUtil.logDebug("download", progressMessage);
                    progressDialog.setMax(fileSize);
                    progressDialog.setProgress(downLoadedSize);
                    progressDialog.setMessage(progressMessage);
                }

                @Override
                public void onFinish() {
                    // Finish and failure share the same teardown and both end with onUpdateDone,
                    // so the caller proceeds either way.
                    ToastUtil.showToast(ResourceUtil.getString(R.string.xf_download_finished));
                    stopDownload();
                    progressDialog.dismiss();
                    listener.onUpdateDone();
                }

                @Override
                public void onFailure() {
                    ToastUtil.showToast("更新失败！");
                    stopDownload();
                    progressDialog.dismiss();
                    listener.onUpdateDone();
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Android calls this when the service connection is lost unexpectedly, not after
            // unbindService, so stopDownload clears the flag itself.
            bound = false;
        }
    };

    /**
     * Called when no update is needed, when the optional prompt is declined, or when a download
     * finishes or fails.
     */
    public interface OnUpdateListener {
        void onUpdateDone();
    }
}
