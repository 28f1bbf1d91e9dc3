/*
 * File helpers for a media picker. They choose where a new camera photo file goes and find a cache
 * directory, falling back from external app storage to internal storage to a fixed data path. They
 * also make a subfolder under that cache, format byte sizes as text, and find a file extension or
 * a path for a Uri. The cache chain runs getDefaultCacheDir, then getCacheDirectory, then
 * getExternalCacheDir and hasStoragePermission, and createImageFile and getSubDirectory build on
 * it. Every method first asks PatchProxy whether a patched result replaces it.
 */
package com.calvonor.mainapp.frame.utils.mediapicker;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Locale;

public class FileUtils {

    public static final String IMAGE_PREFIX = "IMG_";

    public static final String JPG_SUFFIX = ".jpg";

    public static final String WRITE_STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    public static ChangeQuickRedirect changeQuickRedirect;

    public static final long MB_BYTES = 1024 * 1024;

    /**
     * Creates a file used for storing photo.
     *
     * @return a temp file
     * @throws IOException
     */
    public static File createImageFile(Context context) throws IOException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 15250,
                new Class[]{Context.class}, File.class);
        if (result.isSupported) {
            return (File) result.result;
        }
        File storageDir;
        // The public DCIM folder is tried only when external storage is mounted, then DCIM/Camera.
        // If neither exists, the photo goes to the cache directory.
        if (TextUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
            storageDir = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            if (!storageDir.exists()) {
                storageDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM + "/Camera");

                if (!storageDir.exists()) {
                    storageDir = getCacheDirectory(context, true);
                }
            }
        } else {
            storageDir = getCacheDirectory(context, true);
        }

        // createTempFile puts a random number between the prefix and the suffix, so each call
        // makes a new empty file on disk. It throws IOException if the directory cannot take the
        // file.
        return File.createTempFile(IMAGE_PREFIX, JPG_SUFFIX, storageDir);
    }

    /**
     * Returns the application cache directory, preferring external storage.
     *
     * @param context
     * @return
     */
    public static File getDefaultCacheDir(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 15251,
                new Class[]{Context.class}, File.class);
        if (result.isSupported) {
            return (File) result.result;
        }
        return getCacheDirectory(context, true);
    }

    /**
     * Returns application cache directory. Cache directory will be created on
     * SD card <i>("/Android/data/[app_package_name]/cache")</i> (if card is
     * mounted and app has appropriate permission) or on device's file system
     * depending incoming parameters.
     *
     * @param context        Application context
     * @param preferExternal Whether prefer external location for cache
     * @return Cache {@link File directory}.
     */
    public static File getCacheDirectory(Context context, boolean preferExternal) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{context, Byte.valueOf(preferExternal ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 15253, new Class[]{Context.class, boolean.class}, File.class);
        if (result.isSupported) {
            return (File) result.result;
        }
        File appCacheDir = null;
        String externalStorageState;
        // A failure to read the state, as NullPointerException or IncompatibleClassChangeError,
        // leaves an empty state, which counts as not mounted.
        try {
            externalStorageState = Environment.getExternalStorageState();
        } catch (NullPointerException e) {
            externalStorageState = "";
        } catch (IncompatibleClassChangeError e) {
            externalStorageState = "";
        }
        // The external cache needs all three: preferExternal, mounted storage and the write
        // permission. Otherwise the internal cache is used.
        if (preferExternal && Environment.MEDIA_MOUNTED.equals(externalStorageState)
                && hasStoragePermission(context)) {
            appCacheDir = getExternalCacheDir(context);
        }
        if (appCacheDir == null) {
            appCacheDir = context.getCacheDir();
        }
        // Last resort when getCacheDir returns null: a path built from the package name, neither
        // checked for existence nor created.
        if (appCacheDir == null) {
            String cacheDirPath = "/data/data/" + context.getPackageName() + "/cache/";
            appCacheDir = new File(cacheDirPath);
        }
        return appCacheDir;
    }

    /**
     * Returns specified application cache directory, created inside the default
     * cache directory. Falls back to the default cache directory if it cannot be created.
     *
     * @param context Application context
     * @param dir     Cache directory to be created in cache dir.
     * @return Cache {@link File directory}.
     */
    public static File getSubDirectory(Context context, String dir) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, dir}, null, changeQuickRedirect, true, 15254,
                new Class[]{Context.class, String.class}, File.class);
        if (result.isSupported) {
            return (File) result.result;
        }
        File cacheDir = getDefaultCacheDir(context);
        // mkdir makes only the last level, so "a/b" fails unless "a" exists. In that case the
        // cache directory itself comes back.
        File file = new File(cacheDir, dir);
        // An existing entry is returned as is, even when it is a plain file rather than a folder.
        if (!file.exists()) {
            if (!file.mkdir()) {
                file = cacheDir;
            }
        }
        return file;
    }

    /**
     * An instance method, unlike the other helpers. Sizes of 1,048,576 and up are shown in M and
     * the rest in K, with one decimal in the default locale. For example, 1536 gives "1.5K",
     * 3,145,728 gives "3.0M" and 0 gives "0K".
     */
    public String formatDoubleSize(double size) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 15256,
                new Class[]{double.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String strFormat = "%.1f";
        Double powerOfTwo = 1024.0 * 1024;
        if (size == 0) {
            return "0K";
        } else if (size >= powerOfTwo) {
            return String.format(Locale.getDefault(), strFormat, size / powerOfTwo) + "M";
        } else {
            return String.format(Locale.getDefault(), strFormat, size / 1024) + "K";
        }
    }

    public static String formatFileSize(long size) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{size}, null, changeQuickRedirect, true, 15258,
                new Class[]{long.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Zero and negative sizes give "0" with no unit, which also keeps log10 away from zero and
        // negatives.
        if (size <= 0) {
            return "0";
        }
        final String[] units = new String[]{"B", "kB","MB","GB","TB"};
        // Counts how many times 1024 fits, rounded down. For example, 1536 gives
        // log10(1536)/log10(1024) ≈ 1.06, so 1 and "1.5 kB", while 1000 gives 0 and "1,000 B" in
        // an English locale. The units array ends at TB.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));

        return new DecimalFormat("#,##0.#").format(size
                / Math.pow(1024, digitGroups))
                + " " + units[digitGroups];
    }
    public static String getFileExtension(Context context, Uri uri) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, uri}, null, changeQuickRedirect, true, 15259,
                new Class[]{Context.class, Uri.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String fileExtension;
        // For content Uris the resolver's MIME type is tried first and the path second. For other
        // schemes the order is reversed. The result has no leading dot, unlike getExtension, and
        // can be null or empty if neither source gives one.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver resolver = context.getContentResolver();
            String type = resolver.getType(uri);
            fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            if (TextUtils.isEmpty(fileExtension)) {
                fileExtension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());
            }
        } else {
            fileExtension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());
            if (TextUtils.isEmpty(fileExtension)) {
                fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
            }
        }
        return fileExtension;
    }

    public static String getExtension(String name) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{name}, null, changeQuickRedirect, true, 15260,
                new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Returns the text from the last dot on, dot included. For example, "a.b.jpg" gives
        // ".jpg". A name with no dot gives an empty string.
        int suffixIndex = name.lastIndexOf(".");
        if (suffixIndex < 0) {
            return "";
        }
        return name.substring(suffixIndex, name.length());
    }

    /**
     * Returns "/Android/data/[app_package_name]/cache" on external storage, creating it
     * with a ".nomedia" marker if missing. Returns null if it cannot be created.
     */
    public static File getExternalCacheDir(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 15255,
                new Class[]{Context.class}, File.class);
        if (result.isSupported) {
            return (File) result.result;
        }
        File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
        File appCacheDir = new File(new File(dataDir, context.getPackageName()), "cache");
        // A .nomedia file is made only when this call creates the directory. An existing directory
        // is returned without one being added.
        if (!appCacheDir.exists()) {
            if (!appCacheDir.mkdirs()) {
                return null;
            }
            try {
                // A failure to create the marker is ignored, and the directory is still returned.
                new File(appCacheDir, ".nomedia").createNewFile();
            } catch (IOException ignored) {
            }
        }
        return appCacheDir;
    }


    public static boolean hasStoragePermission(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 15257,
                new Class[]{Context.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // While handling an IPC call this checks the calling process; otherwise it checks this
        // app.
        return context.checkCallingOrSelfPermission(WRITE_STORAGE_PERMISSION) == PackageManager.PERMISSION_GRANTED;
    }

    public static String getPathFromUri(final Context context, final Uri uri) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, uri}, null, changeQuickRedirect, true, 15252,
                new Class[]{Context.class, Uri.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A null projection asks for all columns. A null cursor means the provider gave nothing,
        // and the Uri's path is returned.
        Cursor cursor = context.getContentResolver().query(uri, null,
                null, null, null);
        if (cursor == null) {
            return uri.getPath();
        } else {
            // Reads the DATA column from the first row only, else uses the URI's own path. The
            // cursor is closed before the path is returned.
            String image_path = uri.getPath();
            if (cursor.moveToFirst()) {
                // A missing DATA column gives -1, and then the Uri's path stays the answer.
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                if (idx >= 0) {
                    image_path = cursor.getString(idx);
                }
            }
            cursor.close();
            return image_path;
        }
    }

}
