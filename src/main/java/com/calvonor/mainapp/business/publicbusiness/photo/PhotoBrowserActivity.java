/*
 * Shows a swipeable full-screen gallery of photos described by a JSON "content" intent extra, with
 * a title, description and page counter for each photo, plus share and save-to-gallery actions.
 * Setup is split across the base activity's hooks, which the code expects in the order initValue,
 * initWidget, initListener, initData: initValue parses the bean, initWidget builds the views and
 * the pager adapter, initListener wires clicks and the adapter's page and tap callbacks onto that
 * adapter, and initData fills the adapter from the bean. The parsed bean, the url list built from
 * it and currentIndex are the state that the later share and download actions read. A tap on a
 * photo flips toggleState and animates the title bar and bottom panel. The bottom-bar and download
 * flags decided in bindData take effect only when that animation ends.
 */
package com.calvonor.mainapp.business.publicbusiness.photo;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.library.json.JsonParser;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.home.designer.adapter.PhotoPagerAdapter;
import com.calvonor.mainapp.frame.bean.photo.PhotoBrowserBean;
import com.calvonor.mainapp.frame.utils.ImagePipelineUtil;
import com.calvonor.mainapp.frame.utils.umeng.SharePop;
import com.calvonor.mainapp.frame.view.PhotoViewPager;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.DensityUtils;

import java.util.ArrayList;

@NBSInstrumented
public class PhotoBrowserActivity extends BaseActivity implements View.OnClickListener, TraceFieldInterface {
    private PhotoViewPager viewPager;
    private ImageView backButton;
    private ImageView shareButton;
    private ImageView downloadButton;
    private RelativeLayout titleBar;
    private TextView titleText;
    private TextView currentPageText;
    private TextView currentPageExtraText;
    private TextView countText;
    private TextView countExtraText;
    private TextView descriptionText;
    private LinearLayout bottomLayout;
    private LinearLayout bottomBar;
    private PhotoPagerAdapter adapter;
    private PhotoBrowserBean photoBrowserBean;
    /**
     * 当前显示的图片
     */
    private int currentIndex;

    /**
     * Urls in the same order as photoBrowserBean.photos, so pager position i maps to
     * photos.get(i). It stays null when no bean or no photo list was parsed.
     */
    private ArrayList<String> photoUrls;
    // toggle visibility
    private final int stateVisible = 1, stateHidden = 2;
    /**
     * Starting in stateVisible means the first tap calls setControlsVisible(true).
     */
    private int toggleState = stateVisible;
    // animation
    private boolean barsShown, showBottomBar, showDownloadButton;

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        // Adds the fullscreen window flag as a side effect of supplying the content layout id.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_photo_browser;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // The whole gallery comes from this one JSON string. Without the extra the bean stays null
        // and initData binds nothing.
        String content = getIntent().getStringExtra("content");
        if (content != null) {
            photoBrowserBean = JsonParser.parse(content, PhotoBrowserBean.class);
        }
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        initViews();
    }

    private void initViews() {
        viewPager = (PhotoViewPager) findViewById(R.id.photo_viewpager);
        backButton = (ImageView) findViewById(R.id.back);
        shareButton = (ImageView) findViewById(R.id.share);
        downloadButton = (ImageView) findViewById(R.id.iv_download);
        titleBar = (RelativeLayout) findViewById(R.id.titleBarLay);
        titleText = (TextView) findViewById(R.id.tv_title);
        currentPageText = (TextView) findViewById(R.id.tv_current_page);
        currentPageExtraText = (TextView) findViewById(R.id.tv_current_page_extra);
        countText = (TextView) findViewById(R.id.tv_count);
        countExtraText = (TextView) findViewById(R.id.tv_count_extra);
        descriptionText = (TextView) findViewById(R.id.tv_description);
        bottomLayout = (LinearLayout) findViewById(R.id.bottomLay);
        bottomBar = (LinearLayout) findViewById(R.id.ll_bottombar);

        // The adapter reports page changes and taps through the listener set in initListener, so
        // it has to exist before initListener runs.
        adapter = new PhotoPagerAdapter(viewPager, mContext);
        viewPager.setAdapter(adapter);
        // A 10dp gap between pages, passed through dip2px to get a pixel margin.
        viewPager.setPageMargin(DensityUtils.dip2px(mContext, 10.0F));
        shareButton = (ImageView) findViewById(R.id.share);
        // The bottom panel is drawn at 85% opacity, so the photo behind it stays partly visible.
        bottomLayout.setAlpha(0.85f);


    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        backButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        adapter.setPhotoPagerListener(new PhotoPagerAdapter.PhotoPagerListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps currentIndex and both page labels in step with the pager. Because the
                // position is zero-based, page 0 shows "1".
                currentIndex = position;
                currentPageText.setText("" + (position + 1));
                currentPageExtraText.setText("" + (position + 1));
                // The position indexes the bean's photos directly; this matches the adapter
                // because bindData built its urls from the same list in the same order. A null
                // title or description shows as empty text.
                PhotoBrowserBean.PhotosBean photosBean = photoBrowserBean.photos.get(position);
                titleText.setText(photosBean.title == null ? "" : photosBean.title);
                descriptionText.setText(photosBean.des == null ? "" : photosBean.des);
            }
            @Override
            public void onTap() {
                toggleControls();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (photoBrowserBean != null) {
            bindData();
        }
    }

    @Override
    public void onClick(View view) {
        // Click handling sits between enter and exit calls to the tracing engine, and the exit
        // call runs after every branch, including default.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.share:
                share();
                break;

            case R.id.back:
                finish();
                break;

            case R.id.iv_download:
                downloadImage();
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 描述：下载图片
     */
    private void downloadImage() {
        // Nothing to save when the photo list was empty.
        if (photoUrls.size() == 0){
            return;
        }
        // Saves the adapter's current image, named from the photo at currentIndex. An empty or
        // null title or description falls back to a fixed label.
        ImagePipelineUtil.saveImageToGallery(Uri.parse(adapter.getCurrentImage()), this,
                TextUtils.isEmpty(photoBrowserBean.photos.get(currentIndex).title) ? "示例家居" : photoBrowserBean.photos.get(currentIndex).title,
                TextUtils.isEmpty(photoBrowserBean.photos.get(currentIndex).des) ? "示例家居" : photoBrowserBean.photos.get(currentIndex).des);
    }

    private void bindData() {
        // Without a photo list no urls are built, and the counters, share visibility and bar flags
        // keep their defaults.
        if (photoBrowserBean.photos != null) {
            photoUrls = new ArrayList<>();
            for (PhotoBrowserBean.PhotosBean photo : photoBrowserBean.photos) {
                photoUrls.add(photo.url);
            }
            adapter.setUrls(photoUrls);
            adapter.refresh();
            // Jumps to the bean's starting index only when there are urls. For example, 5 photos
            // with currentIndex 2 opens on the third photo.
            if (adapter.getUrlCount() > 0) {
                viewPager.setCurrentItem(photoBrowserBean.currentIndex);
            }
            // Share is offered only when the JSON carried a share object, and share() reads its
            // fields.
            shareButton.setVisibility(photoBrowserBean.share == null ? View.GONE : View.VISIBLE);
            countText.setText("" + photoUrls.size());
            countExtraText.setText("" + photoUrls.size());
            // Keeps the bottom bar hidden for objectType "case"; any other or missing value allows
            // it.
            showBottomBar = !(photoBrowserBean.objectType != null && photoBrowserBean.objectType.equals("case"));
            // Shows the download button only when showDownloadBar equals "yes", in any letter
            // case.
            showDownloadButton = (photoBrowserBean.showDownloadBar != null && photoBrowserBean.showDownloadBar.equalsIgnoreCase("yes"));

        }
    }

    private void share() {
        if (photoUrls.size() == 0){
            return;
        }
        // A null share title or text falls back to a fixed label, and a null image falls back to
        // an empty string; the link is passed as it is.
        new SharePop(this,
                photoBrowserBean.share.title == null ? "示例家居" : photoBrowserBean.share.title,
                photoBrowserBean.share.text == null ? "示例家居" : photoBrowserBean.share.text,
                photoBrowserBean.share.image == null ? "" : photoBrowserBean.share.image,
                photoBrowserBean.share.link);
    }

    /**
     * Alternates on each tap. From stateVisible it calls setControlsVisible(true), which slides
     * both bars off their resting positions; from stateHidden it calls setControlsVisible(false),
     * which slides them back.
     */
    public void toggleControls() {
        if (toggleState == stateVisible) {
            toggleState = stateHidden;
            setControlsVisible(true);
        } else if (toggleState == stateHidden) {
            toggleState = stateVisible;
            setControlsVisible(false);
        }
    }

    /**
     * 显示或者隐藏菜单栏
     */
    private void setControlsVisible(boolean show) {
        // barsShown starts false and records the last value applied, so a repeated call with the
        // same value starts no animation.
        if (this.barsShown != show) {
            this.barsShown = show;
            if (show) {
                // The bottom panel moves down by its own height over 300ms, and the title bar
                // moves up by its height over 150ms. Heights are read at call time, so both are 0
                // before layout.
                ObjectAnimator oaBottom = ObjectAnimator.ofFloat(bottomLayout, "translationY", 0, bottomLayout.getHeight())
                        .setDuration(300);
                oaBottom.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The bottom bar and download button are set only once the slide finishes.
                        // A false showBottomBar leaves the bottom bar as it was rather than hiding
                        // it.
                        if (showBottomBar) {
                            bottomBar.setVisibility(View.VISIBLE);
                        }
                        if (showDownloadButton) {
                            downloadButton.setVisibility(View.VISIBLE);
                        } else {
                            downloadButton.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                });
                oaBottom.start();

                ObjectAnimator.ofFloat(titleBar, "translationY", 0, -titleBar.getHeight()).setDuration(150).start();
            } else {
                // The bottom bar hides at once, then both views animate from their offsets back to
                // 0 over 150ms.
                bottomBar.setVisibility(View.GONE);
                ObjectAnimator.ofFloat(bottomLayout, "translationY", bottomLayout.getHeight(), 0).setDuration(150).start();
                ObjectAnimator.ofFloat(titleBar, "translationY", -titleBar.getHeight(), 0).setDuration(150).start();
            }
        }
    }

    /**
     * Sets or clears only FLAG_FULLSCREEN, using bitwise OR or AND-NOT, so the other window flags
     * are kept.
     */
    private void setFullscreen(boolean fullscreen) {
        if (fullscreen) {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
        } else {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
        }
    }
    /**
     * Tracing starts after super.onCreate. The post-create, post-resume, start and stop events are
     * reported before their super calls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(final Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
