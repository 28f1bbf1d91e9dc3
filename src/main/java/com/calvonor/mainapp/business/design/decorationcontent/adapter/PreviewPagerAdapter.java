package com.calvonor.mainapp.business.design.decorationcontent.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.calvonor.mainapp.business.design.picturepreview.SinglePicturePreviewActivity;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.ImageListBean;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * Zoomable pages of the preview screen, one per image. Whenever a page becomes the current one
 * (setPosition, or a swipe once init has run) the screen loads that image's blurred backdrop and
 * its collect state.
 */
public class PreviewPagerAdapter extends PagerAdapter {

    private final SinglePicturePreviewActivity activity;
    private final ViewPager viewPager;
    private final Context context;
    private final List<ImageListBean.RecordsBean> images = new ArrayList<>();
    private int position;

    public PreviewPagerAdapter(SinglePicturePreviewActivity activity, ViewPager viewPager, Context context, int index) {
        this.activity = activity;
        this.viewPager = viewPager;
        this.context = context;
        this.position = index;
    }

    /**
     * Takes the images to show (a copy of the list).
     */
    public void setData(List<ImageListBean.RecordsBean> data) {
        images.clear();
        if (data != null) {
            images.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Follows the pager: every page selected becomes the current position.
     */
    public void init() {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setPosition(position);
            }
        });
    }

    /**
     * Makes the image at position the current one: its backdrop and collect state are loaded.
     */
    public void setPosition(int position) {
        if (position < 0 || position >= images.size()) {
            return;
        }
        this.position = position;
        ImageListBean.RecordsBean image = images.get(position);
        if (image == null) {
            return;
        }
        activity.loadBlurBackground(image);
        activity.checkCollectState(image);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(context);
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageListBean.RecordsBean image = images.get(position);
        if (image != null) {
            Glide.with(context).load(image.getImageUrl()).into(photoView);
        }
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
