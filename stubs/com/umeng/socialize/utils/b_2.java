/*
 * Stand-in for the Umeng share SDK's context holder (not served here; named as the app's code
 * names it): c is the application's context, which the SDK keeps for its own use and the app
 * reads. It is taken from the running application when the class is first used.
 */
package com.umeng.socialize.utils;

import android.content.Context;

public final class b_2 {
    public static Context c = currentApplication();

    private b_2() {
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
