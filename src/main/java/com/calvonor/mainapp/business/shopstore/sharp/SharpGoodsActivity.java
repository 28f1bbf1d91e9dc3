/*
 * Screen made of a pull-to-refresh container, a banner carousel and two tabs (point goods and
 * brands), placed inside a ScrollableLayout that tracks one scrollable child at a time. The intent
 * extra sets the starting tab. A pull to refresh reloads the banners and calls reRequestData on
 * each tab fragment, and the banner callbacks end the refresh. The banner list is kept so that a
 * click position can be mapped to its link. A coupon image appears only when the coupon check
 * returned visible and the brand tab, index 1, is current. Both the coupon callback and tab
 * changes apply that rule. The lifecycle overrides report to the NBS trace engine and state
 * monitor before or after calling super.
 */
package com.calvonor.mainapp.business.shopstore.sharp;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralbetra.convenientbanner.ConvenientBanner;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.home.adapter.BannerImageHolder;
import com.calvonor.mainapp.business.shopstore.PointGoods.PointGoodsFragment;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.frame.bean.brandstreet.SharpGoodsBannerBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.constants.UrlConstants;
import com.calvonor.mainapp.frame.presenter.shop.SharpCouponPresenter;
import com.calvonor.mainapp.frame.presenter.shop.SharpGoodsPresenter;
import com.calvonor.mainapp.frame.presenter.shop.callback.SharpCouponCallback;
import com.calvonor.mainapp.frame.presenter.shop.callback.SharpGoodsCallback;
import com.calvonor.mainapp.frame.task.FlashBuyTitleTask;
import com.calvonor.mainapp.frame.utils.HomeConfigUtil;
import com.calvonor.mainapp.frame.utils.LocationUtils;
import com.calvonor.mainapp.frame.utils.TrackUtils;
import com.calvonor.mainapp.frame.view.LinePagerSlidingTabStrip;
import com.calvonor.mainapp.frame.view.scrollableLayout.ScrollableHelper.ScrollableChild;
import com.calvonor.mainapp.frame.view.scrollableLayout.ScrollableLayout;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.mainapp.frame.base.adapter.APSTSViewPager;
import com.calvonor.middlelib.frame.base.adapter.TabPagerAdapter;
import com.calvonor.middlelib.frame.constants.ScreenConstants;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshWithHorFrameLayout;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 精品购主页
 */
@NBSInstrumented
public class SharpGoodsActivity extends BaseActivity implements TraceFieldInterface{

    /**
     * Intent extra key for the starting tab: 1 opens the brand tab, and any other value uses the
     * first tab for scrolling.
     */
    public static String SELECT_POSITION_KEY = "SelectPosition";

    private PullToRefreshWithHorFrameLayout refreshLayout;  //外层刷新容器
    private ConvenientBanner bannerView;                    //头部banner
    private LinePagerSlidingTabStrip tabStrip;              //tab标题
    private APSTSViewPager viewPager;                   //底部内容
    private ScrollableLayout scrollableLayout;
    private TabPagerAdapter pagerAdapter;
    //数据
    private List<Fragment> fragments = new ArrayList<>();

    private List<String> tabTitles = new ArrayList<>();
    private List<String> bannerUrls = new ArrayList<>();
    private List<SharpGoodsBannerBean> banners = new ArrayList<>();
    //presenter
    private SharpGoodsPresenter goodsPresenter;
    /**
     * Passed only to FlashBuyTitleTask.
     */
    private final int pageSize = 10;
    private int selectPosition = 0;
    private ImageView couponView;
    /**
     * Last result of the coupon check, read again whenever the tab changes.
     */
    private boolean brandCouponVisible;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_sharp_goods;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // Falls back to tab 0 when the extra is missing.
        selectPosition = getIntent().getIntExtra(SELECT_POSITION_KEY, 0);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitleText("挑尖货");

        scrollableLayout = (ScrollableLayout) findViewById(R.id.scrollableLayout);
        refreshLayout = (PullToRefreshWithHorFrameLayout) findViewById(R.id.pullToRefreshLayout);
        bannerView = (ConvenientBanner) findViewById(R.id.banner);
        tabStrip = (LinePagerSlidingTabStrip) findViewById(R.id.tabStrip);
        viewPager = (APSTSViewPager) findViewById(R.id.viewpager);
        couponView = (ImageView) findViewById(R.id.iv_brand_counp);
        tabStrip.setSelectLineWidth(5);

        tabTitles.add("尖货");
        tabTitles.add("大牌");
        // Each fragment receives its own tab index and the starting index, so it can compare the
        // two.
        PointGoodsFragment f = new PointGoodsFragment();
        f.setFragmentIndex(0);
        f.setSelectIndex(selectPosition);
        fragments.add(f);
        BrandFragment b = new BrandFragment();
        b.setFragmentIndex(1);
        b.setSelectIndex(selectPosition);
        fragments.add(b);

        // The order of fragments matches tabTitles and the pager positions, and onPageSelected
        // depends on this order.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), mActivity, fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setNoFocus(true);
        tabStrip.setViewPager(viewPager);
        // The starting tab is registered as the scrollable child; any position other than 1 uses
        // the first tab.
        scrollableLayout.getHelper().setCurrentScrollableChild(selectPosition == 1 ? b : f);

        // The banner height is the screen width divided by 1.82, truncated; for example, a width
        // of 1080 gives 593.
        int screenWidth = ScreenConstants.SCREEN_WIDTH;
        //修正高度
        int defultHeight = (int)((float)screenWidth /1.82);
        LinearLayout.LayoutParams pseudoParams = (LinearLayout.LayoutParams) bannerView.getLayoutParams();
        // With no layout params, new full-width params with the derived height are set; otherwise
        // only the height of the existing params is changed.
        if(pseudoParams == null){
            LinearLayout.LayoutParams actualLayoutParams = new LinearLayout.LayoutParams(screenWidth,defultHeight);
            bannerView.setLayoutParams(actualLayoutParams);
        }else {
            pseudoParams.height = defultHeight;
        }

        // Uses two indicator images, one for normal dots and one for the focused dot, centered
        // horizontally.
        bannerView.setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOffscreenPageLimit(8);

        execTask(new FlashBuyTitleTask(pageSize));
        // The starting tab is selected only after the adapter and tab strip are attached to the
        // pager.
        viewPager.setCurrentItem(selectPosition);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        goodsPresenter=new SharpGoodsPresenter(mActivity, new SharpGoodsCallback() {
            @Override
            public void onSharpBannersLoaded(List<SharpGoodsBannerBean> banners) {
                // The dialog is closed and the pull-to-refresh is ended on both success and
                // failure.
                dismissDialog();
                refreshLayout.refreshComplete();
                if(banners!=null&&banners.size()>0){
                    //保存数据
                    SharpGoodsActivity.this.banners=banners;
                    bannerUrls.clear();
                    if (banners != null && banners.size() > 0) {
                        for (int i = 0; i < banners.size(); i++) {
                            bannerUrls.add(banners.get(i).imgUrl);
                        }
                    }

                    if(bannerUrls.size()>0){
                        bannerView.setVisibility(View.VISIBLE);
                        //设置数据
                        bannerView.setPages(new com.ralbetra.convenientbanner.holder.CBViewHolderCreator<BannerImageHolder>() {

                            @Override
                            public BannerImageHolder createHolder() {
                                int screenWidth = ScreenConstants.SCREEN_WIDTH;
                                // Each page holder uses the same width/1.82 height as the banner
                                // view.
                                return new BannerImageHolder(screenWidth,(int)((float)screenWidth /1.82));
                            }
                        }, bannerUrls);
                        // With one banner, looping and dots are turned off; with two or more, both
                        // are turned on.
                        if (bannerUrls.size() == 1){
                            bannerView.setCanLoop(false);
                            bannerView.setPointViewVisible(false);
                        } else {
                            bannerView.setCanLoop(true);
                            bannerView.setPointViewVisible(true);
                        }
                        // Auto-turning every 5000 ms starts only for two or more banners and only
                        // if it is not already running.
                        if (bannerView != null && !bannerView.isTurning() && bannerUrls != null && bannerUrls.size() > 1) {
                            bannerView.startTurning(5000L);
                        }
                    }else {
                        bannerView.setVisibility(View.GONE);
                    }
                }else {
                    bannerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSharpBannersFailed() {
                dismissDialog();
                // A failure hides the banner only if no earlier load filled it, so a previous
                // carousel stays visible.
                if(bannerUrls.size()==0){
                    bannerView.setVisibility(View.GONE);
                }
                ToastUtils.show(mActivity, "网络不给力，再试一次");
                refreshLayout.refreshComplete();
            }
        });
        goodsPresenter.loadSharpBanners();
         // The coupon presenter is not kept; its single callback sets the flag and shows the image
         // only on tab 1.
         new SharpCouponPresenter(mActivity, new SharpCouponCallback() {
             @Override
             public void onCouponChecked(boolean couponVisible) {
                 brandCouponVisible=couponVisible;
                 if(brandCouponVisible&&viewPager.getCurrentItem()==1){
                     couponView.setVisibility(View.VISIBLE);
                 }else {
                     couponView.setVisibility(View.GONE);
                 }
             }
         }).checkCoupon();
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        refreshLayout.setPtrHandler(new in.srain.cube.views.ptr.PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the scrollable layout reports it can pull, which
                // keeps the pull gesture from clashing with inner scrolling.
                return scrollableLayout.canPullToRefresh();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Banners reload here, and each tab reloads through reRequestData; BrandFragment
                // does so only when it is visible.
                goodsPresenter.loadSharpBanners();
                for (int i = 0; i < fragments.size(); i++) {
                    ((BaseFragment) fragments.get(i)).reRequestData();
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions index into fragments. Only fragments that implement
                // ScrollableChild become the tracked scroll target, so otherwise the previous one
                // stays.
                BaseFragment f = (BaseFragment) fragments.get(position);
                if (f instanceof ScrollableChild){
                    scrollableLayout.getHelper().setCurrentScrollableChild((ScrollableChild) f);
                }
                // Records the selected tab position as a tracking event.
                TrackUtils.trackEventWithValue(mActivity.getClass().getName(),"2129","" + position);

                // Uses the same visibility rule as the coupon callback, so the image follows tab
                // changes.
                if(brandCouponVisible&&position==1){
                    couponView.setVisibility(View.VISIBLE);
                }else {
                    couponView.setVisibility(View.GONE);
                }
            }
        });

        bannerView.setOnItemClickListener(new com.ralbetra.convenientbanner.listener.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Positions beyond the saved banner list are ignored, which guards against a list
                // that differs from the displayed pages.
                if(banners!=null&&banners.size()>0&&position<banners.size()){
                    SharpGoodsBannerBean bannerBean=banners.get(position);
                    String id=bannerBean.imgId;
                    String type=bannerBean.imgType;
                    String callUrl=bannerBean.linkUrl;
                    TrackUtils.trackEventWithValue(mActivity.getClass().getName(),"2131",callUrl);
                    // Opens the banner's link URL through HomeConfigUtil.
                    HomeConfigUtil.openUrl(SharpGoodsActivity.this.mActivity,callUrl);
                }
            }
        });

        couponView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The NBS enter and exit calls surround the whole click handler.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Inside this listener, this.getClass() is the anonymous listener class, not the
                // activity used by the other tracking calls.
                TrackUtils.trackEvent(this.getClass().getName(),"2014");

                String city = null;
                // The city code comes from the logged-in user when there is one, and from the
                // location utility otherwise; it fills the BRAND_COUPON_URL format.
                if(UserManager.getUserInfo() != null){
                    city = UserManager.getUserInfo().cityCode;
                }else {
                    city = LocationUtils.getLocation().cityCode;
                }
                Intent intent = new Intent(mActivity, HtmlActivity.class);
                intent.putExtra("title", "no_title");
                intent.putExtra("url", String.format(UrlConstants.BRAND_COUPON_URL, city));
                mActivity.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On resume, turning restarts under the same condition as after a load: two or more
        // banners and not already turning.
        if (bannerView != null && !bannerView.isTurning() && bannerUrls != null && bannerUrls.size() > 1) {
            bannerView.startTurning(5000L);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Turning stops while the activity is paused and restarts in onResume.
        if (bannerView != null && bannerView.isTurning()) {
            bannerView.stopTurning();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts NBS tracing for this activity's class name after super.onCreate.
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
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
        // The started and stopped events are reported before the matching super calls.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
