package com.mmall.jz.xf.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.mmall.jz.xf.XFoundation;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the stack of running activities (through the application's lifecycle callbacks, from
 * install on) and starts screens from anywhere: from the top activity when there is one, else
 * from the application context as a new task.
 */
public class ActivityUtil {
    private static final List<Activity> ACTIVITIES = new ArrayList<>();
    private static Activity resumedActivity;
    private static Application registeredOn;

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            synchronized (ACTIVITIES) {
                ACTIVITIES.remove(activity);
                ACTIVITIES.add(activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            resumedActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (ACTIVITIES) {
                ACTIVITIES.remove(activity);
            }
            if (resumedActivity == activity) {
                resumedActivity = null;
            }
        }
    };

    /**
     * Starts tracking the activities of the installed application.
     */
    public static synchronized void install() {
        uninstall();
        registeredOn = XFoundation.getApplication();
        registeredOn.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    public static synchronized void uninstall() {
        if (registeredOn != null) {
            registeredOn.unregisterActivityLifecycleCallbacks(CALLBACKS);
            registeredOn = null;
        }
        synchronized (ACTIVITIES) {
            ACTIVITIES.clear();
        }
        resumedActivity = null;
    }

    /**
     * The most recently created activity still alive, or null.
     */
    public static Activity getTopActivity() {
        synchronized (ACTIVITIES) {
            for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
                Activity activity = ACTIVITIES.get(i);
                if (!activity.isFinishing()) {
                    return activity;
                }
            }
            return ACTIVITIES.isEmpty() ? null : ACTIVITIES.get(ACTIVITIES.size() - 1);
        }
    }

    /**
     * The activity in the foreground, else the top one.
     */
    public static Activity getCurrentActivity() {
        Activity resumed = resumedActivity;
        return resumed != null && !resumed.isFinishing() ? resumed : getTopActivity();
    }

    /**
     * true when there is no top activity or it is finishing.
     */
    public static boolean isTopActivityFinishing() {
        Activity top = getTopActivity();
        return top == null || top.isFinishing();
    }

    //region start
    public static void startActivity(Class<? extends Activity> activityClass) {
        startActivity(activityClass, null);
    }

    public static void startActivity(Class<? extends Activity> activityClass, Bundle extras) {
        Intent intent = new Intent(context(), activityClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public static void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top != null) {
            top.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            XFoundation.getContext().startActivity(intent);
        }
    }

    public static void start(Class<? extends Activity> activityClass) {
        startActivity(activityClass);
    }

    public static void openActivity(Class<? extends Activity> activityClass) {
        startActivity(activityClass);
    }

    public static void launchActivity(Intent intent) {
        startActivity(intent);
    }

    public static void startIntent(Intent intent) {
        startActivity(intent);
    }

    /**
     * Starts for a result from the top activity; without one it is started as a plain new task.
     */
    public static void startActivityForResult(Class<? extends Activity> activityClass, int requestCode, Bundle extras) {
        Intent intent = new Intent(context(), activityClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        Activity top = getTopActivity();
        if (top != null) {
            top.startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
    }

    public static void startActivityForResult(Class<? extends Activity> activityClass, int requestCode) {
        startActivityForResult(activityClass, requestCode, null);
    }

    public static void startForResult(Class<? extends Activity> activityClass, int requestCode) {
        startActivityForResult(activityClass, requestCode, null);
    }

    public static void startForResultWithExtras(Class<? extends Activity> activityClass, int requestCode, Bundle extras) {
        startActivityForResult(activityClass, requestCode, extras);
    }
    //endregion

    //region links
    /**
     * Opens the app link (a deep link another screen handles) when something can open it, else
     * the web link.
     */
    public static void openLink(Context context, String nativeLink, String webLink) {
        if (!TextUtils.isEmpty(nativeLink) && view(context, nativeLink)) {
            return;
        }
        if (!TextUtils.isEmpty(webLink)) {
            view(context, webLink);
        }
    }

    /**
     * Opens the first usable of the two URLs in a browser.
     */
    public static void openInBrowser(Context context, String url, String fallbackUrl) {
        if (!TextUtils.isEmpty(url) && view(context, url)) {
            return;
        }
        if (!TextUtils.isEmpty(fallbackUrl)) {
            view(context, fallbackUrl);
        }
    }

    /**
     * Hands the URL to whatever app handles it (such as tel:, mailto: or market: links).
     */
    public static void openUrl(Context context, String url, String title) {
        if (!TextUtils.isEmpty(url)) {
            view(context, url);
        }
    }

    private static boolean view(Context context, String url) {
        Context from = context != null ? context : XFoundation.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            from.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
    //endregion

    private static Context context() {
        Activity top = getTopActivity();
        return top != null ? top : XFoundation.getContext();
    }
}
