/*
 * Hosts a content screen with a banner carousel above four tabbed fragment pages. initValue
 * creates a DecorationCasePresenter, initWidget sizes the banner and builds the failure status
 * view, and initData asks the presenter to load. onLoadSuccess refreshes the banner and then
 * builds the tabs from the same data. onLoadFailure hides the banner and shows the status view,
 * whose click loads again. The tabs exist only after a successful load, so fragments stays empty
 * until then. Banner clicks and tab selections are reported through DecorationTracker, and banner
 * auto-turning is stopped in onPause and restarted in onResume when there is more than one image.
 */
package com.calvonor.mainapp.business.design.decorationcontent;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.ralbetra.convenientbanner.ConvenientBanner;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.decoration.DecorationTracker;
import com.calvonor.mainapp.business.design.decorationcontent.fragment.DecorationCaseListFragment;
import com.calvonor.mainapp.business.design.decorationcontent.fragment.DecorationSoftDecorationListFragment;
import com.calvonor.mainapp.business.design.decorationcontent.fragment.InspirationArticleFragment;
import com.calvonor.mainapp.business.design.picturepreview.PictureReviewFragment;
import com.calvonor.mainapp.business.home.adapter.BannerImageHolder;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.DecorationCaseBean;
import com.calvonor.mainapp.frame.presenter.decoration.DecorationCaseContract;
import com.calvonor.mainapp.frame.presenter.decoration.DecorationCasePresenter;
import com.calvonor.mainapp.frame.utils.HomeConfigUtil;
import com.calvonor.mainapp.frame.view.LinePagerSlidingTabStrip;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.mainapp.frame.base.adapter.APSTSViewPager;
import com.calvonor.middlelib.frame.base.adapter.TabPagerAdapter;
import com.calvonor.middlelib.frame.constants.ScreenConstants;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.utils.StatConstants;
import com.calvonor.middlelib.frame.view.StatusView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@NBSInstrumented
public class DecorationCaseViewActivity extends BaseActivity implements FilterListener, DecorationCaseContract.View,
        TraceFieldInterface {
    private LinePagerSlidingTabStrip tabStrip;
    /**
     * Package-private; created in initStatusView and shown by onLoadFailure.
     */
    StatusView statusView;
    private APSTSViewPager viewPager;
    private ConvenientBanner banner;
    private AppBarLayout appBarLayout;
    private TabPagerAdapter pagerAdapter;
    private DecorationCasePresenter presenter;
    /**
     * Kept in the same order as bannerImageUrls, so a clicked page index selects its matching
     * entry here.
     */
    private List<DecorationCaseBean.BannersBean> banners;
    private View bannerDivider;

    /**
     * Results under this code carry an "index" extra that onActivityResult uses to scroll the
     * picture tab.
     */
    public static final int REQUEST_CODE_PICTURE = 1001;

    /**
     * fragments and tabTitles share indices, so a pager position indexes both lists.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    private List<String> bannerImageUrls = new ArrayList<>();

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_decoration_case_view;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("内容资讯");

        // This activity is passed to the presenter both as the context and as the contract view
        // that receives onLoadSuccess and onLoadFailure.
        presenter = new DecorationCasePresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        tabStrip = (LinePagerSlidingTabStrip) findViewById(R.id.tab_title);
        viewPager = (APSTSViewPager) findViewById(R.id.vp_pager);
        appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        banner = (ConvenientBanner) findViewById(R.id.banner);
        bannerDivider = findViewById(R.id.banner_divider);
        View driver = findViewById(R.id.driver);
        driver.setVisibility(View.GONE);

        initBanner();
        initStatusView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.loadData();
    }

    /**
     * 初始化广告条
     */
    private void initBanner() {

        // Height is 150/375 of the screen width with integer division; for example, a width of
        // 1080 px gives 1080 * 150 / 375 = 432 px.
        int width = DensityUtils.getScreenWidth();
        int height = width * 150 / 375;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
        // When the banner has no layout params, new ones set both the width and the height;
        // otherwise only the height is changed.
        if (layoutParams == null) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            banner.setLayoutParams(params);//设置Banner控件的宽高
        } else {
            layoutParams.height = height;
        }

        //设置指示器的方向 指示器样式、状态、小标轴
        banner.setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(new com.ralbetra.convenientbanner.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int index) {
                        // The bounds check guards clicks made before banners has been filled. A
                        // click opens the entry's link and reports the page index as both the
                        // label and the content of event 2149.
                        if (banners != null && index < banners.size()) {
                            DecorationCaseBean.BannersBean adModel = banners.get(index);
                            HomeConfigUtil.openUrl(mContext, adModel.getLinkUrl());
                            HashMap<String, Object> map = new HashMap<>();
                            map.put(StatConstants.StatKeys.EVENT_LABEL, index);
                            map.put(StatConstants.StatKeys.EVENT_CONTENT, index);
                            DecorationTracker.track(DecorationCaseViewActivity.class, 2149, map);
                        }
                    }
                })
                .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                })
                .setOffscreenPageLimit(5);
    }

    /**
     * 初始化tab
     */
    private void initTabs(DecorationCaseBean data) {
        // Clearing both lists lets a later successful load, such as one from the status view's
        // retry, rebuild the tabs without duplicating them.
        fragments.clear();
        tabTitles.clear();
        InspirationArticleFragment inspirationArticleFragment = null;
        // Without data, the inspiration fragment is created with null tags.
        if (data != null)
            inspirationArticleFragment = InspirationArticleFragment.newInstance(appBarLayout, data.getTags());
        else
            inspirationArticleFragment = InspirationArticleFragment.newInstance(appBarLayout, null);

        // Each fragment is given the index of its own position in fragments, from 0 to 3.
        inspirationArticleFragment.setFragmentIndex(0);
        inspirationArticleFragment.setSelectIndex(0);
        fragments.add(inspirationArticleFragment);
        tabTitles.add("灵感美文");
        DecorationCaseListFragment fragmentCaseList = DecorationCaseListFragment.newInstance(appBarLayout);
        fragmentCaseList.setFragmentIndex(1);
        fragmentCaseList.setSelectIndex(1);
        fragments.add(fragmentCaseList);
        // The three filtered fragments call back onCanScrollChanged on this activity; the
        // inspiration fragment gets no listener.
        fragmentCaseList.setFilterListener(this);
        tabTitles.add("经典案例");

        PictureReviewFragment pictureReviewFragment2 = PictureReviewFragment.newInstance(appBarLayout);
        pictureReviewFragment2.setFragmentIndex(2);
        pictureReviewFragment2.setSelectIndex(2);
        fragments.add(pictureReviewFragment2);
        pictureReviewFragment2.setFilterListener(this);
        tabTitles.add("装修美图");

        DecorationSoftDecorationListFragment softDecorationListFragment = DecorationSoftDecorationListFragment.newInstance(appBarLayout);
        softDecorationListFragment.setFragmentIndex(3);
        softDecorationListFragment.setSelectIndex(3);
        fragments.add(softDecorationListFragment);
        softDecorationListFragment.setFilterListener(this);
        tabTitles.add("软装搭配");

        // Returning null from saveState means the adapter saves no state for the pager to restore.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this, fragments, tabTitles) {
            @Override
            public Parcelable saveState() {
                return null;
            }
        };
        viewPager.setAdapter(pagerAdapter);
        tabStrip.setSelectLineWidth(5);
        tabStrip.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        tabStrip.setSelectTextBold(true);
        // The limit equals the page count (4), so every page stays alive once it has been created.
        viewPager.setOffscreenPageLimit(fragments.size());
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                HashMap<String, Object> map = new HashMap<>();
                // The page's title chooses the label; a title that matches none of the four sends
                // event 2153 with an empty map.
                if ("灵感美文".equals(tabTitles.get(position))) {
                    map.put(StatConstants.StatKeys.EVENT_LABEL, "灵感美文");
                    map.put(StatConstants.StatKeys.EVENT_CONTENT, "灵感美文");
                } else if ("经典案例".equals(tabTitles.get(position))) {
                    map.put(StatConstants.StatKeys.EVENT_LABEL, "经典案例");
                    map.put(StatConstants.StatKeys.EVENT_CONTENT, "经典案例");
                } else if ("装修美图".equals(tabTitles.get(position))) {
                    map.put(StatConstants.StatKeys.EVENT_LABEL, "装修美图");
                    map.put(StatConstants.StatKeys.EVENT_CONTENT, "装修美图");
                } else if ("软装搭配".equals(tabTitles.get(position))) {
                    map.put(StatConstants.StatKeys.EVENT_LABEL, "软装搭配");
                    map.put(StatConstants.StatKeys.EVENT_CONTENT, "软装搭配");
                }
                DecorationTracker.track(DecorationCaseViewActivity.class, 2153, map);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 刷新广告
     */
    private void updateBanner(DecorationCaseBean data) {
        // Null data, as passed by onLoadFailure, hides both the banner and its divider.
        if (data == null) {
            banner.setVisibility(View.GONE);
            bannerDivider.setVisibility(View.GONE);
        } else {
            if (data.getBanners() != null && data.getBanners().size() > 0) {
                banner.setVisibility(View.VISIBLE);
                bannerDivider.setVisibility(View.VISIBLE);
                banners = new ArrayList<>();
                bannerImageUrls.clear();
                // The URL list is cleared but banners is replaced by a new list, so both are
                // rebuilt from the same loop.
                for (DecorationCaseBean.BannersBean adModel : data.getBanners()) {
                    // Null items and null image urls are skipped in both lists, so each page
                    // index matches its entry in banners.
                    if (adModel != null && adModel.getImgUrl() != null) {
                        banners.add(adModel);
                        bannerImageUrls.add(adModel.getImgUrl());
                    }
                }

                // If every entry was null or had no image URL, setPages is not called, yet the
                // banner stays visible.
                if (bannerImageUrls.size() > 0) {
                    //配置Holder，便于Banner可以进行自动切换滑动
                    banner.setPages(new com.ralbetra.convenientbanner.holder.CBViewHolderCreator() {
                        @Override
                        public BannerImageHolder createHolder() {
                            // The holder uses ScreenConstants width with the same 150/375 ratio
                            // that initBanner uses.
                            int width = ScreenConstants.SCREEN_WIDTH;
                            int height = width * 150 / 375;
                            return new BannerImageHolder(width, height);
                        }
                    }, bannerImageUrls);

                }
                //如果是一则，就不循环滚动，如果是多则就开启自动轮播
                if (bannerImageUrls.size() == 1) {
                    banner.setCanLoop(false);
                    banner.setPointViewVisible(false);
                } else {
                    banner.setCanLoop(true);
                    banner.setPointViewVisible(true);
                }
                // Starts turning with a 5000 ms interval, unless the banner is already turning.
                if (banner != null && !banner.isTurning()) {
                    if (bannerImageUrls != null && bannerImageUrls.size() > 1)
                        banner.startTurning(5000L);
                }
            } else {
                banner.setVisibility(View.GONE);
                bannerDivider.setVisibility(View.GONE);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_PICTURE:
                if (data != null) {
                    // A missing "index" extra scrolls to position 0.
                    final int index = data.getIntExtra("index", 0);
                    if (fragments != null && fragments.size() > 0 && viewPager != null) {
                        // Only acts when the current tab is a PictureReviewFragment, which is tab
                        // 2 here.
                        Fragment fragment = fragments.get(viewPager.getCurrentItem());
                        if (fragment != null && fragment instanceof PictureReviewFragment) {
                            PictureReviewFragment pictureReviewFragment = (PictureReviewFragment) fragment;
                            if (pictureReviewFragment.getRecyclerView() != null) {
                                pictureReviewFragment.getRecyclerView().smoothScrollToPosition(index);
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Read and cleared by reRequestData; see there.
     */
    private boolean skipFirstRefresh = true;

    @Override
    public void reRequestData() {
        super.reRequestData();
        // 第一次调用只清除标记，之后才刷新当前页
        if (!skipFirstRefresh) {
            // After the first call, only the current tab is refreshed. The inspiration tab at
            // index 0 matches no branch, so nothing reloads there.
            Fragment afragment = fragments.get(viewPager.getCurrentItem());
            if (afragment != null) {
                if (afragment instanceof DecorationCaseListFragment) {
                    ((DecorationCaseListFragment) afragment).refresh();
                } else if (afragment instanceof PictureReviewFragment) {
                    ((PictureReviewFragment) afragment).refreshData();
                } else if (afragment instanceof DecorationSoftDecorationListFragment) {
                    ((DecorationSoftDecorationListFragment) afragment).refreshData();
                }
            }
        } else {
            skipFirstRefresh = false;
        }
    }

    @Override
    public void onLoadSuccess(DecorationCaseBean data) {
        // The banner is updated before initTabs, and both use the same data.
        dismissDialog();
        hideNoDataNoti();
        updateBanner(data);
        initTabs(data);
    }

    @Override
    public void onLoadFailure(String errorNo, String errorMsg) {
        dismissDialog();
        updateBanner(null);
        // The status view is shown over the content view; its click calls loadData again.
        showNoDataNoti(getContentView(), statusView);
    }

    private void initStatusView() {
        statusView = new StatusView(mContext, true);
        statusView.setStatusDecText("加载失败");
        statusView.setStatusClickText("刷新");
        statusView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
            @Override
            public void onStatusClick(View v) {
                // Shows the dialog again before loading; onLoadSuccess or onLoadFailure dismisses
                // it.
                showDialog();
                presenter.loadData();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Auto-turning stops while paused; onResume restarts it only when there is more than one
        // banner image.
        if (banner != null && banner.isTurning()) {
            banner.stopTurning();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (banner != null && !banner.isTurning()) {
            if (bannerImageUrls != null && bannerImageUrls.size() > 1)
                banner.startTurning(5000L);
        }
    }

    @Override
    public void onCanScrollChanged(boolean isCanScroll) {
        // A true value collapses the app bar with animation; a false value leaves it as it is.
        if (isCanScroll)
            appBarLayout.setExpanded(false, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This and the lifecycle overrides below report each event to the NBS trace engine or
        // state monitor, around the matching super call.
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {

        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
