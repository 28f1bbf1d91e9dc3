/*
 * Loads images with Glide in two steps: loadImage stores the context and the path or url, then
 * into starts the load for an ImageView and passes the drawable to an AbstractImageLoaderTarget.
 */
package com.calvonor.aliyun.demo.recorder.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads an image (file path or url) with Glide: loadImage(...).into(view, target).
 */
public class ImageLoaderImpl {

    private Context context;
    private String path;

    /**
     * Returns this so into can be chained; the next call overwrites the stored values, so one
     * instance serves one load at a time.
     */
    public ImageLoaderImpl loadImage(Context context, String path) {
        this.context = context;
        this.path = path;
        return this;
    }

    /**
     * Loads the image for the view; the target gets it when ready.
     */
    public void into(ImageView view, final AbstractImageLoaderTarget<Drawable> target) {
        // A CustomViewTarget ties the request to the view; failures and clearing are ignored, so
        // the target hears only about success.
        Glide.with(context).load(path).into(new CustomViewTarget<ImageView, Drawable>(view) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (target != null) {
                    target.onResourceReady(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
