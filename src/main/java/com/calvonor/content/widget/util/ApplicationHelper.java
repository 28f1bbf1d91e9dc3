/*
 * Returns the running Application by reflectively calling the platform's hidden
 * ActivityThread.currentApplication(), so code without a Context can still reach one.
 */
package com.calvonor.content.widget.util;

import android.app.Application;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Method;

public class ApplicationHelper {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 获取当前的 Application
     * 通过反射调用 ActivityThread.currentApplication() 来获取 Application 环境
     *
     * @return Application
     */
    public static Application getApplication() {
        // If PatchProxy reports the call as supported, its result is returned and the reflective
        // lookup below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8548, new Class[0], Application.class);
        if (result.isSupported) return (Application) result.result;
        Application application;
        try {
            Class<?> actThreadClass = Class.forName("android.app.ActivityThread");
            Method getApplicationMethod = actThreadClass.getMethod("currentApplication");
            // currentApplication is static, so invoke takes a null receiver.
            application = (Application) getApplicationMethod.invoke(null);
        } catch (Exception e) {
            // Any lookup or invocation failure is printed and yields null, so callers must check
            // the result.
            e.printStackTrace();
            application = null;
        }
        return application;
    }
}
