/*
 * Shows product pictures full screen in a pager, starting at the picture given in the intent, with
 * the current page number and total count beside it. An empty or missing picture list closes the
 * screen at once, and the back button calls close.
 */
package com.calvonor.mainapp.business.mine.shoppinglist;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.shoppinglist.adapter.PhotoPagerAdapter;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.mainapp.frame.bean.box.PicsBean;
import com.calvonor.mainapp.frame.view.PhotoViewPager;

import java.util.List;

/**
 * 查看大图
 */
public class SeeLargePhotoActivity extends BaseActivity2 implements View.OnClickListener {
    public static final String EXTRA_PICS = "pics";
    public static final String EXTRA_POSITION = "position";
    private List<PicsBean> pics;
    PhotoViewPager photoPager;
    TextView currentPageText;
    private TextView countText;
    private ImageView backButton;
    private PhotoPagerAdapter photoAdapter;

    @Override
    protected int getHeaderLayoutId() {
        // Returns -1 in place of a header layout id.
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_see_large_photo;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        backButton = getImageView(R.id.back);
        photoPager = (PhotoViewPager) findViewById(R.id.photo_viewpager);
        currentPageText = getTextView(R.id.tv_current_page);
        countText = getTextView(R.id.tv_count);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        backButton.setOnClickListener(this);
        photoPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Pager positions start at 0, so the first picture shows as "1".
                currentPageText.setText(String.valueOf(position+1));
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        pics = getIntent().getParcelableArrayListExtra(EXTRA_PICS);
        // A missing or empty list finishes the activity, since there is nothing to page through.
        if(null != pics && !pics.isEmpty()){
            photoAdapter = new PhotoPagerAdapter(this,pics);
            photoPager.setAdapter(photoAdapter);
            // Defaults to the first picture when no position is passed.
            int position = getIntent().getIntExtra(EXTRA_POSITION,0);
            photoPager.setCurrentItem(position);
            countText.setText(String.valueOf(pics.size()));
        }else{
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                close();
                break;
            default:
        }
    }
}
