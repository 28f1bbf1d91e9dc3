/*
 * Supplies pages to a ConvenientBanner. Each holder inflates a page layout, keeps its sdv_img
 * image view, and later shows a given image URL in it. The image is resized only when a size was
 * given at construction.
 */
package com.calvonor.mainapp.business.reservation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ralbetra.convenientbanner.holder.Holder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.R;

/**
 * Banner page holder. createView must run before updateUI, because only the first call sets
 * imageView.
 */
public class OrderBannerHolderView implements Holder<String> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public SimpleDraweeView imageView;
    /**
     * A width and height both above zero ask for a resized image; the default 0 in either one
     * turns resizing off.
     */
    public int width = 0;
    public int height = 0;

    public OrderBannerHolderView(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public View createView(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 11634, new Class[]{Context.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Inflated with no parent, so the view is returned unattached for the caller to place.
        View view = LayoutInflater.from(context).inflate(R.layout.holder_mine_banner, null);
        this.imageView = (SimpleDraweeView) view.findViewById(R.id.sdv_img);
        return view;
    }

    @Override
    public void updateUI(Context context, int position, String url) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(position), url}, this, changeQuickRedirect, false, 11635, new Class[]{Context.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // With both sizes set, ImageUtil.getImageUrl builds a sized address; otherwise the URI
        // comes from ImageUtil.getUri with no size.
        if (this.width > 0 && this.height > 0) {
            this.imageView.setImageURI(ImageUtil.getImageUrl(url, this.width, this.height));
        } else {
            this.imageView.setImageURI(ImageUtil.getUri(url));
        }
    }
}
