package com.calvonor.mainapp.business.mine.shoppinglist;

import android.os.Bundle;
import android.widget.TextView;

import com.calvonor.mainapp.frame.view.PhotoViewPager;

import java.util.List;

/**
 * Full-screen photo pager whose subclasses fill {@link #photoUrls} and the pager in
 * {@link #initPhotos()}, using {@link #viewPager} and the total counter {@link #countView}.
 */
public abstract class PhotoBaseActivity<T> extends BaseSeeLargePhotoActivity<T> {

    public List<T> photoUrls;
    public PhotoViewPager viewPager;
    public TextView countView;

    /** Fills photoUrls, sets the pager's adapter and page, and the counter. */
    protected abstract void initPhotos();

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        viewPager = photoViewPager;
        countView = countText;
    }

    @Override
    public void setupPhotos() {
        initPhotos();
        photoList = photoUrls;
    }
}
