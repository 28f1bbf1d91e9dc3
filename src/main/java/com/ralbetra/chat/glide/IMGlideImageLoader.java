/*
 * Adapts the image picker's ImageLoader contract to Glide: each call loads a local file path into
 * the given view, with the default image shown while loading and on failure.
 */
package com.ralbetra.chat.glide;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralbetra.chat.R;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

public class IMGlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The width and height arguments are ignored; sizing is left to Glide and the target view.
        Glide.with(activity).load(Uri.fromFile(new File(path))).error(R.mipmap.default_image).placeholder(R.mipmap.default_image).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }
    @Override
    public void clearMemoryCache() {
        //这里是清除缓存的方法,根据需要自己实现
    }
}
