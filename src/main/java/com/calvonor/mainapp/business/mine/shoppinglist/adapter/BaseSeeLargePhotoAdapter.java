/*
 * A ViewPager adapter that shows one zoomable photo page for each item of a list. Subclasses turn
 * an item into an image Uri through getUri. instantiateItem inflates a PhotoDraweeView, loads that
 * Uri, adds the view to the container and returns the view itself as the page key.
 * isViewFromObject and destroyItem rely on that key being the view.
 */
package com.calvonor.mainapp.business.mine.shoppinglist.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.view.photodraweeview.PhotoDraweeView;

import java.util.List;

/**
 * Description : 查看大图adapter
 */

public abstract class BaseSeeLargePhotoAdapter<T> extends PagerAdapter {
    /**
     * Held by reference and may be null, in which case getCount reports zero pages.
     */
    public List<T> items;
    public Context context;
    public LayoutInflater inflater;
    public static ChangeQuickRedirect changeQuickRedirect;

    public BaseSeeLargePhotoAdapter(Context context, List<T> items) {
        super();
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        // When Robust has a patch loaded for this method, PatchProxy reports isSupported and the
        // patched result is returned instead of running the body.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11184, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null list gives an empty pager rather than an exception.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    /**
     * May return null; the page is then added without a photo and keeps the layout's own
     * background.
     */
    public abstract Uri getUri(T data);

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view as its key
        // object.
        return view == object;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 11183, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // The cast requires the root of item_see_large_photo to be a PhotoDraweeView; it is
        // inflated without a parent and attached by addView below.
        PhotoDraweeView photoDraweeView = (PhotoDraweeView) inflater.inflate(R.layout.item_see_large_photo, null, false);
        photoDraweeView.setScaleType(ImageView.ScaleType.MATRIX);
        photoDraweeView.setTag(position);
        // Relies on position being below getCount, so items must be non-null here.
        Uri uri = getUri(items.get(position));
        // The background is cleared only when there is a photo to draw.
        if (uri != null) {
            photoDraweeView.setBackgroundColor(Color.TRANSPARENT);
            photoDraweeView.setPhotoUri(uri);
        }
        container.addView(photoDraweeView);
        return photoDraweeView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 11185, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // object is the view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }
}
