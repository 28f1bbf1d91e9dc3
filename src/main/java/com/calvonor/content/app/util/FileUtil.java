/*
 * Helpers for app files: recursive delete and total size of a directory tree, and handing a file
 * to other apps through view and camera intents. openFile, openFileWithMimeType and captureImage
 * all go through getFileUri, which returns a FileProvider content URI on Android 7.0 and later and
 * a plain file URI before that. openFile takes the MIME type from the file extension via
 * getMimeType. Every method first asks the Robust PatchProxy whether a hot patch replaces it and,
 * if so, returns the patch's result instead of running its body.
 */
package com.calvonor.content.app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;

public class FileUtil {
    /**
     * Set by the Robust patch loader when a patch for this class is applied; while it is null, the
     * PatchProxy calls at the top of each method report no patch and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean deleteRecursively(File path) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{path}, null, changeQuickRedirect, true, 6485, new Class[]{File.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        // Children are deleted first, depth-first, because File.delete fails on a non-empty
        // directory; the first child that can't be deleted stops the walk and returns false,
        // leaving the remaining entries in place.
        if (path != null && path.isDirectory()) {
            for (String childName : path.list()) {
                if (!deleteRecursively(new File(path, childName))) {
                    return false;
                }
            }
        }
        // Reached for plain files and for directories whose children are all gone; the result is
        // whatever File.delete reports.
        return path.delete();
    }

    public static long getFolderSize(File file) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{file}, null, changeQuickRedirect, true, 6484, new Class[]{File.class}, Long.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Long) patchProxyResult.result).longValue();
        }
        long size = 0;
        try {
            // listFiles returns null for a plain file or a missing path; the exception raised when
            // its length is read is caught below, so such input yields 0.
            File[] listFiles = file.listFiles();
            // Sizes add up recursively: a folder with a 3000-byte file and a subfolder holding a
            // 500-byte file gives 3500, and directory entries themselves add nothing.
            for (int i = 0; i < listFiles.length; i++) {
                if (listFiles[i].isDirectory()) {
                    size += getFolderSize(listFiles[i]);
                } else {
                    size += listFiles[i].length();
                }
            }
        } catch (Exception e) {
            // A failure partway through still returns the bytes summed before it.
            e.printStackTrace();
        }
        return size;
    }

    public static void openFileWithMimeType(Context context, File file, String mimeType) throws ActivityNotFoundException {
        if (PatchProxy.proxy(new Object[]{context, file, mimeType}, null, changeQuickRedirect, true, 6487, new Class[]{Context.class, File.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Read and write grants let the receiving app open the content URI without holding storage
        // permissions of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(getFileUri(context, file), mimeType);
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs a new task or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Throws ActivityNotFoundException to the caller when no installed app handles this URI
        // and type.
        context.startActivity(intent);
    }

    public static void openFile(Context context, File file) {
        if (PatchProxy.proxy(new Object[]{context, file}, null, changeQuickRedirect, true, 6486, new Class[]{Context.class, File.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null MIME type from an unknown extension is passed on as is, so the intent carries the
        // URI with no type.
        openFileWithMimeType(context, file, getMimeType(file.getPath()));
    }

    public static void captureImage(Activity activity, File file, int requestCode) {
        if (PatchProxy.proxy(new Object[]{activity, file, new Integer(requestCode)}, null, changeQuickRedirect, true, 6488, new Class[]{Activity.class, File.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes the full-size image to this URI; the result arrives in
        // onActivityResult with requestCode.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getFileUri(activity, file));
        activity.startActivityForResult(intent, requestCode);
    }

    public static Uri getFileUri(Context context, File file) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context, file}, null, changeQuickRedirect, true, 6489, new Class[]{Context.class, File.class}, Uri.class);
        if (patchProxyResult.isSupported) {
            return (Uri) patchProxyResult.result;
        }
        // Both arguments are required; a null for either throws before any URI is built, so
        // openFileWithMimeType and captureImage also throw on a null file.
        if (context == null || file == null) {
            throw new NullPointerException();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, "com.calvonor.mainapp.fileprovider", file);
        } else {
            return Uri.fromFile(file);
        }
    }

    public static String getMimeType(String path) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{path}, null, changeQuickRedirect, true, 6490, new Class[]{String.class}, String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        // The extension is taken from the path and then mapped: "/data/docs/report.pdf" gives
        // "pdf" and then "application/pdf", while an unknown or missing extension returns null.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path));
    }
}
