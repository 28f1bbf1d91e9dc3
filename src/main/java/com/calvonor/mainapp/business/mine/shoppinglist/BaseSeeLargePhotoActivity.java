/*
 * Provides a full-screen pager for viewing photos, leaving subclasses to say what a photo item of
 * type T is. The base class binds the back button, the pager and the page-number texts. It calls
 * the subclass's setupPhotos once during initData, and that method is expected to fill photoList
 * and the pager. While the user swipes, the page listener resets the photo view of the newly
 * selected page and updates the current-page text.
 */
package com.calvonor.mainapp.business.mine.shoppinglist;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.view.PhotoViewPager;
import com.calvonor.mainapp.frame.view.photodraweeview.PhotoDraweeView;

import java.util.List;

public abstract class BaseSeeLargePhotoActivity<T> extends HxBaseActivity implements View.OnClickListener {

    public static final String KEY_POSITION = "position";
    public static final String KEY_PICS = "pics";

    public ImageView backButton;
    public TextView currentPageText;
    public TextView countText;
    public PhotoViewPager photoViewPager;
    public List<T> photoList;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_see_large_photo;
    }

    @Override
    public int getHeaderLayoutId() {
        return -1;
    }


    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        backButton = getImageView(R.id.back);
        photoViewPager = findViewById(R.id.photo_viewpager);
        currentPageText = getTextView(R.id.tv_current_page);
        countText = getTextView(R.id.tv_count);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        setupPhotos();
    }

    /**
     * Runs from initData, so the views bound in initWidget are already available.
     */
    public abstract void setupPhotos();

    @Override
    public void initListener(Bundle customBundle) {
        super.initListener(customBundle);
        backButton.setOnClickListener(this);
        photoViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Pages are tagged with their position
                View view = photoViewPager.findViewWithTag(i);
                // A null result, or a page that is not a PhotoDraweeView, simply skips the reset.
                if (view instanceof PhotoDraweeView) {
                    PhotoDraweeView photoDraweeView = (PhotoDraweeView) view;
                    photoDraweeView.reset();
                }
                // The pager counts from zero, but the text counts from one, so position 0 shows
                // "1".
                currentPageText.setText(String.valueOf(i + 1));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            close();
        }
    }
}
