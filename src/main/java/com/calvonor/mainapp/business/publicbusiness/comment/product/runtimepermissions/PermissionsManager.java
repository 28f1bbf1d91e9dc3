/*
 * Checks run-time permissions and asks the system only for those not yet granted, reporting the
 * outcome to a PermissionsResultAction. requestPermissions filters the list down to the missing
 * ones. It answers at once when none are missing or when the activity cannot host support
 * fragments. Otherwise it adds a RequestFragment that holds the missing list and the action. The
 * fragment sends the request in onStart, reads the answer in onRequestPermissionsResult, calls the
 * action once and then removes itself.
 */
package com.calvonor.mainapp.business.publicbusiness.comment.product.runtimepermissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks and requests run-time permissions. A request goes through a headless fragment added to
 * the activity, which receives the system's answer and reports it to the action.
 */
public class PermissionsManager {

    private static final String FRAGMENT_TAG = "runtime_permissions_request";
    private static final int REQUEST_CODE = 0x5a1;
    private static PermissionsManager instance;

    /**
     * Lazily creates the one shared instance; synchronized so two first calls at the same time
     * still create only one.
     */
    public static synchronized PermissionsManager getInstance() {
        if (instance == null) {
            instance = new PermissionsManager();
        }
        return instance;
    }

    /**
     * Stops at the first permission that is not granted; an empty array returns true because the
     * loop never runs.
     */
    public boolean hasAllPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void requestPermissions(Activity activity, String[] permissions, PermissionsResultAction action) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // Nothing missing, which includes an empty input array, means success is reported at once
        // and no fragment is added.
        if (missing.isEmpty()) {
            if (action != null) {
                action.onGranted();
            }
            return;
        }
        // Without a FragmentActivity there is no support fragment manager to host the request, so
        // the first missing permission is reported as denied and nothing is asked.
        if (!(activity instanceof FragmentActivity)) {
            if (action != null) {
                action.onDenied(missing.get(0));
            }
            return;
        }
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[0]);
        fragment.action = action;
        // The fields are set before the add because onStart reads them once the fragment starts;
        // commitAllowingStateLoss lets the add go through even after the activity's state was
        // saved.
        fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    /**
     * Asks for the permissions once it is attached, reports the answer, then removes itself.
     */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        PermissionsResultAction action;

        @Override
        public void onStart() {
            super.onStart();
            if (permissions != null && permissions.length > 0) {
                requestPermissions(permissions, REQUEST_CODE);
                // Cleared after sending so a later onStart, for example when the screen comes back
                // after the system dialog, does not ask a second time.
                permissions = null;
            } else if (action == null) {
                remove();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, perms, grantResults);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            PermissionsResultAction result = action;
            // The action is taken and cleared first so each request is answered at most once.
            action = null;
            String denied = null;
            for (int i = 0; i < perms.length; i++) {
                // A result missing from grantResults counts as denied, and the first denied entry
                // ends the loop; perms [A, B] with results [GRANTED, DENIED] gives denied = B.
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied = perms[i];
                    break;
                }
            }
            if (perms.length == 0 && denied == null) {
                // An empty answer is reported as a denial with an empty name rather than as
                // success.
                denied = "";
            }
            if (result != null) {
                if (denied == null) {
                    result.onGranted();
                } else {
                    result.onDenied(denied);
                }
            }
            remove();
        }

        private void remove() {
            if (isAdded()) {
                // Removed through the parent manager only while attached, since an unattached
                // fragment has none to remove it from.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
