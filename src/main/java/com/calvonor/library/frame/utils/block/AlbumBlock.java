package com.calvonor.library.frame.utils.block;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Taking a photo with the camera app: doActionImageCapture starts the camera (request code
 * REQUEST_IMAGE_CAPTURE) with a file to write to, and getImgPath gives that file's path when the
 * result comes back.
 */
public class AlbumBlock extends BaseBlock {
    public static final int REQUEST_IMAGE_CAPTURE = 1001;
    private static final String CAPTURE_FILE = "album_capture.jpg";

    public AlbumBlock(Context context) {
        super(context);
    }

    private static File captureFile(Context context) {
        File dir = context.getExternalFilesDir("Pictures");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "Pictures");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, CAPTURE_FILE);
    }

    /**
     * Opens the camera app; the photo goes to this app's capture file.
     */
    public static void doActionImageCapture(Activity activity) {
        File file = captureFile(activity);
        if (file.exists()) {
            file.delete();
        }
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
        }
    }

    /**
     * The path of the photo just taken, or "" when there is none.
     */
    public String getImgPath(Activity activity, int requestCode, Intent data) {
        if (requestCode != REQUEST_IMAGE_CAPTURE) {
            return "";
        }
        File file = captureFile(activity);
        return file.exists() && file.length() > 0 ? file.getAbsolutePath() : "";
    }
}
