/*
 * The two values ActivityLifecycleMonitor posts when the app moves between background and
 * foreground.
 */
package com.calvonor.mainapp.frame.application;

import com.meituan.robust.ChangeQuickRedirect;

public enum AppInBackgroundStatusEvent {
    APP_IN_BACKGROUND,
    APP_IN_FOREGROUND;

    public static ChangeQuickRedirect changeQuickRedirect;

    AppInBackgroundStatusEvent() {
    }
}
