package com.ralbetra.chat.util;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.lzy.imagepicker.loader.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.io.File;

/**
 * Adapts the image picker's loader interface to ImageLoaderHelper. It turns a local path into a
 * file URI string and passes the requested width and height through unchanged.
 */
public class UILImageLoader implements ImageLoader
{
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        ImageSize imageSize = new ImageSize(width, height);
        ImageLoaderHelper.getInstance().displayImage(activity, Uri.fromFile(new File(path)).toString(), imageView, imageSize.getWidth(), imageSize.getHeight());
    }

    @Override
    public void clearMemoryCache() {

    }
}
