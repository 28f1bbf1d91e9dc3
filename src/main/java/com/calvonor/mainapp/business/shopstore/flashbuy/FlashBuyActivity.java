/*
 * Shows a flash-sale screen: a header image carousel sits above two tabbed lists, one for sales in
 * progress and one for sales not yet started. The activity asks the presenter to load carousel
 * entries for the user's chosen city, or for the located city when none is chosen. Its
 * FlashBuyView callbacks, showFlashBuyTitles and showLoadError, then show or collapse the carousel
 * and divider. Tab switches, pull-to-refresh and a change reported by the reminder screen each end
 * in refreshing the fragment of the visible tab, tracked in currentTab. Pull-to-refresh also
 * reloads the carousel, which auto-turns only while the activity is resumed and has more than one
 * page.
 */
package com.calvonor.mainapp.business.shopstore.flashbuy;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbetra.convenientbanner.ConvenientBanner;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.main.retailhome.RetailHomeRouter;
import com.calvonor.mainapp.frame.bean.market.FlashBuyTitleBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.presenter.flashbuy.FlashBuyPresenter;
import com.calvonor.mainapp.frame.presenter.flashbuy.FlashBuyView;
import com.calvonor.mainapp.frame.task.FlashBuyTitleTask;
import com.calvonor.mainapp.frame.utils.LocationUtils;
import com.calvonor.mainapp.frame.view.LinePagerSlidingTabStrip;
import com.calvonor.mainapp.frame.view.scrollableLayout.ScrollableLayout;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.component.ComponentRegistry;
import com.calvonor.mainapp.frame.base.adapter.APSTSViewPager;
import com.calvonor.middlelib.frame.base.adapter.TabPagerAdapter;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.utils.StatConstants;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshWithHorFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 闪购
 */
public class FlashBuyActivity extends BaseActivity implements FlashBuyView {

    // 闪购中
    public static final int TAB_PROCEEDING = 0;
    // 即将开始
    public static final int TAB_NOT_STARTED = 1;

    private PullToRefreshWithHorFrameLayout refreshLayout;
    private LinePagerSlidingTabStrip tabStrip;
    private APSTSViewPager viewPager;
    private ImageView backButton;
    private TextView remindView;

    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Holds TAB_PROCEEDING or TAB_NOT_STARTED; onPageSelected writes it and onRefreshBegin reads
     * it to pick which fragment to refresh.
     */
    int currentTab;
    private ScrollableLayout scrollableLayout;
    private FlashProceedFragment proceedFragment;
    private FlashNoStartFragment noStartFragment;
    private ConvenientBanner banner;
    /**
     * Kept in the same order as bannerImageUrls, so a carousel position indexes the bean whose
     * image it shows.
     */
    private List<FlashBuyTitleBean> titleBeans;
    private View lineTab;

    /**
     * Resolved once in initValue and reused for every title load, including later pull-to-refresh
     * loads.
     */
    String cityCode;

    private FlashBuyPresenter presenter;

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.activity_flashbuy_header;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_flash_buy_content;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // Prefers the user's current city and falls back to the located city only when
        // getCurrentCity returns null.
        cityCode = UserManager.getCurrentCity() != null ? UserManager.getCurrentCity().cityCode : LocationUtils.getCurrentLocation().cityCode;
        // The presenter must exist before initWidget and the refresh handler call loadTitles on
        // it.
        presenter = new FlashBuyPresenter(this, this);
        // Instance field initializers run before any method, so maxItems is already 5 here even
        // though it is declared further down.
        execTask(new FlashBuyTitleTask(maxItems));
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        remindView = findViewById(R.id.tv_remind);
        backButton = findViewById(R.id.img_back);
        banner = findViewById(R.id.sdv_flash_buy);
        initBanner();
        // Hidden until showFlashBuyTitles receives at least one entry.
        banner.setVisibility(View.GONE);
        tabStrip = findViewById(R.id.tabs);
        refreshLayout = findViewById(R.id.ptrFrameLayout);
        scrollableLayout = findViewById(R.id.scrollableLayout);
        refreshLayout.disableWhenHorizontalMove(true);
        viewPager = findViewById(R.id.vp_consult);
        lineTab = findViewById(R.id.line_tab);
        lineTab.setVisibility(View.VISIBLE);
        tabTitles.add("抢购中");
        tabTitles.add("即将开始");

        try {
            proceedFragment = new FlashProceedFragment();
            // The fragment indexes match the tab constants: 0 is the in-progress list and 1 is the
            // not-started list.
            proceedFragment.setFragmentIndex(0);
            proceedFragment.setSelectIndex(0);
            fragments.add(proceedFragment);
            noStartFragment = new FlashNoStartFragment();
            noStartFragment.setFragmentIndex(1);
            noStartFragment.setSelectIndex(0);
            fragments.add(noStartFragment);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With only two pages, any limit of at least one keeps both fragments attached, so either
        // can be refreshed when its tab is selected.
        viewPager.setOffscreenPageLimit(3);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), mContext,
                fragments, tabTitles);
        viewPager.setAdapter(adapter);
        tabStrip.setViewPager(viewPager);
        tabStrip.setSelectLineWidth(5);
        // Starts with the first tab's fragment as the scroll child; the cast requires each
        // fragment in the list to implement ScrollableChild.
        scrollableLayout.getHelper().setCurrentScrollableChild((com.calvonor.mainapp.frame.view.scrollableLayout.ScrollableHelper.ScrollableChild) fragments.get(0));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Quietly reloads the newly shown tab, then records it and hands its fragment to
                // ScrollableLayout, so later pulls and scrolls act on that tab.
                if (i == TAB_PROCEEDING) {
                    proceedFragment.refreshSilently();
                } else if (i == TAB_NOT_STARTED) {
                    noStartFragment.refreshSilently();
                }
                currentTab = i;
                scrollableLayout.getHelper().setCurrentScrollableChild((com.calvonor.mainapp.frame.view.scrollableLayout.ScrollableHelper.ScrollableChild) fragments.get(i));
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Initial carousel load; the result arrives through showFlashBuyTitles or showLoadError.
        presenter.loadTitles(cityCode);
    }


    private void initBanner() {
        int screenWidth = DensityUtils.getScreenWidth();
        // Keeps a 375:140 aspect ratio with integer division, e.g. a 1080 px wide screen gives
        // 1080 * 140 / 375 = 403 px.
        int height = screenWidth * 140 / 375;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        // Without existing params, new ones are created at full screen width; otherwise only the
        // height is changed on the existing params.
        if (params == null) {
            params = new RelativeLayout.LayoutParams(screenWidth, height);
            banner.setLayoutParams(params);
        } else {
            params.height = height;
        }

        // The two drawables are the unfocused and focused indicator dots.
        banner.setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(new com.ralbetra.convenientbanner.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        // The bounds check guards against positions beyond the current list, which
                        // is replaced on every title load.
                        if (titleBeans != null && pos < titleBeans.size()) {
                            FlashBuyTitleBean bean = titleBeans.get(pos);
                            if (bean != null) {
                                // Entries without a link type are shown but ignore clicks, and no
                                // click is reported for them.
                                if (TextUtils.isEmpty(bean.getLinkType())) {
                                    return;
                                }
                                RetailHomeRouter.open(FlashBuyActivity.this, bean.getId(), bean.getLinkType(), bean.getLinkUrl());
                                trackBannerClick();
                            }

                        }
                    }
                })
                .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int pos, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int pos) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                }).setOffscreenPageLimit(5);

    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Refresh may only start when ScrollableLayout reports it can, so a pull does not fight
        // the list's own scrolling.
        refreshLayout.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return scrollableLayout.canPullToRefresh();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reloads the carousel and refreshes only the visible tab; the hidden tab is
                // reloaded when it is next selected.
                presenter.loadTitles(cityCode);
                if (currentTab == TAB_PROCEEDING) {
                    proceedFragment.refresh();
                } else if (currentTab == TAB_NOT_STARTED) {
                    noStartFragment.refresh();
                }
            }
        });

        remindView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FlashBuyActivity.this, FlashBuyRemindActivity.class);
                // Request code 1 is the one onActivityResult checks for.
                startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * Returned as its base type PullToRefreshFrameLayout.
     */
    public PullToRefreshFrameLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to request code 1 when the result carries a non-empty remind_key equal to
        // isChange; any other result changes nothing.
        if (data != null && requestCode == 1 && !TextUtils.isEmpty(data.getStringExtra("remind_key"))) {
            if (data.getStringExtra("remind_key").equals("isChange")) {
                // Posts autoRefresh to the activity handler with a 10 ms delay rather than calling
                // it inline; it then runs the same onRefreshBegin path as a manual pull.
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.autoRefresh();
                    }
                }, 10);
            }
        }
    }

    private final int maxItems = 5;

    @Override
    public void showFlashBuyTitles(List<FlashBuyTitleBean> beans) {
        // Null or empty input collapses the carousel and divider and leaves the previous
        // titleBeans untouched.
        if (beans == null || beans.size() == 0) {
            banner.setVisibility(View.GONE);
            lineTab.setVisibility(View.GONE);
            return;
        }
        banner.setVisibility(View.VISIBLE);
        lineTab.setVisibility(View.VISIBLE);

        // Builds a fresh bean list and refills the shared URL list together, skipping null beans
        // and beans without an image URL. For example, three beans where the middle one has no
        // image give two pages, mapped to the first and third beans.
        this.titleBeans = new ArrayList<>();
        bannerImageUrls.clear();
        for (FlashBuyTitleBean bean : beans) {
            if (bean != null && bean.getImgUrl() != null) {
                titleBeans.add(bean);
                bannerImageUrls.add(bean.getImgUrl());
            }
        }

        // a() delegates to createHolder, so each page gets a new FlashBuyBannerHolder.
        banner.setPages(new com.ralbetra.convenientbanner.holder.CBViewHolderCreator() {
            public Object a() {
                return createHolder();
            }

            public FlashBuyBannerHolder createHolder() {
                return  new FlashBuyBannerHolder();
            }
        }, bannerImageUrls);
        // A single page neither loops nor shows indicator dots; more than one page enables both.
        if (bannerImageUrls.size() == 1) {
            banner.setCanLoop(false);
            banner.setPointViewVisible(false);
        } else {
            banner.setCanLoop(true);
            banner.setPointViewVisible(true);
        }

        // Starts five-second auto-turning only for more than one page and only if it is not
        // already turning, the same condition onResume checks.
        if (banner != null && !banner.isTurning() && bannerImageUrls != null && bannerImageUrls
                .size() > 1) {
            banner.startTurning(5000L);
        }
    }

    @Override
    public void showLoadError(String err) {
        // Collapses the header the same way as an empty result.
        banner.setVisibility(View.GONE);
        lineTab.setVisibility(View.GONE);
    }

    /**
     * Shared by showFlashBuyTitles and onResume; cleared and refilled on each load and passed to
     * setPages as the page data.
     */
    private List<String> bannerImageUrls = new ArrayList<String>();

    @Override
    protected void onPause() {
        super.onPause();
        // Stops auto-turning while the activity is not in the foreground; onResume restarts it.
        if (banner != null && banner.isTurning()) {
            banner.stopTurning();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (banner != null && !banner.isTurning() && bannerImageUrls != null && bannerImageUrls
                .size() > 1) {
            banner.startTurning(5000L);
        }
    }

    /**
     * 闪购顶部轮播图跳转 统计
     */
    private void trackBannerClick() {
        // Reports the banner click with fixed module, page, event id and event name values, keyed
        // by mContext's class name, with null as the second argument.
        HashMap<String, Object> customParams = new HashMap<>();
        customParams.put(StatConstants.StatKeys.MODULE_NAME, "flashbuy");
        customParams.put(StatConstants.StatKeys.PAGE_ID, "page.flashbuy");
        customParams.put(StatConstants.StatKeys.EVENT_ID, "110.101.49.58.68.78.84");
        customParams.put(StatConstants.StatKeys.EVENT_NAME, "闪购列表-焦点图点击");
        ComponentRegistry.report(mContext.getClass().getName(), null, customParams);
    }
}
