/*
 * This third equivalent marker is checked last in matches(). A method that carries more than one
 * such marker is still invoked once per pass.
 */
package com.calvonor.middlelib.frame.utils.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注一个无参方法：requestCode 对应的权限全部授予后，{@link PermissionUtils#onRequestPermissionsResult}
 * 再调用一次该方法。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionRequest {
    int requestCode();
}
