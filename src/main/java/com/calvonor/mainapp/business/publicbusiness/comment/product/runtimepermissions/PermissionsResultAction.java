package com.calvonor.mainapp.business.publicbusiness.comment.product.runtimepermissions;

/**
 * Answer to a {@link PermissionsManager} request. Callers override either onGranted/onDenied or
 * onPermissionGranted/onPermissionDenied; the first pair hands on to the second.
 */
public abstract class PermissionsResultAction {

    public void onGranted() {
        onPermissionGranted();
    }

    public void onDenied(String permission) {
        onPermissionDenied(permission);
    }

    public void onPermissionGranted() {
    }

    public void onPermissionDenied(String permission) {
    }
}
