/*
 * Checks the server for a newer app version and walks the user through upgrading, either by
 * downloading the APK in-app, opening a browser, or handing off to an external downloader app.
 * startCheck picks a path: if the package checked by isQQDownloaderInstalled is present it queries
 * a channel-specific version first through checkChannelVersion, otherwise it goes straight to
 * checkUpdate. Both paths end in handleChannelVersion and handleVersionInfo, which choose between
 * a forced dialog, an optional notice dialog, or no dialog. When showDialog is set, the dialog
 * waits for a slot from DialogStackBlock, and every exit path releases that slot through
 * pushToDialogStack. Download progress, pause, error and completion come back through
 * downloadListener, which keeps rewiring the same lazily created dialog's buttons.
 */
package com.calvonor.mainapp.frame.block.appupdateblock;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.constants.BaseConstants;
import com.calvonor.library.frame.application.PreferencesUtils;
import com.calvonor.library.frame.application.UserDataManager;
import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.frame.utils.LogUtil;
import com.calvonor.library.frame.utils.RomUtils;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.mainapp.frame.bean.mine.ChannelVersionBean;
import com.calvonor.mainapp.frame.bean.mine.CheckVersionBean;
import com.calvonor.mainapp.frame.block.DialogStackBlock;
import com.calvonor.mainapp.frame.presenters.mine.user.CheckChannelVersionPresenter;
import com.calvonor.mainapp.frame.presenters.mine.user.view.ICheckChannelVersionView;
import com.calvonor.mainapp.frame.utils.StringUtils;
import com.calvonor.mainapp.frame.utils.UpdateVersionDialog;
import com.mmall.jz.repository.framework.Repository;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * 负责版本检测与升级的Block，同时提供给外部使用的生命周期接口
 * <p>
 * 对外提供以下接口，由外部保证接口调用的生命周期:
 * startCheck: 检测版本升级信息接口
 * dismiss: 消除升级窗口接口
 */
public class AppUpdateBlock {
    /**
     * Hook read by PatchProxy.proxy at the top of every method; when the proxy reports the call as
     * supported, the method returns early (or returns the proxy's result) and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Static, so it is shared by every instance; it is set by handleVersionInfo and later read by
     * downloadApk and installApk. It is null when resolveCacheApkPath rejects the version string,
     * and both readers then do nothing.
     */
    public static String cacheApkPath;
    /**
     * Version response parked by handleChannelVersion while the dialog-stack slot has not been
     * granted yet; listener.show replays it.
     */
    public ChannelVersionBean pendingVersion;
    /**
     * Set once the dialog stack grants this block its turn; nothing here resets it to false.
     */
    public boolean dialogShowing;
    /**
     * In silent mode the optional notice dialog is shown at most once per week (see
     * handleVersionInfo).
     */
    public boolean silentCheck;
    public ICheckUpdateCallback updateCallback;
    public UpdateVersionDialog updateDialog;
    public Activity activity;
    /**
     * Chooses whether the block takes part in DialogStackBlock; when false, version info is
     * handled at once and register/unregister are skipped.
     */
    public boolean showDialog;
    /**
     * Gates the external-downloader hand-off in handleDownloadAction; it is recomputed on every
     * check by startCheck or checkChannelVersion.
     */
    public boolean channelMatched;
    /**
     * Source id sent to checkChannelVersionBySource and compared with UserDataManager.getChannel
     * to decide whether the channel response is authoritative.
     */
    public final String channelId = "21102";
    public String logTag = "AppUpdateBlock";
    /**
     * True while a mandatory update is shown; it decides whether cancelling, giving up or
     * completing the download finishes the activity instead of just closing the dialog.
     */
    public boolean forceUpdate = false;
    /**
     * Counts retry taps after download errors; the second tap abandons in-app download for the
     * browser. Reset by handleChannelVersion on every new response.
     */
    public int retryCount = 0;

    /**
     * 更新状态回调接口，成功，失败
     */
    public interface ICheckUpdateCallback {
        /**
         * Called with "" when a newer version exists, with a "no version info" text when the
         * response is empty, or with an "already latest" text when it is not newer.
         */
        void onSuccess(String message);

        /**
         * Receives the presenter's error code and message unchanged.
         */
        void onFailure(String code, String message);
    }

    /**
     * Callback given to the general version check in checkUpdate; a success goes through the
     * dialog-stack gate in handleChannelVersion.
     */
    public ICheckChannelVersionView channelVersionView = new ICheckChannelVersionView() {
        @Override
        public void onChannelVersionSuccess(ChannelVersionBean bean) {
            if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 13890, new Class[]{ChannelVersionBean.class}, Void.TYPE).isSupported) {
                return;
            }
            handleChannelVersion(bean);
        }

        @Override
        public void onChannelVersionError(String code, String message) {
            if (PatchProxy.proxy(new Object[]{code, message}, this, changeQuickRedirect, false, 13891, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // Releases the dialog-stack slot first so a failed check does not block later dialogs
            // in the stack.
            pushToDialogStack();
            if (updateCallback != null) {
                updateCallback.onFailure(code, message);
            }
        }
    };

    /**
     * Called by DialogStackBlock when this block's turn arrives; if the version response came
     * earlier it was parked in pendingVersion and is processed now.
     */
    public DialogStackBlock.DialogDisplayListener listener = new DialogStackBlock.DialogDisplayListener() {
        @Override
        public void show() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13892, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (!dialogShowing) {
                dialogShowing = true;
            }

            if (pendingVersion != null) {
                handleVersionInfo(pendingVersion);
            }
        }
    };

    /**
     * Closes the dialog through dismiss2 if one was ever created; with no dialog yet it does
     * nothing.
     */
    private void dismissUpdateDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13877, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (updateDialog != null) {
            updateDialog.dismiss2();
        }
    }

    /**
     * Used only on the forced-update paths, so the user cannot keep using the current screen
     * without upgrading. It skips an activity that is already finishing.
     */
    private void finishActivity() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13873, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Activity activity = this.activity;
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Creates the dialog once and reuses it for every later state (notice, downloading, paused,
     * retry). The dismiss listener releases the dialog-stack slot whenever the dialog closes, so
     * callers do not need to call pushToDialogStack after a dismissal.
     */
    private UpdateVersionDialog getOrCreateDialog() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13874, new Class[0], UpdateVersionDialog.class);
        if (result.isSupported) {
            return (UpdateVersionDialog) result.result;
        }
        if (updateDialog == null) {
            updateDialog = new UpdateVersionDialog(activity);
            updateDialog.setDismissListener(new UpdateVersionDialog.DialogDismissListener() {
                @Override
                public void onDialogDismiss() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13895, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    if (activity != null) {
                        pushToDialogStack();
                    }
                }
            });
        }

        return updateDialog;
    }

    /**
     * Asks DeviceUtil whether the external downloader package is installed, passing a non-zero
     * flag value when either RomUtils ROM check matches and 0 otherwise.
     */
    private boolean isQQDownloaderInstalled() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13878, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        int flags = 0;
        if (RomUtils.isMiui() || RomUtils.isVivo()) {
            flags = 7042130;
        }
        return DeviceUtil.isAppInstalled(activity, "com.tencent.android.qqdownloader", flags);
    }

    /**
     * Central gate for version responses: with dialogs on, the bean is processed only once
     * listener.show has fired, otherwise it waits in pendingVersion; with dialogs off it is
     * processed immediately.
     */
    private void handleChannelVersion(ChannelVersionBean bean) {
        if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 13863, new Class[]{ChannelVersionBean.class}, Void.TYPE).isSupported) {
            return;
        }
        retryCount = 0;
        if (showDialog) {
            if (dialogShowing) {
                handleVersionInfo(bean);
            } else {
                pendingVersion = bean;
            }
        } else {
            handleVersionInfo(bean);
        }
    }

    /**
     * Launches the system installer for the downloaded file; it returns quietly if the path was
     * rejected or the file is missing. Any exception from starting the activity is logged, not
     * thrown.
     */
    private void installApk() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13872, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (cacheApkPath == null) {
            return;
        }
        File file = new File(cacheApkPath);//创建文件实例
        if (!file.exists()) {
            return;
        }
        try {
            if (activity != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(activity, "com.calvonor.mainapp.fileprovider", file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.fromFile(file);
                }
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                // NEW_TASK lets the installer start outside the current task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            LogUtil.d(e.getMessage());
        }
    }

    /**
     * Unregisters slot 1, keyed by the activity's string form (the same key used in startCheck),
     * so the next queued dialog can appear. Does nothing unless showDialog is on.
     */
    private void pushToDialogStack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13875, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (showDialog) {
            DialogStackBlock.getInstance(activity).unregister(1, "" + activity);
        }
    }

    /**
     * Leaves activity null; one must be assigned before startCheck, since the presenters,
     * preferences, dialog and dialog stack all use it.
     */
    public AppUpdateBlock() {
    }

    public AppUpdateBlock(Activity initActivity) {
        this.activity = initActivity;
    }

    /**
     * Opens the URL with ACTION_VIEW, usually a browser. Empty URLs and a null activity are
     * ignored, and launch failures are only printed.
     */
    private void openUrl(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 13871, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            if (!TextUtils.isEmpty(url) && activity != null) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queries the version for channelId. If this install belongs to that channel, the answer is
     * final. Otherwise it only sets channelMatched and the general check in checkUpdate decides
     * what to show.
     */
    public void checkChannelVersion() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13862, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        channelMatched = false;
        CheckChannelVersionPresenter channelVersionPresenter = new CheckChannelVersionPresenter(activity, new ICheckChannelVersionView() {
            @Override
            public void onChannelVersionSuccess(ChannelVersionBean bean) {
                if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 13888, new Class[]{ChannelVersionBean.class}, Void.TYPE).isSupported) {
                    return;
                }

                ChannelVersionBean data = bean;

                // Same channel: the channel response is shown directly and the external-downloader
                // hand-off stays allowed.
                if (channelId.equals(UserDataManager.getChannel(activity))) {
                    channelMatched = true;
                    handleChannelVersion(data);
                } else {
                    // Other channel: the hand-off is allowed only if the channel build is newer
                    // than the running version. For example, channel 2.4.0 against a running 2.3.0
                    // gives true; the displayed data still comes from checkUpdate.
                    channelMatched = checkNeedUpdate(data);
                    checkUpdate();
                }
            }

            @Override
            public void onChannelVersionError(String code, String message) {
                if (PatchProxy.proxy(new Object[]{code, message}, this, changeQuickRedirect, false, 13889, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A failed channel query is a real failure only for the matching channel. Other
                // installs fall back to the general check with the hand-off disabled.
                if (channelId.equals(UserDataManager.getChannel(activity))) {
                    if (updateCallback != null) {
                        updateCallback.onFailure(code, message);
                    }
                    pushToDialogStack();
                } else {
                    channelMatched = false;
                    checkUpdate();
                }
            }
        });

        channelVersionPresenter.checkChannelVersionBySource(channelId);
    }

    /**
     * Entry point. Flags and callback are stored before either check starts because the responses
     * read them. Without the external downloader, the channel query is skipped and channelMatched
     * is forced false.
     */
    public void startCheck(boolean isShowDialog, boolean isSilentCheck, ICheckUpdateCallback callback) {
        if (PatchProxy.proxy(new Object[]{new Byte(isShowDialog ? (byte) 1 : (byte) 0), new Byte(isSilentCheck ? (byte) 1 : (byte) 0), callback}, this, changeQuickRedirect, false, 13860, new Class[]{Boolean.TYPE, Boolean.TYPE, ICheckUpdateCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        showDialog = isShowDialog;
        silentCheck = isSilentCheck;
        updateCallback = callback;

        if (isQQDownloaderInstalled()) {
            checkChannelVersion();
        } else {
            channelMatched = false;
            checkUpdate();
        }

        // Registration comes after the check starts; handleChannelVersion parks any response that
        // arrives before listener.show grants the slot.
        if (isShowDialog) {
            DialogStackBlock.getInstance(activity).register(1, "" + activity, listener);
        }
    }

    /**
     * True only when the first entry has a non-empty version strictly newer than the running
     * version name. A null bean, an empty list, a null entry or an empty string gives false.
     */
    private boolean checkNeedUpdate(ChannelVersionBean bean) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 13864, new Class[]{ChannelVersionBean.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (bean != null && bean.data != null && bean.data.size() != 0) {
            CheckVersionBean info = bean.data.get(0);
            if (info == null)
                return false;
            String version = info.version;

            if (TextUtils.isEmpty(version))
                return false;
            String currentVersion = GlobalConstants.APP_VERSION_NAME;

            if (TextUtils.isEmpty(currentVersion))
                return false;
            return StringUtils.isVersionNewer(version, currentVersion);
        }
        return false;
    }

    /**
     * Runs the general version query. Its result goes through channelVersionView, so it is gated
     * by the dialog stack.
     */
    public void checkUpdate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13861, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        CheckChannelVersionPresenter checkChannelVersionPresenter = new CheckChannelVersionPresenter(activity, channelVersionView);

        checkChannelVersionPresenter.checkChannelVersion();
    }

    /**
     * Public hook for the owner to close the upgrade dialog, for example when the screen goes
     * away.
     */
    public void dismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13865, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        dismissUpdateDialog();
    }

    /**
     * Decides what the user sees for one version response. Every path either shows a dialog (whose
     * dismissal releases the stack slot) or calls pushToDialogStack itself, and each outcome
     * except a suppressed silent notice reports through notifySuccess.
     */
    public void handleVersionInfo(ChannelVersionBean bean) {
        if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 13866, new Class[]{ChannelVersionBean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (bean == null || bean.data == null || bean.data.size() == 0) {
            pushToDialogStack();
            notifySuccess("暂无版本信息");
            return;
        }

        CheckVersionBean info = bean.data.get(0);
        if (info == null) {
            pushToDialogStack();
            notifySuccess("暂无版本信息");
            return;
        }
        String version = info.version;

        if (TextUtils.isEmpty(version)) {
            pushToDialogStack();
            notifySuccess("暂无版本信息");
            return;
        }
        // The cache path is derived from the server's version string; a value that escapes the
        // cache directory yields null and disables download and install.
        cacheApkPath = resolveCacheApkPath(version);
        String currentVersion = GlobalConstants.APP_VERSION_NAME;

        if (TextUtils.isEmpty(currentVersion)) {
            pushToDialogStack();
            notifySuccess("暂无版本信息");
            return;
        }
        // Deletes any APK cached under the running version's name, since that update is already
        // installed.
        File file = new File(GlobalConstants.CACHE_DATA + currentVersion + ".apk");//创建文件实例
        if (file.exists()) {
            file.delete();
        }
        // A newer version is reported as success with an empty message before any dialog is shown.
        boolean isNew = StringUtils.isVersionNewer(version, currentVersion);
        if (isNew) {
            notifySuccess("");
            // Server-marked mandatory update: forced dialog with no close button.
            if (info.needUpdate) {
                forceUpdate = true;
                showDownloadDialog(info.url, info.version, info.updateInfo, info.useBrower, info.isUseQQDownloader);
                return;
            } else {
                String lastVersion = info.lastVersion;

                // Also forced when the running version is older than lastVersion. For example,
                // lastVersion 2.0.0 against running 1.9.0 forces the update even if needUpdate is
                // false.
                if (!TextUtils.isEmpty(lastVersion) && StringUtils.isVersionNewer(lastVersion, currentVersion)) {
                    forceUpdate = true;
                    showDownloadDialog(info.url, info.version, info.updateInfo, info.useBrower, info.isUseQQDownloader);
                    return;
                }
            }

            // The notice shows when not in silent mode, when it was never shown (-1), or when more
            // than 7*24*60*60*1000 = 604,800,000 ms have passed. Inside that week a silent check
            // falls through and only releases the slot.
            long currentTime = System.currentTimeMillis();
            long lastUpdateTime = PreferencesUtils.getLong(activity, "update_channel_time", -1);

            //静默模式只提醒一周一次
            if (!silentCheck || lastUpdateTime == -1 || currentTime - lastUpdateTime > 7 * 24 * 60 * 60 * 1000) {
                forceUpdate = false;
                showUpdateNoticeDialog(info.url, info.version, info.updateInfo, info.useBrower, info.isUseQQDownloader);
                return;
            }
        } else {
            notifySuccess("已为当前最新版本");
        }
        // Reached for "already latest" and for a suppressed silent notice; no dialog was opened,
        // so the slot is released here.
        pushToDialogStack();
    }

    /**
     * Builds CACHE_DATA + version + ".apk" and accepts it only if its canonical parent directory
     * equals that of a fixed sample name in the same cache. For example, "2.3.1" stays in the
     * cache and is returned, while a version containing "../" resolves elsewhere and gives null.
     * An IOException also gives null.
     */
    private static String resolveCacheApkPath(String version) {
        String path = GlobalConstants.CACHE_DATA + version + ".apk";
        try {
            File target = new File(path).getCanonicalFile();
            File base = new File(GlobalConstants.CACHE_DATA + "0.apk").getCanonicalFile();
            File targetDir = target.getParentFile();
            File baseDir = base.getParentFile();
            if (targetDir == null || baseDir == null || !targetDir.equals(baseDir)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return path;
    }

    /**
     * Starts the FileDownloader task into cacheApkPath; all progress then arrives at
     * downloadListener. It skips the download when the URL is empty or no valid path exists.
     */
    private void downloadApk(String urlFile) {
        if (PatchProxy.proxy(new Object[]{urlFile}, this, changeQuickRedirect, false, 13870, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            if (!TextUtils.isEmpty(urlFile) && cacheApkPath != null) {
                FileDownloader.getImpl().create(urlFile).
                        setPath(cacheApkPath).
                        setListener(downloadListener).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forced variant: not cancelable, no close button and not closable by touching outside, so the
     * only way on is the upgrade button.
     */
    private void showDownloadDialog(String url, String version, String updateInfo, int useBrowser, boolean useQQDownloader) {
        if (PatchProxy.proxy(new Object[]{url, version, updateInfo, new Integer(useBrowser), new Byte(useQQDownloader ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13867, new Class[]{String.class, String.class, String.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        String title = "发现新版本";
        if (!TextUtils.isEmpty(version)) {
            title = String.format("%s\n版本更新！", version);
        }

        getOrCreateDialog().setLeftButton("一键升级", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13893, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                handleDownloadAction(Repository.resolveBaseUrl("https://files.example/ftpupload/app-release.apk"), useBrowser, useQQDownloader);
            }
        }).
                setCancelable(false).
                setStatus(UpdateVersionDialog.UPDATESTATUS.UPDATE_STATUS_FORCE_NOTE).
                setCanceledOnTouchOutside(false).
                setCloseVisible(false).
                setTitle(title).
                setContent(updateInfo).
                updateStatusView().
                show();
    }

    /**
     * Optional variant: the close button is visible. The timestamp is stored before showing so
     * that the silent-mode weekly limit counts from this display.
     */
    private void showUpdateNoticeDialog(String url, String version, String updateInfo, int useBrowser, boolean useQQDownloader) {
        if (PatchProxy.proxy(new Object[]{url, version, updateInfo, new Integer(useBrowser), new Byte(useQQDownloader ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13868, new Class[]{String.class, String.class, String.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        String title = "发现新版本";
        if (!TextUtils.isEmpty(version)) {
            title = String.format("%s\n版本更新！", version);
        }
        //存储当前时间
        PreferencesUtils.putLong(activity, "update_channel_time", System.currentTimeMillis());
        getOrCreateDialog().setLeftButton("一键升级", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13894, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                handleDownloadAction(url, useBrowser, useQQDownloader);
            }
        }).
                setStatus(UpdateVersionDialog.UPDATESTATUS.UPDATE_STATUS_FORCE_NOTE).
                setTitle(title).
                setCanceledOnTouchOutside(false).
                setCancelable(false).
                setCloseVisible(true).
                setContent(updateInfo).
                updateStatusView().
                show();
    }

    /**
     * Picks the upgrade route. The external downloader is tried first, then useBrowser decides: 0
     * downloads in-app, 1 opens the URL in a browser, and any other value does nothing.
     */
    private void handleDownloadAction(String url, int useBrowser, boolean useQQDownloader) {
        if (PatchProxy.proxy(new Object[]{url, new Integer(useBrowser), new Byte(useQQDownloader ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13869, new Class[]{String.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The hand-off needs all three: the channel check allowed it, the server asked for it, and
        // the app is still installed at tap time.
        if (channelMatched && useQQDownloader && isQQDownloaderInstalled()) {
            final String packageName = "tmast://download?pname=";
            final String pageUrl = BaseConstants.PACKAGE_NAME;
            final String VIA_TITLE = "&via=";
            final String via = GlobalConstants.QQ_DOWNLOADER_VIA;
            final String option = "&oplist=1;2";
            Intent intent = new Intent(Intent.ACTION_VIEW);

            intent.setData(Uri.parse(packageName + pageUrl + VIA_TITLE + via + option));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PackageManager manager = activity.getPackageManager();
            if (manager != null) {
                // Only launches the deep link if some activity resolves it; otherwise it falls
                // through to the useBrowser branch below.
                List<ResolveInfo> list = manager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (list != null && !list.isEmpty()) {
                    activity.startActivity(intent);
                    // A forced dialog stays up so the app stays blocked until the update is
                    // installed.
                    if (!forceUpdate) {
                        dismissUpdateDialog();
                    }
                    return;
                }
            }
        }

        if (useBrowser == 0) {
            downloadApk(url);
        } else if (useBrowser == 1) {
            dismissUpdateDialog();
            openUrl(url);
        }
    }

    /**
     * 下载状态回调
     */
    public FileDownloadListener downloadListener = new FileDownloadListener() {
        // Drives the single dialog through the download: pending shows a downloading state with a
        // cancel button that pauses the task, and progress fills the bar. Completion installs the
        // APK, pause offers resume or cancel, and error offers retry or give up.
        @Override
        public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            if (PatchProxy.proxy(new Object[]{task, new Integer(soFarBytes), new Integer(totalBytes)}, this, changeQuickRedirect, false, 13896, new Class[]{BaseDownloadTask.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            final int taskId = task.getId();

            getOrCreateDialog().setLeftButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13901, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    FileDownloader.getImpl().pause(taskId);
                }
            }).setStatus(UpdateVersionDialog.UPDATESTATUS.UPDATE_STATUS_DOWNLOADING).
                    setCancelable(false).
                    setCanceledOnTouchOutside(false).
                    updateStatusView().
                    show();
        }

        @Override
        public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            if (PatchProxy.proxy(new Object[]{task, new Integer(soFarBytes), new Integer(totalBytes)}, this, changeQuickRedirect, false, 13897, new Class[]{BaseDownloadTask.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Percentage from float division: 512 of 2048 bytes gives 0.25 * 100 = 25.
            getOrCreateDialog().setProgress((int) ((float) soFarBytes / totalBytes * 100));
        }

        @Override
        public void completed(BaseDownloadTask task) {
            if (PatchProxy.proxy(new Object[]{task}, this, changeQuickRedirect, false, 13898, new Class[]{BaseDownloadTask.class}, Void.TYPE).isSupported) {
                return;
            }
            // The dialog closes before the installer starts. For a forced update the activity is
            // also finished, so the old version is not left running behind the installer.
            dismissUpdateDialog();
            installApk();
            if (forceUpdate) {
                finishActivity();
            }
        }

        @Override
        public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            if (PatchProxy.proxy(new Object[]{task, new Integer(soFarBytes), new Integer(totalBytes)}, this, changeQuickRedirect, false, 13899, new Class[]{BaseDownloadTask.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }

            final int taskId = task.getId();

            getOrCreateDialog().setLeftButton("恢复下载", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13903, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // A task is restarted only when isUsing() is true, after reuse() resets it;
                    // the button is swapped back to cancel either way.
                    if (task.isUsing()) {
                        task.reuse();
                        task.start();
                    }
                    getOrCreateDialog().setLeftButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13904, new Class[]{View.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            FileDownloader.getImpl().pause(taskId);
                        }
                    }).setStatus(UpdateVersionDialog.UPDATESTATUS.UPDATE_STATUS_DOWNLOADING).
                            setCancelable(false).
                            setCanceledOnTouchOutside(false).
                            updateStatusView().
                            show();
                }
            }).setRightButton("确认取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13902, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // On a forced update, confirming the cancel finishes the activity; otherwise
                    // it just closes the dialog and the app stays usable.
                    if (forceUpdate) {
                        finishActivity();
                    } else {
                        dismissUpdateDialog();
                    }
                }
            }).setStatus(UpdateVersionDialog.UPDATESTATUS.UPDATE_STATUS_PAUSE).
                    updateStatusView().
                    show();
        }

        @Override
        public void error(BaseDownloadTask task, Throwable e) {
            if (PatchProxy.proxy(new Object[]{task, e}, this, changeQuickRedirect, false, 13900, new Class[]{BaseDownloadTask.class, Throwable.class}, Void.TYPE).isSupported) {
                return;
            }
            // The URL is read from the task so the retry and browser fallbacks use the address the
            // download actually used.
            ToastUtil.makeToast(activity, "下载失败!");
            final int taskId = task.getId();

            final String url = task.getUrl();

            getOrCreateDialog().setLeftButton("重试", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13906, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The first tap makes retryCount 1 and restarts the download. The second makes
                    // it 2, opens the URL in a browser and stops in-app retries. A new version
                    // response resets the count.
                    retryCount++;
                    if (retryCount >= 2) {
                        openUrl(url);
                        if (forceUpdate) {
                            finishActivity();
                        } else {
                            dismissUpdateDialog();
                        }
                        return;
                    }

                    // The same reuse-and-restart pattern as resume, followed by switching the
                    // dialog back to the downloading state.
                    if (task.isUsing()) {
                        task.reuse();
                        task.start();
                    }
                    getOrCreateDialog().setLeftButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13907, new Class[]{View.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            FileDownloader.getImpl().pause(taskId);
                        }
                    }).setStatus(UpdateVersionDialog.UPDATESTATUS.UPDATE_STATUS_DOWNLOADING).
                            setCancelable(false).
                            setCanceledOnTouchOutside(false).
                            updateStatusView().
                            show();
                }
            }).setRightButton("放弃下载", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13905, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Giving up has the same forced/optional split as "confirm cancel" in the
                    // paused state.
                    if (forceUpdate) {
                        finishActivity();
                    } else {
                        dismissUpdateDialog();
                    }
                }
            }).setStatus(UpdateVersionDialog.UPDATESTATUS.UPDATE_STATUS_RETRY).
                    updateStatusView().
                    show();
        }

        // Warnings, such as a duplicate task, are ignored.
        @Override
        public void warn(BaseDownloadTask task) {

        }
    };

    /**
     * Forwards to the caller's callback if one was given; with a null callback, outcomes are
     * silently dropped.
     */
    private void notifySuccess(String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 13876, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (updateCallback != null) {
            updateCallback.onSuccess(message);
        }
    }

}
