/*
 * Reports whether an app-op is granted to this app by calling AppOpsManager.checkOp through
 * reflection. checkPermission passes op 24 on API 19 and up, and treats older releases as granted.
 * checkAppOp does the lookup and turns every mode other than MODE_ALLOWED, and any reflection
 * failure, into false. Both methods first ask PatchProxy whether a patched result replaces them.
 */
package com.calvonor.mainapp.frame.utils.easypermissions;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.utils.LogUtil;

import java.lang.reflect.Method;

public class MeiZuPermission {

    public static final String TAG = "MeiZuPermission";
    /**
     * When PatchProxy.proxy reports a call as supported through this field, the patched result is
     * returned in place of the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean checkPermission(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 15235,
                new Class[]{Context.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return checkAppOp(context, 24);
        }
        // Below API 19 no check is made, so the result is true.
        return true;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean checkAppOp(Context context, int op) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, op}, null, changeQuickRedirect, true, 15236,
                new Class[]{Context.class, int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager appOpsMgr = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            try {
                Class<?> appOpsCls = AppOpsManager.class;
                // Looked up by name with its int, int, String signature. A missing method or a
                // failed invoke lands in the catch and gives false.
                Method checkOpMethod = appOpsCls.getDeclaredMethod(
                        "checkOp", int.class, int.class, String.class);
                int mode =  (Integer) checkOpMethod.invoke(appOpsMgr, op, Binder.getCallingUid(), context.getPackageName());

                if (mode == AppOpsManager.MODE_ALLOWED) {
                    return true;
                }
            } catch (Exception ignore) {
            }
        } else {
            LogUtil.e(TAG, "Below API 19 cannot invoke!");
        }
        return false;
    }
}
