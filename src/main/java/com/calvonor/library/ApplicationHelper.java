/*
 * Returns the running Application by reflectively invoking the static currentApplication method of
 * android.app.ActivityThread, unless PatchProxy supplies a result first.
 */
package com.calvonor.library;

import android.app.Application;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * ApplicationHelper 工具类
 *
 * @description get the current application through ActivityThread reflection
 */
public class ApplicationHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static Application getApplication() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8678, new Class[0], Application.class);
        // A supported PatchProxy result replaces the reflective lookup entirely.
        if (result.isSupported) {
            return (Application) result.result;
        }
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when reflection throws, so callers must handle a null Application.
        return null;
    }
}
