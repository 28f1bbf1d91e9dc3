package com.calvonor.library.constants;

import android.app.Application;

import com.calvonor.library.network.ApplicationHelper;

/**
 * Constants shared by the GlobalConstants of every module.
 */
public class BaseConstants {
    /**
     * 预览模式: requests then ask the servers for unpublished (preview) content.
     */
    public static boolean isPreview = false;

    public static final String PACKAGE_NAME = packageName();

    private static String packageName() {
        Application application = ApplicationHelper.getApplication();
        return application != null ? application.getPackageName() : "com.calvonor.mainapp";
    }
}
