package com.calvonor.mainapp.frame.view.imageviewer.controller;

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
 * Drives a ViewPager of zoomable images: one page per item, each loaded from the URL the
 * {@link Callback} gives for it. Page changes and taps go back to the callback.
 */
public class ImageViewerController {

    public interface Callback {
        /** The URL to load for one item. */
        String getImageUrl(Object item);

        /** Called when a page becomes the current one. */
        void onPageSelected(int position);

        /** Called on a single tap on an image. */
        void onImageTap(int position);
    }

    private final ViewPager viewPager;
    private final Callback callback;
    private final List<Object> items = new ArrayList<>();
    private final ImagePagerAdapter adapter = new ImagePagerAdapter();

    public ImageViewerController(ViewPager viewPager, Callback callback) {
        this.viewPager = viewPager;
        this.callback = callback;
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ImageViewerController.this.callback.onPageSelected(position);
            }
        });
    }

    /** Replaces the items shown; null shows none. */
    public void setItems(List<?> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        adapter.notifyDataSetChanged();
    }

    public int getCount() {
        return items.size();
    }

    /** Moves to the given page; an index outside the items is ignored. */
    public void setCurrentItem(int index) {
        if (index >= 0 && index < items.size()) {
            viewPager.setCurrentItem(index, false);
        }
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    callback.onImageTap(position);
                }
            });
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Glide.with(container.getContext()).load(callback.getImageUrl(items.get(position))).into(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
