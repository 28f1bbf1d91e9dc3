/*
 * Launches the device's camera app with target files chosen in advance, then checks on return
 * which file received content and reports it to the caller. onCreate picks the files and launches
 * the camera. onSaveInstanceState and the restore branch of onCreate keep the file paths if the
 * activity is recreated while the camera app runs. onActivityResult inspects the files and
 * finishes.
 */
package com.calvonor.mainapp.business.publicbusiness.comment.product;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo, or a photo or a video ("select_mode" = "take_photo" / "take_photo_video"), with
 * the device's camera app, and returns the file as the extras "path" and "type" ("image" or
 * "video"). Without a camera app, or when nothing was taken, it finishes cancelled with no data.
 */
public class RecorderPhotoVideoActivity extends Activity {

    private static final int REQUEST_CAPTURE = 1;
    /**
     * Bundle keys for the file paths; without them a recreated activity would lose track of where
     * the camera wrote.
     */
    private static final String STATE_PHOTO = "photo_file";
    private static final String STATE_VIDEO = "video_file";

    private File photoFile;
    private File videoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String photo = savedInstanceState.getString(STATE_PHOTO);
            String video = savedInstanceState.getString(STATE_VIDEO);
            photoFile = photo != null ? new File(photo) : null;
            videoFile = video != null ? new File(video) : null;
            // A restored instance must not launch the camera again; the pending result still
            // arrives in onActivityResult.
            return;
        }
        boolean withVideo = "take_photo_video".equals(getIntent().getStringExtra("select_mode"));
        File dir = getExternalFilesDir("capture");
        // getExternalFilesDir returns null when external storage is unavailable, so internal
        // storage is used instead.
        if (dir == null) {
            dir = new File(getFilesDir(), "capture");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // One timestamp names both files; with now = 42 they are IMG_42.jpg and VID_42.mp4.
        long now = System.currentTimeMillis();
        photoFile = new File(dir, "IMG_" + now + ".jpg");
        Intent photoIntent = captureIntent(MediaStore.ACTION_IMAGE_CAPTURE, photoFile);
        Intent launch = photoIntent;
        if (withVideo) {
            videoFile = new File(dir, "VID_" + now + ".mp4");
            Intent videoIntent = captureIntent(MediaStore.ACTION_VIDEO_CAPTURE, videoFile);
            // The chooser lists photo apps and adds the video intent as an extra choice, so a
            // single launch offers both.
            launch = Intent.createChooser(photoIntent, null);
            launch.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{videoIntent});
        }
        // Only the photo intent is checked, in video mode as well.
        if (photoIntent.resolveActivity(getPackageManager()) == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        startActivityForResult(launch, REQUEST_CAPTURE);
    }

    private Intent captureIntent(String action, File file) {
        Uri uri;
        try {
            // getUriForFile throws IllegalArgumentException when the file lies outside the
            // provider's configured paths; a file URI is used then.
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(action);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write to and read the target URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString(STATE_PHOTO, photoFile.getAbsolutePath());
        }
        if (videoFile != null) {
            outState.putString(STATE_VIDEO, videoFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        String path = null;
        String type = null;
        if (resultCode == RESULT_OK) {
            // The photo file is checked first, so a non-empty photo wins even in video mode.
            if (hasContent(photoFile)) {
                path = photoFile.getAbsolutePath();
                type = "image";
            } else if (videoFile != null) {
                // If the video file is still empty but the camera returned a content URI, that
                // content is copied into the file.
                if (!hasContent(videoFile) && data != null && data.getData() != null) {
                    copy(data.getData(), videoFile);
                }
                if (hasContent(videoFile)) {
                    path = videoFile.getAbsolutePath();
                    type = "video";
                }
            }
        }
        // A cancel, a failed result and an empty file all end here as RESULT_CANCELED without
        // data.
        if (path == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putExtra("path", path);
            result.putExtra("type", type);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    private static boolean hasContent(File file) {
        return file != null && file.exists() && file.length() > 0;
    }

    private void copy(Uri from, File to) {
        try (InputStream in = getContentResolver().openInputStream(from);
             OutputStream out = new FileOutputStream(to)) {
            if (in == null) {
                // The output file is already open at this point, so it stays empty and hasContent
                // rejects it.
                return;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // Deletes the partial copy so no half-written video is reported.
            to.delete();
        }
    }
}
