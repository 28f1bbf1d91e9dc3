package com.calvonor.mainapp.frame.application;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The runtime's finalizer watchdog kills the app when an object's finalize() runs too long, which
 * some devices hit in system classes. Where the runtime has that watchdog, it is stopped.
 */
public class WatchDogHacker {

    private static final String WATCHDOG_CLASS = "java.lang.Daemons$FinalizerWatchdogDaemon";

    public static boolean needHack() {
        try {
            Class.forName(WATCHDOG_CLASS);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static void hack() {
        try {
            Class<?> watchdog = Class.forName(WATCHDOG_CLASS);
            Field instance = watchdog.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            Method stop = watchdog.getSuperclass().getDeclaredMethod("stop");
            stop.setAccessible(true);
            stop.invoke(instance.get(null));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
