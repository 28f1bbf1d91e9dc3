/*
 * Static helpers for the media picking flow: Android version checks, reading a camera's supported
 * preview sizes, and ordering those sizes by resolution. It also shows a dialog that can send the
 * user to this app's system settings page to grant permissions. None of the helpers keeps state of
 * its own.
 */
package com.calvonor.mainapp.business.publicbusiness.comment.product;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.utils.AlertDialogUtil;

import java.util.Comparator;
import java.util.List;

public class Utils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Each version check compares the running SDK_INT with one named release and is true on that
     * release or any later one.
     */
    public static boolean isFroyoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
    }

    public static boolean isGingerbreadOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
    }

    public static boolean isHoneycombOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean isHoneycombMr1OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1;
    }

    public static boolean isJellyBeanOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    public static boolean isKitKatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    @SuppressWarnings("deprecation")
    public static List<Camera.Size> getPreviewSizes(Camera camera) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{camera}, null, changeQuickRedirect, true, 11388, new Class[]{Camera.class}, List.class);
        if (result.isSupported) {
            return (List<Camera.Size>) result.result;
        }
        Camera.Parameters parameters = camera.getParameters();
        return parameters.getSupportedPreviewSizes();
    }

    /**
     * Raw Comparator that sorts Camera.Size objects by ascending resolution; passing any other
     * type throws ClassCastException on the cast.
     */
    public static class ResolutionComparator implements Comparator {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public int compare(Object size1, Object size2) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{size1, size2}, this, changeQuickRedirect, false, 11391, new Class[]{Object.class, Object.class}, Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            return compareResolution((Camera.Size) size1, (Camera.Size) size2);
        }

        /**
         * Orders by height first and then by width; 1280x720 against 960x720 ties on height, so
         * 1280 - 960 = 320 puts the first after the second.
         */
        public int compareResolution(Camera.Size size1, Camera.Size size2) {
            if (size1.height != size2.height) {
                return size1.height - size2.height;
            } else {
                return size1.width - size2.width;
            }
        }

    }

    /**
     * The context must be an Activity, since the dialog helper is built from the cast.
     */
    public static void showPermissionSettingsDialog(final Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 11389, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        new AlertDialogUtil((Activity) context).setMessage("请在系统设置中允许示例家居使用相关权限").setNegativeButton("暂不", null).setPositiveButton("去设置", new AlertDialogUtil.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(DialogInterface dialog) {
                if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 11390, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    // Opens the app-details settings screen for this package; any exception from
                    // starting it is caught and nothing else happens.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                    intent.setData(uri);
                    context.startActivity(intent);
                } catch (Exception e) {
                }
            }
        }).show();
    }

}
