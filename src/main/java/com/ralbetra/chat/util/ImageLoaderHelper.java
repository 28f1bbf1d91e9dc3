package com.ralbetra.chat.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.l;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralbetra.chat.R;

/**
 * A single shared instance; every overload loads into the given ImageView.
 */
public class ImageLoaderHelper {
    private static ImageLoaderHelper instance;

    /**
     * Created lazily on first use. The lock is only taken while the instance is still null.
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
     * This overload takes an Integer and sets no disk cache strategy, unlike the String version.
     */
    public void displayImage(Context context, Integer url, ImageView view) {
        l.c(context)
                .a(url)
                .j()
                .d(R.drawable.morentouxiang)
                .b(R.drawable.morentouxiang)
                .a(view);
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
        // DiskCacheStrategy.RESULT caches the final transformed image.
        l.c(context)
                .a(url)
                .j()
                .d(R.drawable.morentouxiang)
                .b(R.drawable.morentouxiang)
                .a(DiskCacheStrategy.RESULT)
                .a(view);
    }

    /**
     * Same as displayImage but with the generic picture icon, for content rather than avatars.
     */
    public void displayImage2(Context context, String url, ImageView view) {
        l.c(context)
                .a(url)
                .j()
                .b(R.drawable.icon_pic)
                .d(R.drawable.icon_pic)
                .a(DiskCacheStrategy.RESULT)
                .a(view);
    }

    /**
     * The caller chooses the fallback drawable used in both places.
     */
    public void displayImage(Context context, String url, ImageView view, int defaultImg) {
        l.c(context)
                .a(url)
                .j(defaultImg)
                .d(defaultImg)
                .a(DiskCacheStrategy.RESULT)
                .a(view);
    }

    /**
     * Resizes to with by height. DiskCacheStrategy.ALL caches both the source and the resized
     * result.
     */
    public void displayImage(Context context, String url, ImageView view, int with, int height) {
        l.c(context)
                .a(url)
                .e(with,height)
                .j(R.mipmap.default_image)
                .a(DiskCacheStrategy.ALL)
                .a(view);
    }
}
