/*
 * Gives older framework code the current Application by delegating to
 * ApplicationHelper.getApplication().
 */
package com.calvonor.middlelib.frame;

import android.app.Application;

import com.calvonor.library.ApplicationHelper;

/**
 * 旧框架取当前 Application 的入口（应用本身的 Application 类在别处，这里只是拿到它）
 */
public class FrameApplication {

    public static Application getInstance() {
        return ApplicationHelper.getApplication();
    }
}
