package com.calvonor.mainapp.business.mine;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Checks the camera and storage permissions before a photo is taken or picked. A missing
 * permission can be explained with a toast (showTip) and asked for (request); the check still
 * answers false then, and the screen acts once it is granted.
 */
public class PermissionChecker {

    public static final int REQUEST_CAMERA = 301;
    public static final int REQUEST_STORAGE = 302;

    public static boolean checkCameraPermission(Activity activity, boolean showTip, boolean request) {
        return check(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA,
                "需要相机权限才能拍照", showTip, request);
    }

    public static boolean checkStoragePermission(Activity activity, boolean showTip, boolean request) {
        return check(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_STORAGE, "需要存储权限才能选择图片", showTip, request);
    }

    private static boolean check(Activity activity, String[] permissions, int requestCode, String tip,
                                 boolean showTip, boolean request) {
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (!granted) {
            if (showTip) {
                Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show();
            }
            if (request) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
            }
        }
        return granted;
    }
}
