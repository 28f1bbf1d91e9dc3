/*
 * Shows a city's shopping-market page as one vertical list of module rows, with a brand tab pager
 * below it inside a scrollable layout that supports pull-to-refresh. The setup hooks run in this
 * order: value, widget, listener, data. A city code is resolved, views are bound, scroll and
 * refresh handlers are attached, and four placeholder rows go into the adapter before the first
 * load. loadData fires three presenter requests for that city code, and each callback swaps its
 * result into a fixed slot of the adapter list through wrappers cached per view type. Position
 * results also build the brand tabs and start a second request that writes market descriptions
 * onto those same position objects, while scrolling fades the title bar from transparent to the
 * header colors.
 */
package com.calvonor.mainapp.business.shopstore.shopmarket;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.market.BaseBrandFragment;
import com.calvonor.mainapp.business.market.HotBrandItemFragment;
import com.calvonor.mainapp.business.market.RecommendBrandItemFragment;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;
import com.calvonor.mainapp.frame.bean.market.GoodShopListBean;
import com.calvonor.mainapp.frame.bean.market.MarketDescribeBean;
import com.calvonor.content.repository.bean.market.MarketPositionBean;
import com.calvonor.mainapp.frame.bean.market.ShopMarketBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.presenter.market.MarketDescribePresenter;
import com.calvonor.mainapp.frame.presenter.market.MarketPresenter;
import com.calvonor.mainapp.frame.presenter.shop.BrandPresenter;
import com.calvonor.mainapp.frame.presenter.shop.MarqueePresenter;
import com.calvonor.mainapp.frame.presenter.view.market.MarketDescribeView;
import com.calvonor.mainapp.frame.presenter.view.market.ShopMarketView;
import com.calvonor.mainapp.frame.utils.LocationUtils;
import com.calvonor.mainapp.frame.view.LinePagerSlidingTabStrip;
import com.calvonor.mainapp.frame.view.scrollableLayout.ScrollableHelper;
import com.calvonor.mainapp.frame.view.scrollableLayout.ScrollableLayout;
import com.calvonor.middlelib.frame.application.AppConfig;
import com.calvonor.middlelib.frame.application.bean.ConfigBean;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.mainapp.frame.base.adapter.APSTSViewPager;
import com.calvonor.middlelib.frame.base.adapter.TabPagerAdapter;
import com.calvonor.middlelib.frame.constants.ScreenConstants;
import com.calvonor.middlelib.frame.utils.LogUtils;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.LoadMoreView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshWithHorFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreWithHorRecycleView;
import com.calvonor.search.business.marketsearch.MarketSearchHomeActivity;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * The activity is itself the callback target of its presenters; the position list, typed as
 * MarketPositionBean.DataBean, comes in through the LoadMoreView methods.
 */
@NBSInstrumented
public class CityShopMarketActivity extends BaseActivity implements View.OnClickListener, ShopMarketView,
        LoadMoreView<MarketPositionBean.DataBean>, TraceFieldInterface {

    /**
     * These are the tab indexes for the brand pager. The hot tab is always page 0 and the nearby
     * tab, when present, is page 1, and each fragment gets the same value as its own index and
     * selected index.
     */
    public static final int TYPE_HOT = 0;
    public static final int TYPE_NEAR = 1;

    private MarketPresenter marketPresenter;
    private BrandPresenter brandPresenter;
    private MarqueePresenter positionPresenter;

    /**
     * Holds one wrapper per view type, filled by getWrapper. Adapter slots hold these shared
     * objects, so setting new data on a cached wrapper changes what an existing slot shows.
     */
    private SparseArray<BeanWrapper> beanWrappers;

    private PullToRefreshWithHorFrameLayout refreshLayout;
    private ScrollableLayout scrollableLayout;
    private LoadMoreWithHorRecycleView loadMoreRecyclerView;

    private ShopMarketAdapter adapter;

    /**
     * Brand page fragments, rebuilt by setupBrandTabs. The pager's scroll listener indexes into
     * this list by page position, so it must stay in step with the adapter given to the pager.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private APSTSViewPager brandViewPager;
    private LinePagerSlidingTabStrip brandTabStrip;
    /**
     * The tab strip and pager stubs are inflated once, on the first setupBrandTabs call;
     * brandTabStrip stays null until then.
     */
    private ViewStub tabStub;
    private ViewStub vpStub;
    private ViewStub spareStub;

    private LocationBean location;
    /**
     * This code is sent with every request, and Integer.parseInt is applied to it for the position
     * request, so it must stay a numeric string.
     */
    private String cityCode;

    /**
     * Scroll distance in pixels over which the title bar fades in, derived from the screen width
     * in initValue.
     */
    private int titleScrollHeight;//滚动效果高度
    private RelativeLayout backLayout;//返回
    private ImageView backImage;
    private RelativeLayout searchLayout;//搜索
    private ImageView searchImage;
    private ImageView backTopView;//到顶部
    private ImageView backTopImage;
    /**
     * Both header colors are resolved once in initListener, then combined with a scroll-based
     * alpha on every scroll event.
     */
    private int headerBgColor;
    private int headerTextColor;
    private TextView titleView;//标题
    private LinearLayout titleLayout;//标题上层layout

    @Override
    protected int getHeaderLayoutId() {
        // -1 is returned in place of a header layout resource; the title bar used here is looked
        // up by id in initWidget.
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_shop_market;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        beanWrappers = new SparseArray<>();
        marketPresenter = new MarketPresenter(this, this);
        brandPresenter = new BrandPresenter(this, this);
        positionPresenter = new MarqueePresenter(this, this);
        // The location falls back from the user's stored location to LocationUtils. If both are
        // null, the fixed default code below is used and location stays null.
        location = UserManager.getLocation();
        if (location == null) {
            location = LocationUtils.getLocation();
        }
        if (location != null) {
            cityCode = location.cityCode;
        } else {
            cityCode = "310100";
        }
        // Example: a screen width of 1080 gives 1080 / 2.66 ≈ 406.02, truncated to 406 pixels.
        titleScrollHeight = (int) (ScreenConstants.screenWidth / 2.66);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        refreshLayout = (PullToRefreshWithHorFrameLayout) findViewById(R.id.ptrLayout);
        scrollableLayout = (ScrollableLayout) findViewById(R.id.scrollableLayout);
        loadMoreRecyclerView = (LoadMoreWithHorRecycleView) findViewById(R.id.loadMoreRecyclerView);
        tabStub = (ViewStub) findViewById(R.id.tab_stub);
        vpStub = (ViewStub) findViewById(R.id.vp_stub);
        backTopImage = (ImageView) findViewById(R.id.iv_back_top);
        titleLayout = (LinearLayout) findViewById(R.id.shop_title);
        backImage = (ImageView) findViewById(R.id.img_back2);
        backLayout = (RelativeLayout) findViewById(R.id.rel_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        backTopView = (ImageView) findViewById(R.id.iv_back_top);
        searchLayout = (RelativeLayout) findViewById(R.id.rel_search);
        searchImage = (ImageView) findViewById(R.id.img_search);

        // The refresh frame ignores horizontal drags, so swiping the brand pager or a horizontal
        // row doesn't start a refresh.
        refreshLayout.disableWhenHorizontalMove(true);
        loadMoreRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Load-more is off because the list holds the fixed set of four module rows set up in
        // initData.
        loadMoreRecyclerView.setHasLoadMore(false);
        loadMoreRecyclerView.setNoLoadMoreHideView(true);
        // Gives the list the same fade distance that the title bar uses in onScroll.
        loadMoreRecyclerView.setTitleScrolledHeight(titleScrollHeight);
        adapter = new ShopMarketAdapter(mContext, null);
        loadMoreRecyclerView.setAdapter(adapter);

    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        backLayout.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        backTopView.setOnClickListener(this);
        // A refresh may begin only when the scrollable layout reports it can be pulled, and it
        // reruns the same loadData as the first load.
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return scrollableLayout.canPullToRefresh();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData();
            }
        });

        // Context.getColor exists from API 23; older versions use the Resources overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            headerBgColor = mContext.getColor(R.color.header_bg_color);
            headerTextColor = mContext.getColor(R.color.header_text_color);
        } else {
            headerBgColor = getResources().getColor(R.color.header_bg_color);
            headerTextColor = getResources().getColor(R.color.header_text_color);
        }
        scrollableLayout.setOnScrollListener(new ScrollableLayout.OnScrollListener() {
            @Override
            public void onScroll(int currentY, int maxY) {
                LogUtils.debug("currentY=" + currentY, new Object[0]);
                // The float cast comes before the division, so the ratio keeps its fraction: with
                // titleScrollHeight 406, currentY 100 gives about 0.246.
                float f = (float) currentY / titleScrollHeight;//渐变层向上滚动的距离/滚动总距离

                float vv;//渐变层向上滚动的距离/滚动总距离，设置透明度
                // Past a small ratio the alpha gets 0.1 added, so the bar darkens slightly ahead
                // of the scroll, and results are capped at 1. The cutoff is 0.05 when the fade
                // distance is at least half the screen height and 0.08 otherwise. Example with 406
                // and a 1920 screen: currentY 100 gives f ≈ 0.246, above 0.08, so vv ≈ 0.346, and
                // currentY 300 gives f ≈ 0.739 and vv ≈ 0.839.
                if (titleScrollHeight >= ScreenConstants.screenHeight / 2) {
                    if (f > 0.05F) {
                        vv = Math.min(1f, f + 0.1f);//设置title背景色透明度
                    } else {
                        vv = Math.min(1f, f);//设置title背景色透明度
                    }
                } else {
                    if (f > 0.08F) {
                        vv = Math.min(1f, f + 0.1f);//设置title背景色透明度
                    } else {
                        vv = Math.min(1f, f);//设置title背景色透明度
                    }
                }

                // Above 0.6 the icons turn dark and the title text takes the header text color at
                // the same alpha; otherwise the icons are white and the title text is fully
                // transparent. In the example, 0.346 keeps white icons and 0.839 switches to dark
                // ones.
                if (vv > 0.6) {    //设置图标颜色，title字体透明度
                    backImage.setImageResource(R.mipmap.icon_back_gray2);
                    searchImage.setImageResource(R.mipmap.icon_market_search_black);
                    titleView.setTextColor(LoadMoreRecyclerView.getColorWithAlpha(vv, headerTextColor));
                } else {
                    backImage.setImageResource(R.mipmap.icon_back_white);
                    searchImage.setImageResource(R.mipmap.icon_market_search);
                    titleView.setTextColor(Color.parseColor("#00000000"));
                }
                LogUtils.debug("==" + vv, new Object[0]);
                // The background alpha follows vv on every branch, so it changes smoothly while
                // the icons flip only at the 0.6 cutoff.
                titleLayout.setBackgroundColor(LoadMoreRecyclerView.getColorWithAlpha(vv, headerBgColor));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The enter and exit tracing calls bracket the whole switch, so every click passes through
        // both.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.rel_back://返回
                finish();
                break;
            case R.id.rel_search://搜索
                Intent intent = new Intent(mContext, MarketSearchHomeActivity.class);
                intent.putExtra("from", "market");
                startActivity(intent);
                // Zero animation ids turn off the transition when opening the search screen.
                overridePendingTransition(0, 0);
                break;
            case R.id.iv_back_top://到顶部
                backToTop();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Four placeholder rows go in, in a fixed order, before loading, because each success
        // callback replaces an exact index. Slot 0 is the carousel, slot 1 the brand list, slot 2
        // the marketing row, and slot 3 the type-0 row that position data turns into type 4.
        // Calling List.set on a list with fewer entries throws IndexOutOfBoundsException.
        adapter.getData().clear();
        List<BeanWrapper> list = new ArrayList<>();
        // Passing null data also clears anything a cached wrapper held from an earlier load.
        list.add(getWrapper(1, null));//轮播
        list.add(getWrapper(2, null));//2 经营品牌模块
        list.add(getWrapper(3, null));//3 商场营销模块
        list.add(getWrapper(0, null));
        adapter.getData().addAll(list);
        // The dialog is dismissed by onShopMarketSuccess, onGoodShopListSuccess or onError.
        showDialog();
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Each request's callback writes its own adapter slot, so none of them depends on another
        // having finished.
        marketPresenter.requestShopMarket(cityCode);
        brandPresenter.requestBrands(cityCode);
        positionPresenter.requestPositions(Integer.parseInt(cityCode));
        // On the first load the fragment list is still empty, so this does nothing. On a
        // pull-to-refresh it reloads the fragments built earlier, before any new position result
        // rebuilds them.
        refreshBrandFragments();
    }


    /**
     * Builds the hot tab always, plus the nearby tab when isAlone is false; both callers here pass
     * true, so one tab results. Fresh fragments replace the old list on each call, and the
     * offscreen limit equals the fragment count so every page stays alive. The first fragment
     * becomes the scrollable child, which requires it to implement
     * ScrollableHelper.ScrollableChild or the cast fails.
     */
    private void setupBrandTabs(boolean isAlone) {
        if (brandTabStrip == null) {
            inflateBrandViews();
        }

        List<String> titles = new ArrayList<>();
        fragments.clear();
        titles.add(getString(R.string.hot_business));
        HotBrandItemFragment hotBrandItemFragment = new HotBrandItemFragment();
        hotBrandItemFragment.setFragmentIndex(TYPE_HOT);
        hotBrandItemFragment.setSelectIndex(TYPE_HOT);
        fragments.add(hotBrandItemFragment);
        if (!isAlone) {
            titles.add(getString(R.string.near_business));
            RecommendBrandItemFragment nearbyBrandFragment = new RecommendBrandItemFragment();
            nearbyBrandFragment.setFragmentIndex(TYPE_NEAR);
            nearbyBrandFragment.setSelectIndex(TYPE_NEAR);
            fragments.add(nearbyBrandFragment);
        }

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), mContext, fragments, titles);
        brandViewPager.setAdapter(tabPagerAdapter);
        brandTabStrip.setViewPager(brandViewPager);
        brandViewPager.setOffscreenPageLimit(fragments.size());
        scrollableLayout.getHelper().setCurrentScrollableChild((ScrollableHelper.ScrollableChild) fragments.get(0));
    }

    /**
     * A ViewStub can be inflated only once, which is why setupBrandTabs calls this only while
     * brandTabStrip is null.
     */
    private void inflateBrandViews() {
        tabStub.inflate();
        vpStub.inflate();
        brandViewPager = (APSTSViewPager) findViewById(R.id.vp_brand);
        brandTabStrip = (LinePagerSlidingTabStrip) findViewById(R.id.tabs_brand);
        brandTabStrip.setSelectTextSize(15);
        brandTabStrip.setSelectLineWidth(6);
        brandViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // While a page is dragged, the scrollable layout is pointed at the fragment at the
                // reported position, so outer scrolling hands off to the brand list being shown.
                scrollableLayout.getHelper().setCurrentScrollableChild((ScrollableHelper.ScrollableChild) fragments.get(position));
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Asks each brand fragment to reload with null arguments; null entries and non-brand entries
     * are skipped.
     */
    private void refreshBrandFragments() {
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment instanceof BaseBrandFragment) {
                ((BaseBrandFragment) fragment).loadData(null, null);
            }
        }
    }

    /**
     * Returns the single cached wrapper for a view type, creating it on first use. The data is
     * overwritten on every call, so getWrapper(2, list) after getWrapper(2, null) yields the same
     * object, now holding list.
     */
    private BeanWrapper getWrapper(int viewType, Object data) {
        BeanWrapper wrapper;
        if (beanWrappers.get(viewType) != null) {
            wrapper = beanWrappers.get(viewType);
            wrapper.data = data;
        } else {
            wrapper = new BeanWrapper();
            wrapper.viewType = viewType;
            wrapper.data = data;
            beanWrappers.put(viewType, wrapper);
        }
        return wrapper;
    }


    @Override
    public void onRefreshSuccess(List<MarketPositionBean.DataBean> data) {
        // Null or empty position data leaves slot 3 as the placeholder and the brand tabs unbuilt.
        if (data == null || data.size() == 0) {
            return;
        }

        //将地址获取到之后，拼接id，换取地址介绍
        adapter.getData().set(3, getWrapper(4, data));
        adapter.notifyDataSetChanged();
        // The brand tabs are built only after positions arrive, or after the position request
        // fails.
        setupBrandTabs(true);

        // The ids are joined with a trailing comma: ids 5 and 9 give 5,9, with the final comma
        // kept.
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            ids.append(data.get(i).getId() + ",");
        }
        attachMarketDescriptions(data, ids.toString());
    }

    @Override
    public void onLoadMoreSuccess(List<MarketPositionBean.DataBean> data) {

    }

    @Override
    public void onNoMoreData() {

    }

    @Override
    public void onFocusStateChanged(boolean isFocus) {

    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onLoadFailed() {
        // A failed position request still builds the single hot-brand tab, so the pager appears.
        setupBrandTabs(true);
    }

    @Override
    public void onShopMarketSuccess(ShopMarketBean shopMarketBean) {
        // Ends the dialog and the refresh spinner, then fills slot 0 with the carousel ads and
        // slot 2 with the whole market bean.
        dismissDialog();
        refreshLayout.refreshComplete();

        List<BeanWrapper> list = adapter.getData();
        list.set(0, getWrapper(1, shopMarketBean.advertisementList));//获取轮播
        list.set(2, getWrapper(3, shopMarketBean));//营销数据
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String resultMsg) {
        // The message shown is, in order of priority: the server message if it is non-empty, a
        // disconnected-network notice when offline, or a generic request-failed notice.
        refreshLayout.refreshComplete();
        dismissDialog();
        if (!TextUtils.isEmpty(resultMsg)) {
            ToastUtils.show(mContext, resultMsg);
        } else if (!NetworkUtils.isNetworkConnected(mContext)) {
            ToastUtils.show(mContext, "网络已断开，请检查网络连接");
        } else {
            ToastUtils.show(mContext, "请求失败");
        }
    }

    @Override
    public void onGoodShopListSuccess(List<GoodShopListBean> list) {
        dismissDialog();
        refreshLayout.refreshComplete();
        // Slot 1 takes the brand list. This method and onShopMarketSuccess each end the spinner,
        // so whichever arrives first stops it.
        adapter.getData().set(1, getWrapper(2, list));//获取品牌列表
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGoodShopListFailed(String resultMsg) {

    }

    /**
     * Requests descriptions for the comma-joined ids through a presenter created on each call.
     * Each returned description is copied, with its link type and link content, onto the first
     * position whose id equals its positionCode, and descriptions with no match are ignored. The
     * adapter is notified after each description; on failure, every position's description is set
     * to an empty string.
     */
    public void attachMarketDescriptions(final List<MarketPositionBean.DataBean> positionList, String positionIds) {
        MarketDescribePresenter marketPositionPresenter = new MarketDescribePresenter(this, new MarketDescribeView() {
            @Override
            public void onDescribeSuccess(List<MarketDescribeBean> list) {
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < positionList.size(); j++) {
                            if (positionList.get(j).getId() == list.get(i).positionCode) {
                                positionList.get(j).setMarketDesc(list.get(i).marketDesc);
                                positionList.get(j).setLinkType(list.get(i).linkType);
                                positionList.get(j).setLinkContent(list.get(i).linkContent);
                                break;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onDescribeFailed(String errorMsg, String errCode) {
                for (int i = 0; i < positionList.size(); i++) {
                    positionList.get(i).setMarketDesc("");
                }
                adapter.notifyDataSetChanged();
            }
        });
        marketPositionPresenter.requestDescribes(positionIds);
    }

    private boolean isCurrentCity() {
        ConfigBean cache = AppConfig.getConfig();
        // Returns true only when a config exists and its city-name string is non-empty and
        // contains the location's city name as a substring.
        return cache != null && !TextUtils.isEmpty(cache.getCityNames()) && cache.getCityNames().contains(location.cityName);
    }

    /**
     * 设置是否显示回到顶部
     */
    public void setBackTopVisible(boolean isVisible) {
        if (isVisible) {
            backTopView.setVisibility(View.VISIBLE);
        } else {
            backTopView.setVisibility(View.GONE);
        }
    }

    /**
     * 回到顶部
     */
    public void backToTop() {
        // Each brand fragment's list scrolls to its top first. The outer layout is then animated
        // from its current scroll to 0 over 260 ms, and the back-to-top button is hidden at once,
        // before the animation ends.
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment instanceof BaseBrandFragment) {
                ((BaseBrandFragment) fragment).scrollToTop();
            }
        }

        ValueAnimator valueAnimator = ValueAnimator.ofInt(scrollableLayout.getScrollY(), 0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollableLayout.scrollTo(0, (Integer) animation.getAnimatedValue());
            }
        });
        valueAnimator.setDuration(260);
        valueAnimator.start();
        setBackTopVisible(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing starts after super.onCreate and is keyed by the class name, the same name the
        // other lifecycle overrides report.
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Here and in onPostResume, onStart and onStop, the event is reported before the base
        // call.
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
