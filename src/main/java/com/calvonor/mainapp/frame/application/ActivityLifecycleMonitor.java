/*
 * Tracks whether the app has any started activity, and turns each switch between none and some
 * into background or foreground events on EventBus and LiveEventBus, plus a status report through
 * AppStatUtil. startedCount and inBackground belong to each instance, while resumedCount and
 * pausedCount are static and shared. The counts only move once the monitor is registered as
 * activity lifecycle callbacks.
 */
package com.calvonor.mainapp.frame.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.greenrobot.eventbus.EventBus;

public class ActivityLifecycleMonitor implements Application.ActivityLifecycleCallbacks {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Counts onStart calls minus onStop calls. It goes from 0 to 1 on the first start and back to
     * 0 once every started activity has stopped.
     */
    public int startedCount = 0;
    /**
     * Starts false, so the very first onActivityStarted raises the count from 0 to 1 without
     * posting a foreground event.
     */
    public boolean inBackground;
    public static int resumedCount;
    public static int pausedCount;

    public ActivityLifecycleMonitor() {
    }

    /**
     * True while resumes outnumber pauses. For example, two resumes and one pause give 2 > 1,
     * which means one activity is still resumed.
     */
    public static boolean isAnyActivityResumed() {
        return resumedCount > pausedCount;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        ++resumedCount;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ++pausedCount;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 13689, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Runs only when no activity is started and the background flag is set. This path posts
        // the foreground event on EventBus alone and reports status 1, without LiveEventBus or
        // reportAppForeground.
        if (this.startedCount == 0 && this.inBackground) {
            this.inBackground = false;
            EventBus.getDefault().post(AppInBackgroundStatusEvent.APP_IN_FOREGROUND);
            AppStatUtil.reportAppStatus(1);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 13687, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        ++this.startedCount;
        if (this.inBackground) {
            this.inBackground = false;
            EventBus.getDefault().post(AppInBackgroundStatusEvent.APP_IN_FOREGROUND);
            LiveEventBus.get("event_background_to_foreground").post(AppInBackgroundStatusEvent.APP_IN_FOREGROUND);
            AppStatUtil.reportAppForeground();
            AppStatUtil.reportAppStatus(1);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 13688, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        --this.startedCount;
        if (this.startedCount == 0) {
            this.inBackground = true;
            EventBus.getDefault().post(AppInBackgroundStatusEvent.APP_IN_BACKGROUND);
            LiveEventBus.get("event_background_to_foreground").post(AppInBackgroundStatusEvent.APP_IN_BACKGROUND);
            AppStatUtil.reportAppStatus(2);
        }
    }
}
