/*
 * Starts the camera, the gallery picker and a 1:1 crop screen, keeping every output file in one
 * app-private picture folder from pictureDir. The camera and crop steps each delete their fixed
 * file before launching, so only output from the current run can be found there.
 * getCameraImagePath reads the camera file back after the camera returns. cropImage takes a source
 * Uri, for example the gallery result or the camera file through getUriFromFile, and records its
 * output path in AppPreferences before launching. Each launcher first calls resolveActivity and
 * returns quietly when no app handles the intent, so in that case no result ever reaches
 * onActivityResult.
 */
package com.calvonor.middlelib.frame.utils.photo;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.calvonor.middlelib.frame.application.AppPreferences;

import java.io.File;

/**
 * 拍照、相册选图、裁剪（头像用）。结果回到 onActivityResult：相机 {@link #REQUEST_CAMERA}，
 * 相册 {@link #REQUEST_ALBUM}（data.getData() 为所选图片），裁剪 {@link #REQUEST_CROP}
 * （裁剪后的文件路径存在 {@link AppPreferences#KEY_AVATAR_PATH}）。
 */
public class PhotoPicker {

    /**
     * Three distinct codes so that onActivityResult can tell the camera, gallery and crop results
     * apart.
     */
    public static final int REQUEST_CAMERA = 1001;
    public static final int REQUEST_ALBUM = 1002;
    public static final int REQUEST_CROP = 1003;

    /**
     * Fixed names, so each new capture or crop replaces the previous file and at most one of each
     * exists.
     */
    private static final String CAMERA_FILE = "photo_picker_camera.jpg";
    private static final String CROP_FILE = "photo_picker_crop.jpg";

    /**
     * getExternalFilesDir returns null when external storage is unavailable, and the method then
     * falls back to a Pictures folder under internal storage, creating whichever folder is chosen.
     */
    private static File pictureDir(Context context) {
        File dir = context.getExternalFilesDir("Pictures");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "Pictures");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 打开相机，照片写到本应用的拍照文件（{@link #getCameraImagePath}）
     */
    public static void openCamera(Activity activity) {
        File file = new File(pictureDir(activity), CAMERA_FILE);
        // Removing the old photo first means getCameraImagePath cannot report a picture from an
        // earlier capture.
        if (file.exists()) {
            file.delete();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getUriFromFile(activity, file));
        // The camera app needs these grants to write into a FileProvider content Uri it does not
        // own.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    /**
     * 打开相册选一张图片
     */
    public static void openAlbum(Activity activity) {
        // The type is set on the second line together with the same images Uri, which replaces the
        // data given to the constructor.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, REQUEST_ALBUM);
        }
    }

    /**
     * 拍照文件的路径；还没拍过照时为空字符串
     */
    public static String getCameraImagePath(Context context) {
        File file = new File(pictureDir(context), CAMERA_FILE);
        // A missing file or a zero-length file both count as no photo and give "".
        return file.exists() && file.length() > 0 ? file.getAbsolutePath() : "";
    }

    /**
     * 文件的 content Uri（经本应用的 FileProvider）；FileProvider 不认这个文件时用 file Uri
     */
    public static Uri getUriFromFile(Context context, File file) {
        try {
            // The authority is the package name plus ".fileprovider". FileProvider throws
            // IllegalArgumentException for a file outside its configured paths, and that case
            // falls back to a file Uri.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            return Uri.fromFile(file);
        }
    }

    /**
     * 以 1:1 裁剪 uri 指向的图片；裁剪结果写入本应用的裁剪文件，其路径存入 KEY_AVATAR_PATH
     */
    public static void cropImage(Activity activity, Uri uri) {
        // With a null uri nothing is launched and KEY_AVATAR_PATH is left unchanged.
        if (uri == null) {
            return;
        }
        File output = new File(pictureDir(activity), CROP_FILE);
        if (output.exists()) {
            output.delete();
        }
        Uri outputUri = getUriFromFile(activity, output);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // Fixed 400 by 400 pixel output, which matches the 1:1 aspect above.
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 400);
        intent.putExtra("scale", true);
        // The crop is written to EXTRA_OUTPUT rather than returned as a bitmap inside the result
        // Intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        // Putting the output Uri into ClipData lets the grant flags below cover it as well as the
        // source data Uri.
        intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, outputUri));
        intent.putExtra("outputFormat", "JPEG");
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The path is stored before the resolve check, so it is set even when no crop app is found
        // or the crop is cancelled. The file itself was deleted above and exists only after a
        // successful crop.
        AppPreferences.putString(activity, AppPreferences.KEY_AVATAR_PATH, output.getAbsolutePath());
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, REQUEST_CROP);
        }
    }
}
