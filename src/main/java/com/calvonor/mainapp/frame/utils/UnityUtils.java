/*
 * Shows a loading dialog on an activity and closes it through an application-wide lifecycle
 * callback. The callback fires the first time that same activity is paused or destroyed, and then
 * unregisters itself, so it does not outlive that event.
 */
package com.calvonor.mainapp.frame.utils;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;

import com.calvonor.library.frame.utils.DialogUtil;

/**
 * 打开 3D 模型页（Unity）前后的辅助。
 */
public class UnityUtils {

    /**
     * 在 activity 上显示加载框，直到 3D 页盖住它（activity 进入 onPause）或它被销毁
     */
    public static void showLoading(final Activity activity) {
        // For a null or finishing activity no dialog is shown and no callback is registered.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final Dialog dialog = DialogUtil.createLoadingDialog(activity, "");
        dialog.show();
        final Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private void finish(Activity a) {
                // The callback receives lifecycle events for every activity in the app, so events
                // from any other activity are ignored.
                if (a != activity) {
                    return;
                }
                // The dialog may already be gone, for example dismissed by the user, so it is only
                // dismissed while still showing.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Removing itself here means a later destroy of the same activity, after the pause
                // already handled, reaches nothing.
                application.unregisterActivityLifecycleCallbacks(this);
            }

            @Override
            public void onActivityPaused(Activity a) {
                finish(a);
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                finish(a);
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
    }
}
