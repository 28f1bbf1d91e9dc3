/*
 * Shows a full-screen image pager for one soft-decoration detail, which is fetched by the id
 * passed in the intent. Page 0 is the house image, and the following pages are the image lists of
 * every space, joined in order. initValue reads the extras, initWidget finds the views, and
 * initData loads the data; only on success does populateViews build the pager, the "n/total"
 * counter and the listeners. Each selected page rebuilds the horizontal dot list for that image's
 * tags and, after a short delay, blurs the page's cached bitmap into the background. Tapping an
 * image slides the top and bottom bars out of view or back in.
 */
package com.calvonor.mainapp.business.design.decorationcontent;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.design.decorationcontent.adapter.ImageDotAdapter;
import com.calvonor.mainapp.business.design.decorationcontent.adapter.SoftImagePagerAdapter;
import com.calvonor.mainapp.business.design.decorationcontent.loader.SoftDecorationDetailLoader;
import com.calvonor.mainapp.business.design.decorationcontent.tagview.util.BitmapBlurUtils;
import com.calvonor.mainapp.business.design.decorationcontent.tagview.util.ImageViewHelper;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.SoftDecorationDetailBean;
import com.calvonor.mainapp.frame.view.PhotoViewPager;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.bean.BaseBean;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 软装大图展示
 */
public class SoftDecorationBigImageDetailActivity extends BaseActivity implements View.OnClickListener {

    private PhotoViewPager photoViewPager;
    private ImageView blurView;
    private ImageView backButton;
    private TextView partTitle;
    private TextView imagePercent;
    private FrameLayout topLayout;
    private LinearLayout bottomLayout;
    private RecyclerView imageTagsView;
    private List<SoftDecorationDetailBean.SpaceHxAppVoListBean.SoftSpaceImageHxAppVosBean> imageList;
    private SoftImagePagerAdapter imageAdapter;
    private LinearLayoutManager layoutManager;
    private boolean panelVisible;
    private int detailId;
    private SoftDecorationDetailBean detailBean;
    private int totalCount;
    /**
     * The three positions default to -1 when the caller passes no extra; populateViews and the
     * first page selection read them to pick the starting page and tag.
     */
    private int parentPosition = -1;
    private int childPosition = -1;
    private int childTagPosition = -1;
    /**
     * Index of the pager page currently selected; 0 is the house image, so space images begin at
     * 1.
     */
    private int currentIndex = 0;
    /**
     * False until the first page selection, which alone uses childTagPosition; every later
     * selection starts at tag 0.
     */
    private boolean initialized = false;
    public static final String PARENT_POSITION_EXTRA = "PART_PARENT_POSITION";
    public static final String CHILD_POSITION_EXTRA = "PART_CHILD_POSITION";
    public static final String CHILD_TAG_POSITION_EXTRA = "PART_CHILD_TAG_POSITION";
    private ImageDotAdapter dotAdapter;
    private Runnable hideRunnable;
    private final int STATE_SHOWN = 1;
    private final int STATE_HIDDEN = 2;
    /**
     * STATE_SHOWN means the top and bottom bars are on screen.
     */
    private int uiState = STATE_SHOWN;

    public int getUiState() {
        return uiState;
    }

    public SoftDecorationBigImageDetailActivity() {
        imageList = new ArrayList<>();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_soft_decoration_part_image_detail;
    }

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected void initValue(Bundle bundle) {
        super.initValue(bundle);
        detailId = getIntent().getIntExtra("id", -1);
        parentPosition = getIntent().getIntExtra(PARENT_POSITION_EXTRA, -1);
        childPosition = getIntent().getIntExtra(CHILD_POSITION_EXTRA, -1);
        childTagPosition = getIntent().getIntExtra(CHILD_TAG_POSITION_EXTRA, -1);
    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        photoViewPager = (PhotoViewPager) findViewById(R.id.soft_photo_viewpager);
        blurView = (ImageView) findViewById(R.id.soft_blur_view);
        backButton = (ImageView) findViewById(R.id.btn_back);
        partTitle = (TextView) findViewById(R.id.soft_part_title);
        imagePercent = (TextView) findViewById(R.id.soft_image_percent);
        topLayout = (FrameLayout) findViewById(R.id.soft_top_layout);
        bottomLayout = (LinearLayout) findViewById(R.id.soft_bottom_layout);
        imageTagsView = (RecyclerView) findViewById(R.id.soft_image_tags);
    }

    @Override
    protected void initListener(Bundle bundle) {
        super.initListener(bundle);
        backButton.setOnClickListener(this);
    }

    /**
     * When the adapter is ready, uiState is first synced to the adapter's tag visibility, and only
     * then flipped. Example: tags visible gives SHOWN, which then becomes HIDDEN and slides the
     * bars out.
     */
    private void toggleUiState() {
        if (imageAdapter != null && imageAdapter.isReady()) {
            if (imageAdapter.isTagVisible()) {
                uiState = STATE_SHOWN;
            } else {
                uiState = STATE_HIDDEN;
            }
        }

        if (uiState == STATE_SHOWN) {
            uiState = STATE_HIDDEN;
            setPanelVisible(true);
        } else if (uiState == STATE_HIDDEN) {
            uiState = STATE_SHOWN;
            setPanelVisible(false);
        }
    }

    /**
     * Here true slides the bars off screen and false slides them back. The guard skips repeated
     * requests; panelVisible starts false, so an initial false call does nothing.
     */
    private void setPanelVisible(boolean visible) {
        if (this.panelVisible != visible) {
            this.panelVisible = visible;
            if (visible) {
                // The bottom bar moves down by its own height over 300 ms; the top bar moves up by
                // its height over 150 ms.
                ObjectAnimator bottomAnimator = ObjectAnimator.ofFloat(bottomLayout, "translationY", 0f, bottomLayout.getHeight()).setDuration(300);
                bottomAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                });
                bottomAnimator.start();
                ObjectAnimator topAnimator = ObjectAnimator.ofFloat(topLayout, "translationY", 0, -topLayout.getHeight()).setDuration(150);
                topAnimator.start();
            } else {
                ObjectAnimator bottomAnimator = ObjectAnimator.ofFloat(bottomLayout, "translationY", bottomLayout.getHeight(), 0f).setDuration(150);
                bottomAnimator.start();
                ObjectAnimator topAnimator = ObjectAnimator.ofFloat(topLayout, "translationY", -topLayout.getHeight(), 0).setDuration(150);
                topAnimator.start();
            }
        }
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // The loading dialog stays up until one of the three callbacks closes it; failure and
        // error both also finish the activity.
        showDialog();
        AtlasDataCallback atlasDataCallback = new AtlasDataCallback() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                detailBean = (SoftDecorationDetailBean) baseBean;
                populateViews();
                dismissDialog();
            }

            @Override
            public void onFailure(String s) {
                dismissDialog();
                finish();
            }

            @Override
            public void onError(String s) {
                dismissDialog();
                ToastUtils.show(SoftDecorationBigImageDetailActivity.this, s);
                finish();
            }
        };
        new SoftDecorationDetailLoader(this, detailId, atlasDataCallback).load();
    }

    private void populateViews() {
        // Without data or a space list nothing is built, so imageAdapter stays null and later taps
        // only toggle uiState.
        if (detailBean == null) {
            return;
        }
        if (detailBean.getSpaceHxAppVoList() == null) {
            return;
        }
        totalCount = 0;
        // The start page is childPosition + 1 plus the counts of all spaces before parentPosition;
        // the +1 skips the house image. Example: counts [3,4,2], parentPosition 1, childPosition 2
        // gives 3 + 3 = page 6, shown as "6/9". With both extras at -1 it is page 0.
        int currentPosition = childPosition + 1;
        for (int i = 0; i < detailBean.getSpaceHxAppVoList().size(); i++) {
            if (parentPosition == i) {
                currentPosition += totalCount;
            }
            totalCount += detailBean.getSpaceHxAppVoList().get(i).getCounts();

        }
        imagePercent.setText(currentPosition + "/" + totalCount);

        // This pager list starts with a bean holding only the house image URL, so its indexes
        // equal pager page numbers.
        List<SoftDecorationDetailBean.SpaceHxAppVoListBean.SoftSpaceImageHxAppVosBean> softSpaceImageHxAppVosBeanList = new ArrayList<>();

        SoftDecorationDetailBean.SpaceHxAppVoListBean.SoftSpaceImageHxAppVosBean bean = new SoftDecorationDetailBean.SpaceHxAppVoListBean.SoftSpaceImageHxAppVosBean();
        bean.setImageUrl(detailBean.getHouseImage());
        softSpaceImageHxAppVosBeanList.add(bean);

        imageList.clear();
        // An empty placeholder takes slot 0 of imageList so that imageList.get(currentIndex) lines
        // up with pager pages; the counter matches pages only while each space's counts equals the
        // size of its image list.
        SoftDecorationDetailBean.SpaceHxAppVoListBean.SoftSpaceImageHxAppVosBean bean2 = new SoftDecorationDetailBean.SpaceHxAppVoListBean.SoftSpaceImageHxAppVosBean();
        imageList.add(bean2);
        for (SoftDecorationDetailBean.SpaceHxAppVoListBean spaceHxAppVoListBean : detailBean.getSpaceHxAppVoList()) {
            for (SoftDecorationDetailBean.SpaceHxAppVoListBean.SoftSpaceImageHxAppVosBean image : spaceHxAppVoListBean.getSoftSpaceImageHxAppVos()) {
                softSpaceImageHxAppVosBeanList.add(image);
                imageList.add(image);
            }
        }
        // The adapter also receives the start page; the current item is set before initPages runs.
        imageAdapter = new SoftImagePagerAdapter(photoViewPager, this, currentPosition);
        imageAdapter.setData(softSpaceImageHxAppVosBeanList);
        photoViewPager.setAdapter(imageAdapter);
        photoViewPager.setCurrentItem(currentPosition);
        photoViewPager.setPageMargin(DensityUtils.dip2px(mContext, 10.0F));
        imageAdapter.initPages();
        bottomLayout.setAlpha(0.85f);
        bindPageListener();
        imageAdapter.setOnTagClickListener(new SoftImagePagerAdapter.OnTagClickListener() {
            @Override
            public void onTagClick(int imageIndex, int tagIndex) {
                // Tapping a tag first brings hidden bars back on screen.
                if (uiState == STATE_HIDDEN) {
                    uiState = STATE_SHOWN;
                    setPanelVisible(false);
                }
                // layoutManager is created in showDotPanel, so this relies on a non-zero page
                // having been selected already.
                int firstPos = layoutManager.findFirstVisibleItemPosition();
                int lastPos = layoutManager.findLastVisibleItemPosition();
                // A dot outside the visible range is scrolled to; a one-shot attach listener then
                // waits for the view whose Integer tag equals tagIndex and clicks it in a posted
                // step after layout. The listener removes itself once matched.
                if (tagIndex < firstPos || tagIndex > lastPos) {
                    imageTagsView.smoothScrollToPosition(tagIndex);
                    imageTagsView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {

                        @Override
                        public void onChildViewAttachedToWindow(View view) {
                            if ((Integer) view.getTag() == tagIndex) {
                                imageTagsView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        view.performClick();
                                    }
                                });
                                imageTagsView.removeOnChildAttachStateChangeListener(this);
                            }
                        }

                        @Override
                        public void onChildViewDetachedFromWindow(View view) {

                        }
                    });
                } else {
                    // Visible dots are found by offset from the first attached child's tag.
                    // Example: first child tag 4 and tagIndex 6 give child 2.
                    View v = layoutManager.getChildAt(tagIndex - (Integer) layoutManager.getChildAt(0).getTag());
                    v.performClick();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void bindPageListener() {
        imageAdapter.setOnPageListener(new SoftImagePagerAdapter.OnPageListener() {
            @Override
            public void onPageSelected(int newIndex) {
                // For space pages, parentPosition is found by summing counts until the running
                // total reaches the page. Example: counts [3,4,2] and page 5 give totals 3, then
                // 7, so parentPosition 1.
                currentIndex = newIndex;
                if (newIndex != 0) {
                    bottomLayout.setVisibility(View.VISIBLE);
                    if (initialized) {
                        showDotPanel(0);
                    } else {
                        showDotPanel(childTagPosition);
                    }
                    int temp = 0;
                    for (int i = 0; i < detailBean.getSpaceHxAppVoList().size(); i++) {
                        temp += detailBean.getSpaceHxAppVoList().get(i).getCounts();
                        if (currentIndex <= temp) {
                            parentPosition = i;
                            break;
                        }
                    }
                    partTitle.setText(detailBean.getSpaceHxAppVoList().get(parentPosition).getObjectName());
                    imagePercent.setText(currentIndex + "/" + totalCount);

                } else {
                    // The house image has no tags, so the bottom bar is hidden but keeps its
                    // space, and the title is set to a fixed label.
                    bottomLayout.setVisibility(View.INVISIBLE);
                    partTitle.setText("户型图");
                }
                // Every selection restarts the blur delay, and the call after binding blurs the
                // start page as well.
                scheduleBlurUpdate();
                initialized = true;
            }

            @Override
            public void onImageClick() {
                toggleUiState();
            }
        });
        scheduleBlurUpdate();
    }

    private void showDotPanel(int selectPosition) {
        // A new dot adapter and layout manager are built on each page change from that image's dot
        // list. A selectPosition of -1, or one past the list, only shows the dots without
        // selecting one.
        dotAdapter = new ImageDotAdapter(this, imageList.get(currentIndex).getImageDotHxAppVos());
        dotAdapter.setOnDotClickListener(new ImageDotAdapter.OnDotClickListener() {
            @Override
            public void onDotClick(int position) {
                imageTagsView.smoothScrollToPosition(position);
                imageAdapter.selectTag(position);
            }
        });
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        imageTagsView.setLayoutManager(layoutManager);
        imageTagsView.setAdapter(dotAdapter);
        if (selectPosition >= 0 && selectPosition < dotAdapter.getDataList().size()) {
            imageTagsView.smoothScrollToPosition(selectPosition);
            imageAdapter.selectTag(selectPosition);
        }
    }


    private void scheduleBlurUpdate() {
        // Cancelling the pending runnable debounces fast swipes, so only the page still selected
        // after 500 ms is blurred; currentIndex is read when the runnable runs, not when it is
        // posted.
        blurView.removeCallbacks(hideRunnable);
        hideRunnable = new Runnable() {
            @Override
            public void run() {
                // Each holder is either an ImagePageHolder or a TagImagePageHolder; both are read
                // the same way, and the blur radius is 15.
                if (imageAdapter.getHolders().get(currentIndex) instanceof SoftImagePagerAdapter.ImagePageHolder) {
                    SoftImagePagerAdapter.ImagePageHolder holder = (SoftImagePagerAdapter.ImagePageHolder) imageAdapter.getHolders().get(currentIndex);
                    Bitmap cachedBitmap = decodeCachedBitmap(holder.getImageUri());
                    if (cachedBitmap != null) {
                        ImageViewHelper.setBlurImage(blurView, BitmapBlurUtils.blur(blurView.getContext(), cachedBitmap, 15));
                    }
                } else {
                    SoftImagePagerAdapter.TagImagePageHolder holder = (SoftImagePagerAdapter.TagImagePageHolder) imageAdapter.getHolders().get(currentIndex);
                    Bitmap cachedBitmap = decodeCachedBitmap(holder.getImageUri());
                    if (cachedBitmap != null) {
                        ImageViewHelper.setBlurImage(blurView, BitmapBlurUtils.blur(blurView.getContext(), cachedBitmap, 15));
                    }
                }
            }
        };
        blurView.postDelayed(hideRunnable, 500);
    }

    private Bitmap decodeCachedBitmap(Uri uri) {
        Bitmap bitmap = null;
        if (uri == null) {
            return null;
        }
        // Looks up the image in Fresco's main disk cache, keyed by the URI string. An image not
        // yet downloaded returns null, and the background blur is then skipped.
        FileBinaryResource resource = (FileBinaryResource) Fresco.getImagePipelineFactory().getMainFileCache()
                .getResource(new SimpleCacheKey(uri.toString()));
        if (resource == null) {
            return null;
        }
        // The whole cached file is decoded at full size, with no sampling.
        bitmap = BitmapFactory.decodeFile(resource.getFile().getPath());
        return bitmap;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI, so share flows started from this screen
        // receive their outcome.
        UMShareAPI.get(getApplicationContext()).onActivityResult(requestCode, resultCode, data);
    }
}
