/*
 * Kept at runtime and allowed only on methods, so a method's request code can be read by
 * reflection while the app runs.
 */
package com.calvonor.mainapp.frame.utils.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标明方法申请权限时使用的 requestCode。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionCode {
    int value();
}
