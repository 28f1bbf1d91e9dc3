/*
 * Decodes a local image file off the UI thread and shows it in a zoomable PhotoView, with a
 * progress bar covering the wait. onPreExecute shows the bar and hides the view, doInBackground
 * decodes through BitmapUtil, and onPostExecute swaps the two back. A decoded bitmap is stored in
 * ImageCache under its path, and a failed decode shows the launcher icon instead.
 */
package com.ralbetra.chat.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

import com.ralbetra.chat.R;
import uk.co.senab.photoview.PhotoView;

/**
 * Function:load local image and show it with PhotoView
 * 
 */
public class LoadLocalBigImgTask extends AsyncTask<Void, Void, Bitmap> {

	private Context context;
	private String path;
	private PhotoView photoView;
	private ProgressBar pb;

	public LoadLocalBigImgTask(Context context, String path, PhotoView photoView, ProgressBar pb, int width, int height) {
		this.context = context;
		this.path = path;
		this.photoView = photoView;
		this.pb = pb;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// The progress bar is shown and the view hidden before decoding begins.
		pb.setVisibility(View.VISIBLE);
		photoView.setVisibility(View.INVISIBLE);
	}

	@Override
	protected Bitmap doInBackground(Void... params) {
		// Runs on a background thread; a null return marks a failed decode for onPostExecute.
		return BitmapUtil.getBitmap(path);
	}

	@Override
	protected void onPostExecute(Bitmap bmp) {
		super.onPostExecute(bmp);
		pb.setVisibility(View.INVISIBLE);
		photoView.setVisibility(View.VISIBLE);
		if (null != bmp) {
			// The cache key is the file path itself.
			ImageCache.getInstance().put(path, bmp);
		} else {
			// The fallback icon is shown but not cached, so a failed path is decoded again next
			// time.
			bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
		}
		photoView.setImageBitmap(bmp);
	}
}
