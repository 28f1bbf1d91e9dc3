/*
 * Gives older code the current Application, typed either as Application or as Context; both
 * methods return the same object from ApplicationHelper.
 */
package com.calvonor.mainapp.frame.application;

import android.app.Application;
import android.content.Context;

import com.calvonor.library.ApplicationHelper;

/**
 * 旧页面取当前 Application 的入口（应用本身的 Application 类在别处，这里只是拿到它）。
 */
public class HxApplication {

    public static Application getInstance() {
        return ApplicationHelper.getApplication();
    }

    public static Context getContext() {
        return ApplicationHelper.getApplication();
    }
}
