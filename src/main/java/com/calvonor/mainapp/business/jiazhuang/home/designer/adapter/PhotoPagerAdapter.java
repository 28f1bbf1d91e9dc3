/*
 * Keeps its own copy of a list of photo URLs and gives the pager one full-size PhotoView page per
 * URL, which Glide fills. Callers set the URLs, then call refresh, which redraws the pager and
 * announces the current page. Page selections from the pager and taps on any page go to one
 * listener field. That field is read when each event arrives, so it may be set or replaced at any
 * time, and a null listener drops events.
 */
package com.calvonor.mainapp.business.jiazhuang.home.designer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Pages of zoomable photos loaded from URLs. Reports page changes of its pager and taps on a photo
 * to the {@link PhotoPagerListener}.
 */
public class PhotoPagerAdapter extends PagerAdapter {

    public interface PhotoPagerListener {
        void onPageSelected(int position);

        void onTap();
    }

    private final ViewPager viewPager;
    private final Context context;
    private final List<String> urls = new ArrayList<>();
    private PhotoPagerListener photoPagerListener;

    public PhotoPagerAdapter(ViewPager viewPager, Context context) {
        this.viewPager = viewPager;
        this.context = context;
        // Each construction adds one listener; it forwards selections only, and scroll progress is
        // ignored.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (photoPagerListener != null) {
                    photoPagerListener.onPageSelected(position);
                }
            }
        });
    }

    public void setPhotoPagerListener(PhotoPagerListener listener) {
        this.photoPagerListener = listener;
    }

    /** Takes the URLs to show; call {@link #refresh()} to show them. */
    public void setUrls(List<String> newUrls) {
        // The URLs are copied into the adapter's own list, so later edits to the caller's list do
        // not reach the pager, and null leaves the list empty. ViewPager expects
        // notifyDataSetChanged whenever the count changes, so refresh must follow before the
        // pager's next layout.
        urls.clear();
        if (newUrls != null) {
            urls.addAll(newUrls);
        }
    }

    public void refresh() {
        notifyDataSetChanged();
        // The pager reports only changes, so the first page is announced here.
        if (!urls.isEmpty() && photoPagerListener != null) {
            photoPagerListener.onPageSelected(viewPager.getCurrentItem());
        }
    }

    public int getUrlCount() {
        return urls.size();
    }

    /** The URL of the photo on the current page, or null when there is none. */
    public String getCurrentImage() {
        int index = viewPager.getCurrentItem();
        // Guards against a pager index outside the list; for example, item 2 with two URLs gives
        // null.
        return index >= 0 && index < urls.size() ? urls.get(index) : null;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(context);
        photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                if (photoPagerListener != null) {
                    photoPagerListener.onTap();
                }
            }
        });
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // position indexes the URL list directly, which holds because getCount reports the size of
        // the same list.
        Glide.with(context).load(urls.get(position)).into(photoView);
        // The view itself is the page key: isViewFromObject matches it by identity and destroyItem
        // removes it.
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Marks every page as gone, so notifyDataSetChanged destroys and rebuilds all pages and
        // reloads each image even when its URL did not change.
        return POSITION_NONE;
    }
}
