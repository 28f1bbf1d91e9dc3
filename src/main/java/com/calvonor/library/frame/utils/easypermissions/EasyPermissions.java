package com.calvonor.library.frame.utils.easypermissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import pub.devrel.easypermissions.PermissionRequest;

/**
 * Runtime permissions, on top of the EasyPermissions library: the library's methods plus the
 * shorter forms the screens use. Receivers of onRequestPermissionsResult that implement
 * PermissionCallbacks hear about granted and denied permissions; methods marked with this
 * package's AfterPermissionGranted run when all were granted.
 */
public class EasyPermissions extends pub.devrel.easypermissions.EasyPermissions {

    /**
     * Callbacks for the result of a permission request.
     */
    public interface PermissionCallbacks extends pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {
    }

    public static boolean hasPermissions(Context context, String... perms) {
        return pub.devrel.easypermissions.EasyPermissions.hasPermissions(context, perms);
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        return hasPermissions(context, permission);
    }

    /**
     * Asks for the permissions from an Activity or Fragment, showing the rationale with the given
     * button texts first when the system says it should.
     */
    public static void requestPermissions(Object host, String rationale, int positiveButton, int negativeButton,
                                          int requestCode, String... perms) {
        PermissionRequest.Builder builder;
        if (host instanceof Fragment) {
            builder = new PermissionRequest.Builder((Fragment) host, requestCode, perms);
        } else if (host instanceof Activity) {
            builder = new PermissionRequest.Builder((Activity) host, requestCode, perms);
        } else {
            throw new IllegalArgumentException("host must be an Activity or a Fragment: " + host);
        }
        requestPermissions(builder.setRationale(rationale)
                .setPositiveButtonText(positiveButton)
                .setNegativeButtonText(negativeButton)
                .build());
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  Object... receivers) {
        pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, receivers);
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        for (Object receiver : receivers) {
            runAnnotatedMethods(receiver, requestCode);
        }
    }

    private static void runAnnotatedMethods(Object receiver, int requestCode) {
        if (receiver == null) {
            return;
        }
        for (Class<?> clazz = receiver.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            for (Method method : clazz.getDeclaredMethods()) {
                AfterPermissionGranted annotation = method.getAnnotation(AfterPermissionGranted.class);
                if (annotation == null || annotation.value() != requestCode || method.getParameterTypes().length != 0) {
                    continue;
                }
                try {
                    method.setAccessible(true);
                    method.invoke(receiver);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new RuntimeException("can't run " + method, e);
                }
            }
        }
    }
}
