/*
 * Supplies banner pages to ConvenientBanner. createView builds one SimpleDraweeView sized width by
 * height and keeps it; updateUI then loads the page's URL into that view through ImageUtil.getUri.
 */
package com.calvonor.mainapp.business.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.utils.ImageUtil;
import com.ralbetra.convenientbanner.holder.Holder;

/**
 * One banner page: the picture at the page's image URL, at the width and height given.
 */
public class BannerImageHolder implements Holder<String> {

    private final int width;
    private final int height;
    private SimpleDraweeView imageView;

    public BannerImageHolder(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public View createView(Context context) {
        imageView = new SimpleDraweeView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return imageView;
    }

    @Override
    public void updateUI(Context context, int position, String url) {
        // Needs createView to have run first on this holder, since imageView is only set there.
        imageView.setImageURI(ImageUtil.getUri(url));
    }
}
