/*
 * Closes at once when the intent carries no "uri" extra or the Uri has no path; otherwise hands
 * the path, the photo view and the progress bar to LoadLocalBigImgTask, and closes again when the
 * photo is tapped.
 */
package com.ralbetra.chat.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.ralbetra.chat.R;
import com.ralbetra.chat.util.LoadLocalBigImgTask;

import uk.co.senab.photoview.PhotoView;

/**
 * A chat picture full screen (zoomable); the file comes as the Uri extra "uri".
 */
public class ShowBigImage extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_big_image);
        PhotoView photoView = (PhotoView) findViewById(R.id.show_big_image_photo);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.show_big_image_progress);
        Uri uri = getIntent().getParcelableExtra("uri");
        // A Uri without a path, such as an opaque one, gives the task nothing to load, so the
        // screen finishes instead of starting it.
        if (uri == null || uri.getPath() == null) {
            finish();
            return;
        }
        new LoadLocalBigImgTask(this, uri.getPath(), photoView, progressBar, 0, 0).execute();
        photoView.setOnViewTapListener((view, x, y) -> finish());
    }
}
