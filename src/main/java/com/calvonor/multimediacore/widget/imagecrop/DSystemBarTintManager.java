/*
 * Lets the window draw the system bar background, then paints the status bar with a colour read
 * from a resource using the activity's theme.
 */
package com.calvonor.multimediacore.widget.imagecrop;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Colours the status bar of the photo crop page.
 */
public class DSystemBarTintManager {

    private final Activity activity;
    private boolean statusBarTintEnabled;

    public DSystemBarTintManager(Activity activity) {
        this.activity = activity;
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        statusBarTintEnabled = enabled;
        if (enabled) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    public void setStatusBarTintResource(int colorRes) {
        // The colour is applied only after setStatusBarTintEnabled(true) was called on this
        // instance; before that the call does nothing.
        if (statusBarTintEnabled) {
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorRes, activity.getTheme()));
        }
    }
}
