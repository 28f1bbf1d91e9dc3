/*
 * Base for a full-screen photo pager. Subclasses implement loadPhotos to fill the pager, the
 * photos list and the total count. initWidget looks up the views, and initListener wires the back
 * button and the page listener. initData calls loadPhotos last, so it relies on initWidget having
 * already assigned photoViewPager and totalCountText. On each page change, the page view tagged
 * with that position is reset and the 1-based page number is shown.
 */
package com.calvonor.mainapp.business.publicbusiness;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.view.PhotoViewPager;
import com.calvonor.mainapp.frame.view.photodraweeview.PhotoDraweeView;

import java.util.List;

// 查看大图的基类，对于照片的加载放到了子类实现
public abstract class BaseSeeLargePhotoActivity<T> extends HxBaseActivity implements View.OnClickListener {
    /**
     * These intent extra keys are read by subclasses. SeeNetLargePhotoActivity reads a string list
     * under EXTRA_PICS and a start index under EXTRA_POSITION.
     */
    public static final String EXTRA_PICS = "pics";            // 图片序列
    public static final String EXTRA_POSITION = "position";    // 图片位置
    public ImageView backButton;                               // 返回按钮
    public PhotoViewPager photoViewPager;                      // 图片浏览器
    public TextView currentPageText;                           // 当前第几页
    public TextView totalCountText;                            // 总页数
    /**
     * This stays null until a subclass assigns it in loadPhotos.
     */
    public List<T> photos;                                     // 图片集合
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 加载图片
     */
    public abstract void loadPhotos();

    @Override
    public void initData(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState} , this , changeQuickRedirect , false , 11238 , new Class[]{Bundle.class } , Void.TYPE ).isSupported){
              return;
        }
        // The base initData runs before loadPhotos, so anything it prepares is ready when the
        // subclass fills the pager.
        super.initData(savedInstanceState);
        loadPhotos();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_see_large_photo;
    }

    @Override
    public int getHeaderLayoutId() {
        return -1;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState} , this , changeQuickRedirect , false , 11236 , new Class[]{Bundle.class } , Void.TYPE ).isSupported){
             return;
        }
        super.initWidget(savedInstanceState);
        // 获得View
        backButton = getImageView(R.id.back);
        photoViewPager = (PhotoViewPager) findViewById(R.id.photo_viewpager);
        currentPageText = getTextView(R.id.tv_current_page);
        totalCountText = getTextView(R.id.tv_count);
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState} , this , changeQuickRedirect , false , 11237 , new Class[]{Bundle.class } , Void.TYPE ).isSupported){
              return;
        }
        super.initListener(savedInstanceState);
        backButton.setOnClickListener(this);      // 注册返回的点击事件

        // 注册滑动页面的监听，选中页面时重置该页图片
        photoViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (PatchProxy.proxy(new Object[]{position} , this , changeQuickRedirect , false , 11240 , new Class[]{Integer.TYPE} , Void.TYPE ).isSupported){
                       return;
                }
                // The position is autoboxed to an Integer and matched by tag. Only a view the
                // adapter tagged with that Integer and that is a PhotoDraweeView gets reset;
                // otherwise nothing happens.
                View currentView = photoViewPager.findViewWithTag(position);
                if (currentView instanceof PhotoDraweeView) {
                    ((PhotoDraweeView) currentView).reset();
                }

                // Pager positions start at 0, so position 0 shows "1".
                currentPageText.setText(String.valueOf(position + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v} , this , changeQuickRedirect , false , 11239 , new Class[]{View.class } , Void.TYPE ).isSupported){
              return;
        }
        // Only the back button is registered with this listener here, so clicks on other views do
        // nothing.
        if (v.getId() == R.id.back) {
            close();
        }
    }

}
