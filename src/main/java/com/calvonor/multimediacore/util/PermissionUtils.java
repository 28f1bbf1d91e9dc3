/*
 * Static helpers for runtime permissions. hasPermission checks a single permission and treats
 * every permission as granted below API 23, where there is no runtime grant. hasAllPermissions
 * applies that check across an array, and requestPermissions uses it to show the system request
 * only when something is missing. isAppOpsAllowed is a separate check against the app-ops service,
 * and showToast shows a long-duration message through ToastUtils.
 */
package com.calvonor.multimediacore.util;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.calvonor.multimediacore.R;

public class PermissionUtils {
    public static final String TAG = "com.calvonor.multimediacore.util.PermissionUtils";
    public static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    // 存储权限
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static final int[] PERMISSION_MESSAGE_IDS = {
            R.string.alivc_common_no_camera_permission,
            R.string.alivc_common_no_record_bluetooth_permission,
            R.string.alivc_common_no_record_audio_permission,
            R.string.alivc_common_no_read_phone_state_permission,
            R.string.alivc_common_no_write_external_storage_permission,
            R.string.alivc_common_no_read_external_storage_permission,
    };

    /**
     * Stops at the first permission that is not granted; an empty array yields true.
     */
    public static boolean hasAllPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * appops 是否允许
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static boolean isAppOpsAllowed(Context context, String[] permissions) {
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        String packageName = context.getPackageName();
        for (String permission : permissions) {
            // Only MODE_IGNORED counts as denied, so any other returned mode, such as MODE_DEFAULT
            // or MODE_ERRORED, lets the loop continue, and the method returns false at the first
            // ignored entry.
            if (appOpsManager.checkOp(permission, Binder.getCallingUid(), packageName) == AppOpsManager.MODE_IGNORED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermission(Context context, String permission) {
        // Before Marshmallow, permissions are granted at install time, so there is nothing to
        // query at runtime.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else {
            return ContextCompat.checkSelfPermission(context, permission)
                    == PackageManager.PERMISSION_GRANTED;
        }
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // When everything is already granted, no dialog is shown, so the activity gets no
        // request-result callback for this requestCode and should not wait for one.
        if (hasAllPermissions(activity, permissions)) {
            return;
        }
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void showToast(Context context, String toast) {
        ToastUtils.show(context, toast, Toast.LENGTH_LONG);
    }
}
