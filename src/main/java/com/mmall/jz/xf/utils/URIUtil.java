/*
 * Turns Android Uris into file-system paths and gives a fixed data directory on external storage.
 * getPathFromUri chooses by scheme: content Uris go to getContentPath, which reads the MediaStore
 * DATA column through the ContentResolver, and file Uris go to getFilePath, which reads the Uri
 * path. The path-lookup methods return null when no path can be found. Each method first lets a
 * PatchProxy patch answer instead.
 */
package com.mmall.jz.xf.utils;

import android.content.Context;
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

public class URIUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String getDataDir() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1357, new Class[0], String.class);
        // The path ends with a separator, so a file name can be appended directly. For example, a
        // root of /storage/emulated/0 gives /storage/emulated/0/taldelor.data/.
        return result.isSupported ? (String) result.result : Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "taldelor.data" + File.separator;
    }

    public static String getRealPathFromUri(final Context context, final Uri contentUri) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, contentUri}, null, changeQuickRedirect, true, 1358, new Class[]{Context.class, Uri.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Any Uri is queried first. Only when the resolver returns no cursor at all is the Uri's
        // path tried as a plain file.
        Cursor cursor = context.getContentResolver().query(contentUri, null, null, null, null);
        if (cursor != null) {
            final int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            // Only the first row is read. An empty cursor, or a missing DATA column (index -1),
            // gives null, and the cursor is closed before the method returns.
            final String path = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
            cursor.close();

            return path;
        } else {
            // The Uri path is used only if a file exists there; otherwise the method falls through
            // to return null.
            File file = new File(contentUri.getPath());
            if (file.exists()) {
                return file.getAbsolutePath();
            }
        }
        return null;
    }

    public static String getPathFromUri(final Context context, final Uri uri) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, uri}, null, changeQuickRedirect, true, 1359, new Class[]{Context.class, Uri.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The scheme comparison is case-sensitive, so an http Uri or an upper-case "CONTENT"
        // scheme returns null.
        if (uri.getScheme().equals("content")) {
            return getContentPath(context, uri);
        } else if (uri.getScheme().equals("file")) {
            return getFilePath(context, uri);
        } else {
            return null;
        }
    }

    public static String getContentPath(final Context context, final Uri uri) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, uri}, null, changeQuickRedirect, true, 1360, new Class[]{Context.class, Uri.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String path = null;

        // A null uri leaves path null, as does any scheme other than content or file.
        if (null != uri) {
            String scheme = uri.getScheme().toString();
            if (scheme.compareTo("content") == 0) {
                Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);//根据Uri从数据库中找
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);//获取文件路径
                    path = columnIndex >= 0 ? cursor.getString(columnIndex) : null;
                }
                if (cursor != null) {
                    cursor.close();
                }
            } else if (scheme.compareTo("file") == 0) {
                path = uri.toString();
                path = path.replace("file://", "");
                if (!path.startsWith("/mnt")) {
                    path = "/mnt" + path;
                }
            }
        }
        return path;
    }

    public static String getFilePath(Context context, Uri uri) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, uri}, null, changeQuickRedirect, true, 1361, new Class[]{Context.class, Uri.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String file = uri.getPath();
        String extension = MimeTypeMap.getFileExtensionFromUrl(file);
        if (TextUtils.isEmpty(extension)) {
            int index = file.lastIndexOf('.');
            if (index >= 0) {
                extension = file.substring(index + 1);
            }
        }
        return file;
    }
}
