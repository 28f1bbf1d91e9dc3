/*
 * Runs the app's one-time startup work from a single static call that takes the Application. It
 * sets up analytics encryption, the data cache, config, activity lifecycle tracking and logging,
 * and then records screen metrics, network type and version into shared static holders. After that
 * it starts Fresco, creates cache directories, copies the database, starts location and the
 * downloader, and runs an optional watchdog step. Later steps and other code read the static
 * holders this call fills, so it has to run before them.
 */
package com.calvonor.content;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.liulishuo.filedownloader.FileDownloader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.orhanobut.logger.Logger;
import com.calvonor.library.frame.constants.DeviceInfo;
import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.database.DBHelper;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.frame.utils.LogUtil;
import com.calvonor.library.utils.FileUtil;
import com.calvonor.library.utils.datachache.DataCacheTool;
import com.calvonor.mainapp.frame.application.ActivityLifecycleMonitor;
import com.calvonor.mainapp.frame.application.WatchDogHacker;
import com.calvonor.mainapp.frame.block.LocationBlock;
import com.calvonor.mainapp.frame.constants.ConstantsConfig;
import com.calvonor.mainapp.frame.utils.ImageConfigUtil;
import com.umeng.analytics.MobclickAgent;

public class MainAppApplication {

    public static final String TAG = "MainAppApplication";

    public static ChangeQuickRedirect changeQuickRedirect;

    //当前应用初始化
    public static void initApp(Application application) {
        // When a patch reports support for this call, none of the startup steps below run.
        if (PatchProxy.proxy(new Object[]{application}, null, changeQuickRedirect, true, 4552, new Class[]{Application.class}, Void.TYPE).isSupported) {
            return;
        }
        //友盟初始化
        MobclickAgent.enableEncrypt(true);
        // The cache tool gets the Application context before ConstantsConfig and the rest run.
        DataCacheTool.getInstance().setContext(application);

        ConstantsConfig.initConfig();

        // 注册当前应用的生命周期监听
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleMonitor());

        //Logger初始化
        Logger.addLogAdapter(new com.orhanobut.logger.AndroidLogAdapter(com.orhanobut.logger.PrettyFormatStrategy.newBuilder().tag("HX").build()));
        // The device metrics are read only when resources are available; otherwise the DeviceInfo
        // fields keep their previous values.
        Resources resources = application.getResources();
        if (resources != null) {
            DisplayMetrics dm = resources.getDisplayMetrics();
            // The values are stored in portrait terms. For example, a landscape display reporting
            // 2340 by 1080 stores a width of 1080 and a height of 2340, the same as in portrait.
            if (resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                LogUtil.makeLog(TAG, "============appInit, orientation:横屏状态");
                DeviceInfo.WIDTHPIXELS = dm.heightPixels;
                DeviceInfo.HEIGHTPIXELS = dm.widthPixels;
            } else {
                LogUtil.makeLog(TAG, "============appInit, orientation:竖屏状态");
                DeviceInfo.WIDTHPIXELS = dm.widthPixels;
                DeviceInfo.HEIGHTPIXELS = dm.heightPixels;
            }
            DeviceInfo.DENSITYDPI = dm.densityDpi;
            DeviceInfo.DENSITY = dm.density;
        }

        //网络
        GlobalConstants.CURRENT_NETWORK_TYPE = DeviceUtil.getNetWorkType();

        //版本号
        try {
            // If the lookup throws, the stack trace is printed and startup continues, with the
            // version fields left at their earlier values.
            PackageInfo packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            GlobalConstants.APP_VERSION_CODE = packageInfo.versionCode;
            GlobalConstants.APP_VERSION_NAME = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 初始化图片加载工具
        Fresco.initialize(application, ImageConfigUtil.getImagePipelineConfig(application));

        // 创建文件夹
        FileUtil.createDirectory(GlobalConstants.CACHE_ROOT);
        // Each cache directory is created one call at a time, in the order the GlobalConstants
        // paths are listed.
        FileUtil.createDirectory(GlobalConstants.CACHE_DATA);
        FileUtil.createDirectory(GlobalConstants.CACHE_IMG);
        FileUtil.createDirectory(GlobalConstants.CACHE_AUDIO);
        FileUtil.createDirectory(GlobalConstants.CACHE_CHAT);
        FileUtil.createDirectory(GlobalConstants.CACHE_ERROR);
        // This path is passed as a literal rather than through GlobalConstants.
        FileUtil.createDirectory("/webview");
        // 拷贝db
        DBHelper.copyDataBase();

        // 应用启动后进行定位操作
        LocationBlock.create().startLocation();
        // 文件下载
        FileDownloader.setup(application.getApplicationContext());

        // 按需处理 WatchDog
        if (WatchDogHacker.needHack()) {
            // The hack runs only when needHack reports that it is needed, and it is the last step
            // of startup.
            WatchDogHacker.hack();
        }
    }
}
