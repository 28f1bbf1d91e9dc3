/*
 * Opens the gallery for a single image and turns the returned Uri into a local file path. The
 * activity calls openGallery first, then passes its onActivityResult arguments to getImagePath or
 * resolvePath. A file Uri yields its path directly; a content Uri is looked up through the media
 * DATA column, and when that gives no existing file the content is copied into the app cache.
 * Every other case returns null.
 */
package com.calvonor.mainapp.frame.block;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 从相册选一张图片，并把返回的 Uri 解析成本地文件路径
 */
public class ImagePickResolver {

    /** 相册选图的请求码 */
    public static final int REQUEST_PICK_IMAGE = 1001;

    /**
     * Used only to start the picker; result parsing works on the Context passed in.
     */
    private final Activity activity;

    public ImagePickResolver(Activity activity) {
        this.activity = activity;
    }

    /**
     * 打开相册，结果以 {@link #REQUEST_PICK_IMAGE} 回到 activity 的 onActivityResult
     */
    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    /**
     * @return 选中图片的本地路径；不是选图结果或解析不出时为 null
     */
    public String getImagePath(Context context, int requestCode, Intent data) {
        // Results with another request code, a cancelled pick or a result with no Uri all give
        // null, so callers can pass every result through.
        if (requestCode != REQUEST_PICK_IMAGE || data == null || data.getData() == null) {
            return null;
        }
        Uri uri = data.getData();
        // A file Uri already names a path, and that path is returned without checking that it
        // exists.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Any scheme other than file or content, such as http, returns null.
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        String path = queryDataColumn(context, uri);
        // The DATA column can be empty or point to a file that is missing, so only a path whose
        // file exists is returned; anything else goes on to the copy.
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    public String resolvePath(Context context, int requestCode, Intent data) {
        return getImagePath(context, requestCode, data);
    }

    /**
     * Returns DATA from the first row, or null; a provider exception is printed and swallowed, so
     * getImagePath moves on to copying.
     */
    private static String queryDataColumn(Context context, Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                // getColumnIndex returns -1 when the provider left the column out.
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, including the early return, so the cursor is always closed.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 没有文件路径的 Uri（如文档提供者），把内容复制到缓存目录再用
     */
    private static String copyToCache(Context context, Uri uri) {
        File dir = new File(context.getCacheDir(), "picked");
        // If the cache subfolder cannot be created the copy is abandoned and null is returned.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The name comes from the current millisecond, so two copies made in the same millisecond
        // share one file.
        File target = new File(dir, "pick_" + System.currentTimeMillis() + ".jpg");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            // openInputStream can return null for some providers; that case gives null instead of
            // an empty file.
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read returns -1 at end of stream.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return target.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Errors raised while closing are ignored, because the result was already decided in
            // the try block.
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (Exception ignored) {
            }
        }
    }
}
