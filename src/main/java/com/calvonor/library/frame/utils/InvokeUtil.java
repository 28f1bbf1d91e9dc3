/*
 * Calls public methods on an object by name through reflection, either a one-argument setter or a
 * no-argument getter. setIntegerValue and setStringValue pass fixed parameter classes to setValue,
 * which looks the method up on the runtime class and invokes it. getValue does the same with no
 * parameters. Failures are printed and swallowed, and each method first lets PatchProxy with
 * changeQuickRedirect supply a result and skip its body.
 */
package com.calvonor.library.frame.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Method;

/**
 * 反射方法的工具
 */
public class InvokeUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void setValue(Object obj, String methodName, Object param, Class<?>... paramClass) {
        if (PatchProxy.proxy(new Object[]{obj, methodName, param, paramClass}, null, changeQuickRedirect, true, 9085, new Class[]{Object.class, String.class, Object.class, Class[].class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // getMethod finds only public methods, inherited ones included, and matches parameter
            // types exactly; a null obj or a missing method lands in the catch and nothing is set.
            Method setValueMethod = obj.getClass().getMethod(methodName, paramClass);
            setValueMethod.invoke(obj, param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setIntegerValue(Object obj, String methodName, int param) {
        if (PatchProxy.proxy(new Object[]{obj, methodName, new Integer(param)}, null, changeQuickRedirect, true, 9086, new Class[]{Object.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // param is boxed to Integer, and the lookup uses Integer.class, so only a setter declared
        // with Integer matches, not one declared with int.
        setValue(obj, methodName, param, Integer.class);
    }

    public static void setStringValue(Object obj, String methodName, String param) {
        if (PatchProxy.proxy(new Object[]{obj, methodName, param}, null, changeQuickRedirect, true, 9087, new Class[]{Object.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        setValue(obj, methodName, param, String.class);
    }

    public static Object getValue(Object obj, String methodName) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj, methodName}, null, changeQuickRedirect, true, 9088, new Class[]{Object.class, String.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        try {
            // Any failure returns null, so a null result does not tell a getter that returned null
            // apart from an error.
            return obj.getClass().getMethod(methodName).invoke(obj);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
