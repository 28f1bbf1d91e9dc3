/*
 * A ViewPager adapter that turns each list item into one zoomable photo page, with subclasses
 * deciding how an item maps to an image Uri. instantiateItem inflates a PhotoDraweeView, tags it
 * with its position, loads the Uri when there is one, adds it to the container and returns the
 * view itself as the page key. isViewFromObject matches that key by identity, and destroyItem
 * removes the same view.
 */
package com.calvonor.mainapp.business.publicbusiness.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.view.photodraweeview.PhotoDraweeView;

import java.util.List;

public abstract class BaseSeeLargePhotoAdapter<T> extends PagerAdapter {

    public List<T> dataList;
    public Context context;
    public LayoutInflater inflater;

    public BaseSeeLargePhotoAdapter(Context context, List<T> list) {
        this.context = context;
        this.dataList = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so instantiateItem is never asked to read from it.
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is inflated without a parent and is attached to the container further down.
        PhotoDraweeView photoView = (PhotoDraweeView) inflater.inflate(R.layout.item_see_large_photo, null, false);
        photoView.setScaleType(ImageView.ScaleType.MATRIX);
        photoView.setTag(position);
        T data = dataList.get(position);
        Uri uri = toUri(data);
        // When the Uri is null the page keeps the layout's own background and shows no photo.
        if (uri != null) {
            photoView.setBackgroundColor(Color.TRANSPARENT);
            photoView.setPhotoUri(uri);
        }
        container.addView(photoView);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    // Returns the image uri for the item, or null to leave the page empty
    public abstract Uri toUri(T item);

}
