/*
 * Binds an image URL into a row's ImageView through Glide, decoding at the size the row layout
 * fixes for the view.
 */
package com.ralbetra.im;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * IM行布局的绑定方法
 */
public class ImDataBindingAdapters {

    /**
     * 加载图片，并缩放到行布局给图片设定的宽高
     */
    public static void loadResizedImage(ImageView imageView, String url, Drawable placeholder, Drawable error) {
        if (TextUtils.isEmpty(url)) {
            // Clearing first cancels any pending load for a recycled view, so an earlier request
            // cannot land over the placeholder.
            Glide.with(imageView.getContext()).clear(imageView);
            imageView.setImageDrawable(placeholder);
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(error);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Only fixed positive sizes are applied. MATCH_PARENT and WRAP_CONTENT are negative, so
        // those views keep Glide's default sizing.
        if (params != null && params.width > 0 && params.height > 0) {
            options = options.override(params.width, params.height);
        }
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }
}
