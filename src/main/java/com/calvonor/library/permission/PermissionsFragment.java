/*
 * Headless fragment that issues a runtime permission request and sorts the result into denied and
 * never-ask-again lists for a single listener. Retaining the instance keeps the listener field
 * across configuration changes.
 */
package com.calvonor.library.permission;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限请求辅助类　Fragment
 */
public class PermissionsFragment extends Fragment {

    /**
     * Results carrying any other request code are ignored in onRequestPermissionsResult.
     */
    static final int REQUEST_CODE = 42;

    private IRequestPermissionListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @TargetApi(23)
    public void request(@NonNull String[] requestedPermissions,@NonNull IRequestPermissionListener listener) {
        // Only the most recent listener is kept; a second request replaces the first caller's
        // listener.
        this.listener = listener;
        requestPermissions(requestedPermissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // An empty result array triggers no callback at all.
        if (grantResults.length > 0) {
            List<String> deniedPermissions = new ArrayList<>();
            List<String> permanentlyDeniedPermissions = new ArrayList<>();
            for (int i = 0; i < grantResults.length; i++) {
                int grantResult = grantResults[i];
                String permission = permissions[i];
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(permission);
                    // A denied permission for which no rationale should be shown counts as
                    // permanently denied and appears in both lists.
                    if (!shouldShowRequestPermissionRationale(permission)) {
                        permanentlyDeniedPermissions.add(permission);
                    }
                }
            }
            if (listener == null) {
                return;
            }
            // With two results, granted then denied, only the second permission reaches onDenied;
            // onGranted fires only when none was denied.
            if (deniedPermissions.isEmpty()) {
                listener.onGranted();
            } else {
                listener.onDenied(deniedPermissions, permanentlyDeniedPermissions);
            }
        }
    }
}
