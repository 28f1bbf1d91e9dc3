/*
 * Checks, requests and dispatches Android runtime permissions for a host that is an androidx
 * Fragment, a platform Fragment or an Activity. requestPermissions may first show a rationale
 * dialog. The system answer arrives in the host's callback, which must forward it to
 * onRequestPermissionsResult. That method splits the answer into granted and denied lists, passes
 * them to PermissionCallbacks or PermissionListener receivers, and, when nothing was denied,
 * reflectively runs annotated methods with the same request code. No state is kept between request
 * and result, and the request code alone links the two.
 */
package com.calvonor.middlelib.frame.utils.permission;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限：检查、申请（需要时先说明原因），以及把申请结果分发给页面。
 * 结果分发：实现了回调接口的页面收到授予/拒绝的权限列表；全部授予时，页面上标注了
 * {@link AfterPermissionGranted} / {@link PermissionGranted} / {@link PermissionRequest}
 * 且 requestCode 相同的方法会被再调用一次。
 */
public class PermissionUtils {

    public interface PermissionCallbacks {
        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    /**
     * PermissionCallback adds nothing of its own. Receivers implementing it are caught by the
     * PermissionCallbacks checks.
     */
    public interface PermissionCallback extends PermissionCallbacks {
    }

    public interface PermissionListener {
        void onGranted(int requestCode, List<String> perms);

        void onDenied(int requestCode, List<String> perms);
    }

    public static boolean hasPermissions(Context context, String... perms) {
        // Below API 23, permissions are granted at install time, so this reports true even for a
        // null context.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (context == null) {
            return false;
        }
        // An empty perms array falls through to true.
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 申请权限。host 为 Activity 或 Fragment。若系统建议先说明原因，先弹出 rationale 对话框，
     * 用户点确定后再申请；点取消则按全部拒绝回调 host。
     */
    public static void requestPermissions(final Object host, String rationale, int positiveButton, int negativeButton,
                                          final int requestCode, final String... perms) {
        // A host of another type, or a Fragment that is not attached (getActivity() returns null),
        // makes this a silent no-op with no callback.
        Activity activity = getActivity(host);
        if (activity == null) {
            return;
        }
        boolean showRationale = false;
        // One permission that needs an explanation is enough to show the dialog for the whole set.
        for (String perm : perms) {
            if (shouldShowRationale(host, perm)) {
                showRationale = true;
                break;
            }
        }
        if (!showRationale) {
            executeRequest(host, requestCode, perms);
            return;
        }
        // Because the dialog cannot be cancelled, it closes only through a button. The positive
        // button starts the real request. The negative button reports every permission as denied
        // and never runs annotated methods.
        new AlertDialog.Builder(activity)
                .setMessage(rationale)
                .setCancelable(false)
                .setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executeRequest(host, requestCode, perms);
                    }
                })
                .setNegativeButton(negativeButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This local list shadows nothing; it is a fresh copy of all requested
                        // permissions, passed to the host as denied.
                        List<String> denied = new ArrayList<>();
                        for (String perm : perms) {
                            denied.add(perm);
                        }
                        notifyDenied(host, requestCode, denied);
                    }
                })
                .show();
    }

    /**
     * 分发申请结果给 receivers（页面自身）。
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A missing grantResults entry counts as denied. Example: permissions [A, B] with
            // results [GRANTED] gives granted [A] and denied [B].
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        // Each receiver gets the granted list, then the denied list, and then the annotated
        // methods. A receiver that implements both interfaces gets both kinds of callback.
        for (Object receiver : receivers) {
            if (!granted.isEmpty()) {
                notifyGranted(receiver, requestCode, granted);
            }
            if (!denied.isEmpty()) {
                notifyDenied(receiver, requestCode, denied);
            }
            // An empty result, for example from an interrupted request, triggers no callbacks and
            // no annotated methods.
            if (denied.isEmpty() && permissions.length > 0) {
                runAnnotatedMethods(receiver, requestCode);
            }
        }
    }

    private static void notifyGranted(Object receiver, int requestCode, List<String> perms) {
        if (receiver instanceof PermissionCallbacks) {
            ((PermissionCallbacks) receiver).onPermissionsGranted(requestCode, perms);
        }
        if (receiver instanceof PermissionListener) {
            ((PermissionListener) receiver).onGranted(requestCode, perms);
        }
    }

    private static void notifyDenied(Object receiver, int requestCode, List<String> perms) {
        if (receiver instanceof PermissionCallbacks) {
            ((PermissionCallbacks) receiver).onPermissionsDenied(requestCode, perms);
        }
        if (receiver instanceof PermissionListener) {
            ((PermissionListener) receiver).onDenied(requestCode, perms);
        }
    }

    /**
     * Walks from the receiver's class up to, but not including, Object, checking only each class's
     * declared methods. If an annotated method is overridden and annotated at both levels, virtual
     * dispatch runs the override once for each level.
     */
    private static void runAnnotatedMethods(Object receiver, int requestCode) {
        Class<?> clazz = receiver.getClass();
        while (clazz != null && clazz != Object.class) {
            for (Method method : clazz.getDeclaredMethods()) {
                if (matches(method, requestCode)) {
                    if (method.getParameterTypes().length > 0) {
                        // A matching method with parameters throws, instead of being skipped.
                        throw new RuntimeException("Method " + method.getName() + " annotated for permission request " + requestCode + " must take no arguments");
                    }
                    try {
                        method.setAccessible(true);
                        method.invoke(receiver);
                    } catch (Exception e) {
                        // Reflection failures and exceptions thrown by the method are rethrown
                        // unchecked, so they reach whoever called onRequestPermissionsResult.
                        throw new RuntimeException(e);
                    }
                }
            }
            clazz = clazz.getSuperclass();
        }
    }

    /**
     * Any of the three annotations with an equal requestCode matches. They are checked in a fixed
     * order, and the first match wins.
     */
    private static boolean matches(Method method, int requestCode) {
        AfterPermissionGranted a = method.getAnnotation(AfterPermissionGranted.class);
        if (a != null && a.requestCode() == requestCode) {
            return true;
        }
        PermissionGranted g = method.getAnnotation(PermissionGranted.class);
        if (g != null && g.requestCode() == requestCode) {
            return true;
        }
        PermissionRequest r = method.getAnnotation(PermissionRequest.class);
        return r != null && r.requestCode() == requestCode;
    }

    private static void executeRequest(Object host, int requestCode, String... perms) {
        // androidx Fragment is tested first, because it and the platform Fragment are unrelated
        // types and each needs its own call.
        if (host instanceof Fragment) {
            ((Fragment) host).requestPermissions(perms, requestCode);
        } else if (host instanceof android.app.Fragment) {
            ((android.app.Fragment) host).requestPermissions(perms, requestCode);
        } else if (host instanceof Activity) {
            // Other host types get no request and no callback.
            ActivityCompat.requestPermissions((Activity) host, perms, requestCode);
        }
    }

    private static boolean shouldShowRationale(Object host, String perm) {
        if (host instanceof Fragment) {
            return ((Fragment) host).shouldShowRequestPermissionRationale(perm);
        } else if (host instanceof android.app.Fragment && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ((android.app.Fragment) host).shouldShowRequestPermissionRationale(perm);
        } else if (host instanceof Activity) {
            return ActivityCompat.shouldShowRequestPermissionRationale((Activity) host, perm);
        }
        return false;
    }

    /**
     * Resolves the activity that owns the rationale dialog, and returns null for any unsupported
     * host.
     */
    private static Activity getActivity(Object host) {
        if (host instanceof Fragment) {
            return ((Fragment) host).getActivity();
        } else if (host instanceof android.app.Fragment) {
            return ((android.app.Fragment) host).getActivity();
        } else if (host instanceof Activity) {
            return (Activity) host;
        }
        return null;
    }
}
