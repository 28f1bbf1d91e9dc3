/*
 * Sends the user to this app's notification settings page, or to the app's details page if no
 * activity takes that intent. The intent's action and extras are chosen by SDK level. A new-task
 * flag is added whenever the context is not an Activity. ActivityNotFoundException is caught on
 * both launches, so the caller never sees it and the call may open nothing.
 */
package com.calvonor.content.app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Opens the system settings pages the app sends the user to.
 */
public class SystemSettingUtils {

    /**
     * Opens this app's notification settings; where the system has no such page, the app's
     * details page.
     */
    public static void openNotificationSetting(Context context) {
        // A null context returns at once, since both the package name and startActivity need it.
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        // From API 26 the platform constants are used; below that the same action is set as a
        // literal string, with package and uid extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        // Starting an activity from a non-Activity context, such as an Application, throws unless
        // FLAG_ACTIVITY_NEW_TASK is set.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The details page is addressed by a URI of the form package:<package name>.
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            // The details intent is a fresh object, so the flag set on the first intent does not
            // carry over and must be added again.
            if (!(context instanceof android.app.Activity)) {
                details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(details);
            } catch (ActivityNotFoundException ignored) {
                // no settings app
            }
        }
    }
}
