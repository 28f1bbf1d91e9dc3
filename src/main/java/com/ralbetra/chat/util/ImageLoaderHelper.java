/*
 * Thin wrapper over Glide that loads an image into an ImageView with preset placeholder, error
 * image and disk-cache choices. Callers get one shared instance from getInstance, which is created
 * on the first call. They then pick the overload for the look they need: default avatar, generic
 * picture icon, a fallback they supply, or a fixed target size.
 */
package com.ralbetra.chat.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralbetra.chat.R;

public class ImageLoaderHelper {
    private static ImageLoaderHelper instance;

    /**
     * Double-checked creation: the inner null test stops two threads that both passed the outer
     * test from each building an instance.
     */
    public static ImageLoaderHelper getInstance() {
        if (instance == null) {
            synchronized (ImageLoaderHelper.class) {
                if (instance == null) {
                    instance = new ImageLoaderHelper();
                }
            }
        }
        return instance;
    }


    /**
     * Glide takes the Integer as an Android resource id; no disk-cache strategy is set here, so
     * Glide's default applies.
     */
    public void displayImage(Context context, Integer url, ImageView view) {
        Glide.with(context)
                .load(url)
                .dontAnimate()
                .placeholder(R.drawable.morentouxiang)
                .error(R.drawable.morentouxiang)
                .into(view);
    }


    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       图片的地址
     * @param view      页面的显示控件
     */
    public void displayImage(Context context, String url, ImageView view) {
        // The default avatar serves as the fallback image in both settings.
        // DiskCacheStrategy.RESOURCE caches the final transformed image.
        Glide.with(context)
                .load(url)
                .dontAnimate()
                .placeholder(R.drawable.morentouxiang)
                .error(R.drawable.morentouxiang)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(view);
    }

    /**
     * Same as the String avatar load, but with the generic picture icon as both placeholder and
     * error image.
     */
    public void displayImage2(Context context, String url, ImageView view) {
        Glide.with(context)
                .load(url)
                .dontAnimate()
                .error(R.drawable.icon_pic)
                .placeholder(R.drawable.icon_pic)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(view);
    }

    /**
     * The caller's resource serves as both placeholder and error image.
     */
    public void displayImage(Context context, String url, ImageView view, int defaultImg) {
        Glide.with(context)
                .load(url)
                .error(defaultImg)
                .placeholder(defaultImg)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(view);
    }

    /**
     * override resizes the decoded image to with × height pixels, and ALL caches both the source
     * data and the resized result; no placeholder is set for this load.
     */
    public void displayImage(Context context, String url, ImageView view, int with, int height) {
        Glide.with(context)
                .load(url)
                .override(with,height)
                .error(R.mipmap.default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }
}
