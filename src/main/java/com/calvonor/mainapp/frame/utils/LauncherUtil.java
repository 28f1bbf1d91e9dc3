/*
 * Switches which of two launch entries of the app is enabled by toggling component states through
 * PackageManager, then kills the background processes of installed home apps when the enabled
 * entry actually changed. switchLauncherActivity enables the entry at the given index and disables
 * every other one, relying on enableComponent to report whether it wrote a new state. Component
 * changes use DONT_KILL_APP, so the app's own process keeps running.
 */
package com.calvonor.mainapp.frame.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class LauncherUtil {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Indexes 0 and 1 of switchLauncherActivity select these class names in order; both the bound
     * check and the loop use the array length, so the valid index range follows its size.
     */
    public static final String[] activityClassNames = {"com.calvonor.mainapp.business.DefaultLaunchActivity", "com.calvonor.mainapp.business.AnniversaryLaunchActivity"};

    public static void switchLauncherActivity(Context context, int index) {
        // A null context or an index outside 0 to activityClassNames.length - 1 makes the call a
        // no-op; with two entries, -1 or 2 changes nothing.
        if (PatchProxy.proxy(new Object[]{context, new Integer(index)}, null, changeQuickRedirect, true, 15083, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported || context == null || index < 0 || index >= activityClassNames.length) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return;
        }
        boolean changed = false;
        // Exactly one entry ends up enabled and all others disabled. changed is true only when
        // the chosen one was not already enabled.
        for (int i = 0; i < activityClassNames.length; i++) {
            ComponentName componentName = new ComponentName(context, activityClassNames[i]);
            if (i == index) {
                // Example: index 1 disables the first entry in iteration 0, then enables the
                // second and sets changed to true if that entry was disabled or still at its
                // default state.
                changed = enableComponent(packageManager, componentName);
            } else {
                disableComponent(packageManager, componentName);
            }
        }
        if (changed) {
            // An unchanged enabled entry skips this, so repeated calls with the same index leave
            // home apps untouched.
            killHomeProcesses(context, packageManager);
        }
    }

    /**
     * Returns whether it wrote a new state; switchLauncherActivity uses that to decide whether to
     * kill home processes.
     */
    public static boolean enableComponent(PackageManager packageManager, ComponentName componentName) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{packageManager, componentName}, null, changeQuickRedirect, true, 15084, new Class[]{PackageManager.class, ComponentName.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // The default state 0 counts as not enabled and is set explicitly.
        if (packageManager.getComponentEnabledSetting(componentName) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            // DONT_KILL_APP keeps the calling app's process alive while the component state
            // changes.
            packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            return true;
        }
        return false;
    }

    public static void disableComponent(PackageManager packageManager, ComponentName componentName) {
        // An already disabled component is not written again.
        if (PatchProxy.proxy(new Object[]{packageManager, componentName}, null, changeQuickRedirect, true, 15085, new Class[]{PackageManager.class, ComponentName.class}, Void.TYPE).isSupported || packageManager.getComponentEnabledSetting(componentName) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
            return;
        }
        packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }

    // Kills the background processes of every installed home launcher.
    public static void killHomeProcesses(Context context, PackageManager packageManager) {
        if (PatchProxy.proxy(new Object[]{context, packageManager}, null, changeQuickRedirect, true, 15086, new Class[]{Context.class, PackageManager.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Resolves activities that answer a MAIN intent with both the HOME and DEFAULT categories,
        // with no extra flags; an entry without activityInfo is skipped.
        for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(intent, 0)) {
            if (resolveInfo.activityInfo != null) {
                // killBackgroundProcesses needs the KILL_BACKGROUND_PROCESSES permission and
                // leaves foreground processes running.
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                if (activityManager != null) {
                    activityManager.killBackgroundProcesses(resolveInfo.activityInfo.packageName);
                }
            }
        }
    }
}
