/*
 * Callback receiving either a full grant or the denied and never-ask-again permission lists.
 */
package com.calvonor.library.permission;

import java.util.List;

public interface IRequestPermissionListener {

    void onGranted();

    void onDenied(List<String> permissions, List<String> neverAskAgainPermissions);
}
