/*
 * Shows a five-tab paged list of service order records with a CMS-driven image banner above it.
 * initValue builds the fragments and titles in tab order, initWidget binds them to the pager and
 * tab strip and registers with EventBus, and initData then selects the tab named in the intent and
 * asks the presenter for banner content. The presenter callback keeps only CMS entries that have
 * an image URL, sizes and shows the banner and starts auto-scrolling; a click maps the banner
 * position back to those same entries to open their link. Tab changes send a tracking event, and a
 * REFRESH event reloads the visible tab's fragment.
 */
package com.calvonor.mainapp.business.reservation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralbetra.convenientbanner.ConvenientBanner;
import com.ralbetra.convenientbanner.holder.CBViewHolderCreator;
import com.ralbetra.convenientbanner.listener.OnItemClickListener;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.base.HxBaseFragment;
import com.calvonor.library.frame.base.adapter.APSTSViewPager;
import com.calvonor.library.frame.base.adapter.TabFragmentAdapter;
import com.calvonor.library.frame.constants.DeviceInfo;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.reservation.fragment.ThreeFreeServiceRecordFragment;
import com.calvonor.mainapp.frame.bean.home.newHome.HomeCmsBean;
import com.calvonor.mainapp.frame.presenters.mine.MineCmsPresenter;
import com.calvonor.mainapp.frame.presenters.mine.view.IMineCmsView;
import com.calvonor.mainapp.frame.utils.HomeConfigUtil;
import com.calvonor.mainapp.frame.view.LinePagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设计家装
 */
public class ThreeFreeServicesRecordActivity extends HxBaseActivity {

    /**
     * These values are also the positions in fragments and titles, because initValue adds the
     * fragments in this order (signed before evaluate).
     */
    public static final int TAB_ALL = 0;//全部
    public static final int TAB_PENDING = 1;//待接单
    public static final int TAB_ACCEPTED = 2;//已接单
    public static final int TAB_SIGNED = 3;//已签约
    public static final int TAB_EVALUATE = 4;//待评价

    /**
     * Intent extra read in initData to choose the starting tab; it must be 0 to 4, since it
     * indexes fragments directly.
     */
    public static final String EXTRA_ORDER_TYPE = "jz_order_type";

    public static final String CMS_POSITION_KEY = "app_my_sjjzddlistbn";

    public ThreeFreeServiceRecordFragment allFragment;
    public ThreeFreeServiceRecordFragment pendingFragment;
    public ThreeFreeServiceRecordFragment acceptedFragment;
    public ThreeFreeServiceRecordFragment evaluateFragment;
    public ThreeFreeServiceRecordFragment signedFragment;

    public List<Fragment> fragments;
    public List<String> titles;
    public LinePagerSlidingTabStrip tabStrip;
    public APSTSViewPager viewPager;
    public int selectedIndex;
    public ConvenientBanner banner;
    public MineCmsPresenter cmsPresenter;
    public List<String> imgUrls = new ArrayList<>();
    /**
     * Replaced by each presenter result; imgUrls holds only the entries with a non-empty image
     * URL, in the same order, which the click handler relies on.
     */
    public List<HomeCmsBean> cmsBeans = new ArrayList<>();
    /**
     * Auto-scroll period in milliseconds, passed to startTurning.
     */
    public int loopInterval = 5000;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_design_order;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // Missing extra falls back to TAB_ALL; tabStrip, viewPager and fragments must already
        // exist, so initValue and initWidget have to run before this.
        selectedIndex = getIntent().getIntExtra(EXTRA_ORDER_TYPE, 0);
        tabStrip.setSelectItem(selectedIndex);
        viewPager.setCurrentItem(selectedIndex);
        ((HxBaseFragment) fragments.get(selectedIndex)).setSelectIndex(selectedIndex);
        trackTab(selectedIndex);
        cmsPresenter = new MineCmsPresenter(mContext, new IMineCmsView() {
            @Override
            public void showCmsList(List<HomeCmsBean> data) {
                cmsBeans = data;
                imgUrls.clear();
                if (cmsBeans != null) {
                    for (HomeCmsBean homeCmsBean : cmsBeans) {
                        if (homeCmsBean != null && !TextUtils.isEmpty(homeCmsBean.getImgUrl())) {
                            // Appends "!" when absent so each URL ends with it exactly once, e.g.
                            // "a.jpg" becomes "a.jpg!" while "a.jpg!" is kept as is.
                            if (!homeCmsBean.getImgUrl().endsWith("!")) {
                                imgUrls.add(homeCmsBean.getImgUrl() + "!");
                            } else {
                                imgUrls.add(homeCmsBean.getImgUrl());
                            }
                        }
                    }
                }

                //布局
                if (imgUrls.size() > 0) {
                    banner.setVisibility(View.VISIBLE);
                } else {
                    banner.setVisibility(View.GONE);
                }

                // With one image, looping and page dots are turned off; with two or more both are
                // on.
                if (imgUrls.size() == 1) {
                    banner.setCanLoop(false);
                    banner.setPointViewVisible(false);
                } else {
                    banner.setCanLoop(true);
                    banner.setPointViewVisible(true);
                }


                //banner图片尺寸
                final int width = DeviceInfo.WIDTHPIXELS - DeviceUtil.dip2px(mContext, 30.0f);
                // Keeps a fixed width-to-height ratio of 3.897; e.g. a 1080px screen with 30dp
                // equal to 90px gives width 990 and height (990 + 0.5) / 3.897 = 254.17, truncated
                // to 254.
                final int height = (int) ((width + 0.5f) / 3.897f);

                //数据填充
                if (imgUrls.size() > 0) {
                    // Pages are only set when there is at least one image; with none the banner
                    // stays hidden and keeps any earlier pages.
                    banner.setPages(new CBViewHolderCreator() {
                        @Override
                        public Object createHolder() {
                            return createOrderBannerHolder();
                        }

                        public OrderBannerHolderView createOrderBannerHolder() {
                            return new OrderBannerHolderView(width, height);
                        }
                    }, imgUrls);
                }

                ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
                // The banner's height is changed on its existing layout params object, so it uses
                // the computed height rather than the layout file's.
                layoutParams.height = height;
                //启动轮播
                startBannerLoop();
            }

            @Override
            public void hideLoading() {
                // If the presenter ends loading this way, the banner is hidden.
                banner.setVisibility(View.GONE);
            }

        });

        cmsPresenter.loadCmsByPosition(CMS_POSITION_KEY);

        //设置点击事件
        banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (cmsBeans != null && cmsBeans.size() != 0) {
                    int index = -1;
                    for (HomeCmsBean bean : cmsBeans) {
                        // index counts only entries that have an image URL, matching the filter
                        // used to build imgUrls, so banner positions line up with entries. E.g.
                        // entries A (image), B (no image), C (image) and position 1 skip B and
                        // open C's link.
                        if (bean != null && !TextUtils.isEmpty(bean.getImgUrl()) && ++index == position) {
                            HomeConfigUtil.openLink(mContext, bean.getLinkUrl(), null);
                            break;
                        }
                    }
                }

            }
        });
    }

    @Override
    public void initListener(Bundle bundle) {
        super.initListener(bundle);
        tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only a page change is tracked here; the starting tab is tracked once in
                // initData.
                trackTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void initValue(Bundle bundle) {
        super.initValue(bundle);
        // Fragment and title lists are filled in parallel, so entry i of each describes the same
        // tab.
        fragments = new ArrayList<>(5);
        titles = new ArrayList<>(5);
        allFragment = ThreeFreeServiceRecordFragment.newInstance(TAB_ALL);
        allFragment.setFragmentIndex(TAB_ALL);
        allFragment.setSelectIndex(TAB_ALL);
        pendingFragment = ThreeFreeServiceRecordFragment.newInstance(TAB_PENDING);
        pendingFragment.setFragmentIndex(TAB_PENDING);
        pendingFragment.setSelectIndex(TAB_ALL);
        acceptedFragment = ThreeFreeServiceRecordFragment.newInstance(TAB_ACCEPTED);
        acceptedFragment.setFragmentIndex(TAB_ACCEPTED);
        acceptedFragment.setSelectIndex(TAB_ALL);
        evaluateFragment = ThreeFreeServiceRecordFragment.newInstance(TAB_EVALUATE);
        evaluateFragment.setFragmentIndex(TAB_EVALUATE);
        evaluateFragment.setSelectIndex(TAB_ALL);
        signedFragment = ThreeFreeServiceRecordFragment.newInstance(TAB_SIGNED);
        signedFragment.setFragmentIndex(TAB_SIGNED);
        signedFragment.setSelectIndex(TAB_ALL);
        fragments.add(allFragment);
        fragments.add(pendingFragment);
        fragments.add(acceptedFragment);
        fragments.add(signedFragment);
        fragments.add(evaluateFragment);
        titles.add("全部");
        titles.add("待接单");
        titles.add("已接单");
        titles.add("已签约");
        titles.add("待评价");
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        setTitle("设计家装");
        showOrHideDriver(false);

        tabStrip = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.vp_consult);
        // A limit equal to the tab count keeps all five fragments alive while swiping, which is
        // why fragments must be built in initValue first.
        viewPager.setOffscreenPageLimit(fragments.size());

        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), this, fragments, titles);
        viewPager.setAdapter(adapter);
        tabStrip.setViewPager(viewPager);
        tabStrip.setSelectLineWidth(5);
        banner = findViewById(R.id.cb_banner);
        // The two drawables are the normal and focused page dots; three banner pages are kept off
        // screen.
        banner
                .setPageIndicator(new int[]{R.drawable.home_design_page_indicator, R.drawable.home_design_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setOffscreenPageLimit(3);

        // Registers for onDesignOrderEvent; unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops auto-scrolling before the EventBus registration is removed.
        pauseBanner();
        EventBus.getDefault().unregister(this);
    }

    //获取viewPager中当前显示的Item
    public int getCurrentItemIndex() {
        if (viewPager != null) {
            return viewPager.getCurrentItem();
        }
        // Falls back to the first tab when the pager has not been created yet.
        return 0;
    }

    /**
     * 开启轮播
     */
    private void startBannerLoop() {
        // Starts turning only when not already turning and there are at least two images, so a
        // single image never scrolls.
        if (banner != null && !banner.isTurning()) {
            if (imgUrls != null && imgUrls.size() > 1)
                banner.startTurning((long) loopInterval);
        }
    }

    //暂停banner
    public void pauseBanner() {
        // Stops only a banner that is currently turning.
        if (banner != null && banner.isTurning()) {
            banner.stopTurning();
        }
    }

    //埋点
    private void trackTab(int position) {
        if (position == TAB_ALL) {
            // Every tab sends event 6046 and tells them apart by the tab's title as the label.
            BuryingPointUtils.create(ThreeFreeServicesRecordActivity.class, 6046).label("全部").send();
        } else if (position == TAB_PENDING) {
            BuryingPointUtils.create(ThreeFreeServicesRecordActivity.class, 6046).label("待接单").send();
        } else if (position == TAB_ACCEPTED) {
            BuryingPointUtils.create(ThreeFreeServicesRecordActivity.class, 6046).label("已接单").send();
        } else if (position == TAB_SIGNED) {
            BuryingPointUtils.create(ThreeFreeServicesRecordActivity.class, 6046).label("已签约").send();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDesignOrderEvent(DesignOrderEvent event) {
        // Other event values are ignored.
        if (event == DesignOrderEvent.REFRESH) {
            // Only the fragment for the page now on screen is reloaded; the other tabs keep their
            // data.
            Fragment object = (HxBaseFragment) fragments.get(viewPager.getCurrentItem());
            if (object instanceof ThreeFreeServiceRecordFragment) {
                ThreeFreeServiceRecordFragment fragment = (ThreeFreeServiceRecordFragment) object;
                // The fragment is skipped when it is not attached to the activity, so no load
                // starts for it.
                if (fragment.isAdded()) {
                    fragment.loadData();
                }
            }
        }
    }
}
