package com.calvonor.library.frame.utils.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a no-argument method of an Activity or Fragment to run once every permission asked for
 * with the given request code has been granted (see EasyPermissions.onRequestPermissionsResult).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {
    int value();
}
