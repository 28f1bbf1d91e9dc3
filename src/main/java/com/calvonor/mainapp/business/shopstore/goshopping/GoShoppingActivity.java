/*
 * Hosts a store page that shows one market's info, marquee, promoted shops and a brand list, and
 * lets the user switch between the markets of a city. initValue decides whether to start from a
 * city code or a market id. initWidget builds the views and an empty adapter, and initData fills
 * it with six placeholder slots before loadData sends the first requests. With a city code, the
 * market list is fetched first and onLoadSuccess picks a market; loadMarketData then runs the
 * info, good-shops and marquee presenters, and each of their callbacks overwrites one fixed
 * adapter slot. Market switching arrives as event-bus messages from the picker popup, and location
 * permission handling only toggles the location prompt bar.
 */
package com.calvonor.mainapp.business.shopstore.goshopping;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.market.BaseBrandFragment;
import com.calvonor.mainapp.business.market.HotBrandItemFragment;
import com.calvonor.mainapp.business.shopstore.goshopping.adapter.ChoiceMarketEvent;
import com.calvonor.mainapp.business.shopstore.goshopping.adapter.GoShoppingAdapter;
import com.calvonor.mainapp.business.shopstore.goshopping.adapter.MarketChoicePopup;
import com.calvonor.mainapp.business.shopstore.goshopping.adapter.MarketChosenEvent;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;
import com.calvonor.mainapp.frame.bean.market.GoShoppingMarketBean;
import com.calvonor.mainapp.frame.bean.market.GoShoppingMarqueeBean;
import com.calvonor.mainapp.frame.bean.market.GoodShopListBean;
import com.calvonor.content.repository.bean.market.MarketPositionBean;
import com.calvonor.mainapp.frame.bean.market.ShopMarketBean;
import com.calvonor.mainapp.frame.block.LocationBlock;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.constants.UrlConstants;
import com.calvonor.mainapp.frame.presenter.callback.goshopping.GoodShopView;
import com.calvonor.mainapp.frame.presenter.callback.goshopping.MarketInfoView;
import com.calvonor.mainapp.frame.presenter.callback.goshopping.MarqueeView;
import com.calvonor.mainapp.frame.presenter.goshopping.GoodsPresenter;
import com.calvonor.mainapp.frame.presenter.goshopping.MarketInfoPresenter;
import com.calvonor.mainapp.frame.presenter.goshopping.MarqueePresenter;
import com.calvonor.mainapp.frame.presenter.market.MarketPresenter;
import com.calvonor.mainapp.frame.utils.LocationUtils;
import com.calvonor.mainapp.frame.utils.StringUtils;
import com.calvonor.mainapp.frame.utils.umeng.SharePop;
import com.calvonor.mainapp.frame.view.scrollableLayout.ScrollableLayout;
import com.calvonor.library.frame.application.bean.SystemRegionBean;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.middlelib.frame.base.component.ComponentRegistry;
import com.calvonor.middlelib.frame.constants.ScreenConstants;
import com.calvonor.middlelib.frame.utils.AlertDialogBuilder;
import com.calvonor.middlelib.frame.utils.LogUtils;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.StatConstants;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.utils.permission.PermissionUtils;
import com.calvonor.middlelib.frame.view.LoadMoreView;
import com.calvonor.middlelib.frame.view.StatusView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshWithHorFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreWithHorRecycleView;
import com.calvonor.search.business.marketsearch.MarketSearchHomeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each of the four presenters is built with this activity as both context and callback view, so
 * their results land in the callback methods below; the activity is on the default event bus from
 * initValue until onDestroy.
 */
@NBSInstrumented
public class GoShoppingActivity extends BaseActivity implements View.OnClickListener, MarketInfoView, GoodShopView, MarqueeView, PermissionUtils.PermissionCallback, LoadMoreView<MarketPositionBean.DataBean> {

    /**
     * Request code for the direct fine-location permission request made in requestLocation.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 100;
    /**
     * Markets of the current city in server order, filled only by onLoadSuccess and handed to the
     * picker popup; the position in a MarketChosenEvent indexes this list, so positions refer to
     * this order.
     */
    private List<MarketPositionBean.DataBean> marketList = new ArrayList<>();
    private MarketChoicePopup marketPopup;
    private TextView checkMarketText;
    private RelativeLayout marketLayout;
    private TextView marketText;
    private RelativeLayout locationLayout;
    /**
     * Intent extra keys read in initValue; a caller may pass a market id, a city code, or both.
     */
    public static String MARKET_ID_KEY = "marketId";
    public static String CITY_ID_KEY = "cityId"; // 城市ID

    private PullToRefreshWithHorFrameLayout pullToRefreshLayout;
    private ScrollableLayout scrollableLayout;
    private LoadMoreWithHorRecycleView recyclerView;
    private LinearLayout shopTitleLayout;

    private ImageView backImage;
    private RelativeLayout backLayout;
    private TextView titleText;
    private ImageView backTopImage;
    private HotBrandItemFragment brandFragment;


    /**
     * Holds one reusable wrapper per adapter view type (1 to 6), so each refresh changes the same
     * object instead of allocating a new one; see obtainWrapper.
     */
    private SparseArray<BeanWrapper> viewWrappers;
    private GoShoppingAdapter adapter;

    private MarketPresenter marketPresenter; // 根据城市获取门店列表
    private MarketInfoPresenter marketInfoPresenter; // 获取市场信息
    private GoodsPresenter goodsPresenter;
    private MarqueePresenter marqueePresenter;
    private GoShoppingMarketBean marketBean;
    private LocationBean location;
    /**
     * A value of 0 means no market was passed; loadData loads it directly only when it is above 0.
     */
    private int initialMarketId; // 传入的市场id
    /**
     * Market whose data is currently shown; pull-to-refresh reloads it and onMarqueeLoaded stamps
     * it onto the marquee data.
     */
    private int currentMarketId; // 当前选择的市场
    private ImageView shareImage;
    private int grayColor;
    private int orangeColor;
    private LocationBlock locationBlock;
    private RelativeLayout searchLayout;
    private ImageView searchImage;

    /**
     * Null only when a market id was passed without a city; then the picker is hidden and loading
     * goes straight to that market.
     */
    private String cityCode;
    /**
     * Scroll distance over which the header switches from the plain title to the market bar.
     */
    private int titleScrollHeight;

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.activity_go_shopping_header;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_go_shopping;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // A missing extra yields 0, which later code treats as "no market given".
        initialMarketId = getIntent().getIntExtra(MARKET_ID_KEY, 0);
        locationBlock = LocationBlock.create();
        viewWrappers = new SparseArray<>();
        marketPresenter = new MarketPresenter(this, this);
        marketInfoPresenter = new MarketInfoPresenter(this, this);
        goodsPresenter = new GoodsPresenter(this, this);
        marqueePresenter = new MarqueePresenter(this, this);
        // Prefers the logged-in user's stored location and falls back to the last fix kept by
        // LocationUtils.
        location = UserManager.getLocation();
        if (location == null) {
            location = LocationUtils.getLastLocation();
        }
        // The city extra is read before the fallback below, so an explicit city wins; the fallback
        // runs only when neither extra was given, and a market id alone leaves cityCode null.
        cityCode = getIntent().getStringExtra(CITY_ID_KEY);
        // 获取城市Id，优先级：入参cityCode > 入参marketId > 登陆用户定位城市 > 默认城市-上海
        if (initialMarketId == 0 && cityCode == null){
            // 如果未定位，默认为上海市cityCode
            if(location != null){
                cityCode = location.cityCode;
            } else {
                cityCode = "310100";
            }
        }
        // Example: a screen 1080 px wide gives (int)(1080 / 1.1) = 981.
        titleScrollHeight =  (int) (ScreenConstants.screenWidth / 1.1);
        // Registers for MarketChosenEvent and ChoiceMarketEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        locationLayout = (RelativeLayout) findViewById(R.id.rl_location);
        RelativeLayout titleLayout = (RelativeLayout) findViewById(R.id.go_shopping_title);
        pullToRefreshLayout = (PullToRefreshWithHorFrameLayout) findViewById(R.id.ptrLayout);
        scrollableLayout = (ScrollableLayout) findViewById(R.id.scrollableLayout);
        recyclerView = (LoadMoreWithHorRecycleView) findViewById(R.id.loadMoreRecyclerView);
        shopTitleLayout = (LinearLayout) findViewById(R.id.shop_title);
        shareImage = (ImageView) findViewById(R.id.img_share);
        backImage = (ImageView) findViewById(R.id.img_back2);
        backLayout = (RelativeLayout) findViewById(R.id.rel_back);
        titleText = (TextView) findViewById(R.id.tv_title);
        marketText = (TextView) findViewById(R.id.tv_market);

        backTopImage = (ImageView) findViewById(R.id.iv_back_top);
        searchLayout = (RelativeLayout) findViewById(R.id.rel_search);
        searchImage = (ImageView) findViewById(R.id.img_search);
        checkMarketText = (TextView) findViewById(R.id.tv_check_market);
        marketLayout = (RelativeLayout) findViewById(R.id.rl_market);

        // Horizontal swipes inside the content do not start pull-to-refresh.
        pullToRefreshLayout.disableWhenHorizontalMove(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Paging is turned off because the list is a fixed set of sections, not pages.
        recyclerView.setHasLoadMore(false);
        recyclerView.setNoLoadMoreHideView(true);
        recyclerView.setTitleScrolledHeight(titleScrollHeight);
        // 设置adapter
        adapter = new GoShoppingAdapter(context, null, cityCode != null);
        recyclerView.setAdapter(adapter);
        marketList.clear();

        brandFragment = new HotBrandItemFragment();
        brandFragment.setSelectIndex(0);
        brandFragment.setFragmentIndex(0);
        // The brand list lives in its own fragment and is registered as the scrollable container,
        // so the outer layout coordinates with the fragment's inner scrolling.
        addFragment(R.id.view_brand, brandFragment, false, false, new Fragment[0]);
        scrollableLayout.getHelper().setScrollableContainer(brandFragment);

        // 初始化状态控件
        initStatusViews();
        if(cityCode == null){
            // 城市编码为空时隐藏选择门店控件
            checkMarketText.setVisibility(View.GONE);
        }
        // 触发定位
        requestLocation();
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        backLayout.setOnClickListener(this);
        searchImage.setOnClickListener(this);
        backTopImage.setOnClickListener(this);
        shareImage.setOnClickListener(this);
        checkMarketText.setOnClickListener(this);
        // Tapping the location prompt bar retries the permission check and location.
        locationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                requestLocation();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Refresh is allowed only while the outer layout says it can be pulled, and it reloads the
        // current market only, not the city's market list.
        pullToRefreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return scrollableLayout.canPullToRefresh();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadMarketData(currentMarketId);
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            grayColor = context.getColor(R.color.gray_030303);
            orangeColor = context.getColor(R.color.orange_dfaf7d);
        } else {
            grayColor = getResources().getColor(R.color.gray_030303);
            orangeColor = getResources().getColor(R.color.orange_dfaf7d);
        }
        scrollableLayout.setOnScrollListener(new ScrollableLayout.OnScrollListener() {
            @Override
            public void onScroll(int currentY, int maxY) {
                LogUtils.debug("currentY=" + currentY, new Object[0]);
                // The ratio gets a 0.1 boost once it passes a small threshold and is capped at 1;
                // above 0.8 the market bar replaces the title. Example: a height of 981 on a 1920
                // px screen counts as tall; currentY 500 gives 0.51, boosted to 0.61, so the title
                // stays; currentY 700 gives 0.71, boosted to 0.81, so the market bar shows.
                float rate = (float)currentY / titleScrollHeight;
                float adjustedRate = rate;
                // A header counts as tall when it reaches half the screen height; tall headers use
                // the lower 0.05 threshold, others use 0.08.
                if(titleScrollHeight >= ScreenConstants.screenHeight / 2){
                    adjustedRate = rate > 0.05f ? Math.min(1.0f, rate + 0.1f) : Math.min(1.0f, rate);
                } else {
                    adjustedRate = rate > 0.08f ? Math.min(1.0f, rate + 0.1f) : Math.min(1.0f, rate);
                }
                if (adjustedRate > 0.8) {
                    marketLayout.setVisibility(View.VISIBLE);
                    titleText.setVisibility(View.GONE);
                } else {
                    titleText.setVisibility(View.VISIBLE);
                    marketLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.rel_back:
                finish();
                break;
            case R.id.iv_back_top:
                scrollToTop();
                break;
            case R.id.tv_check_market:
                // 检查门店，弹出选择门店弹框
                showMarketPicker();
                break;
            case R.id.img_share:
                // Sharing needs marketBean, which exists only after onMarketLoaded; the share
                // click is reported only when the market number is also known.
                if (marketBean != null && marketBean.marketNumber != null) {
                    trackShare(marketBean.marketNumber);
                }
                if (marketBean != null) {
                    // The share link ends with the market's idUuid, and a null name or picture
                    // becomes empty text.
                    new SharePop(this, StringUtils.nullToEmpty(marketBean.marketShort),
                            "立即查看详情，悦享示例家居高端品质服务-为中国设计而生",
                            StringUtils.nullToEmpty(marketBean.marketPic), UrlConstants.MARKET_SHARE_URL + marketBean.idUuid);
                }
                break;
            case R.id.img_search:
                Intent intent = new Intent(context, MarketSearchHomeActivity.class);
                intent.putExtra("from", "market");
                startActivity(intent);
                // Passing zero animations opens the search page with no transition.
                overridePendingTransition(0, 0);
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // 初始化要显示的ItemView，并指定ItemView的类型和具体要显示的对象类型
        adapter.getItems().clear();
        // 构造bean
        List<BeanWrapper> list = new ArrayList<>();
        list.add(obtainWrapper(1, null));
        list.add(obtainWrapper(2, null));
        list.add(obtainWrapper(3, null));
        list.add(obtainWrapper(4, null));
        list.add(obtainWrapper(5, null));
        list.add(obtainWrapper(6, null));
        adapter.getItems().addAll(list);
        resetPageState();
        // Requests start only after the slots exist, because their callbacks write into them.
        loadData();
    }

    /**
     * 根据cityCode 或 marketId 加载数据
     */
    private void loadData(){
        // With a city code, the market list is fetched first. Otherwise a positive market id loads
        // that market directly and skips the list, which leaves the picker with nothing to show.
        if (cityCode != null) {
            // 精确到城市了
            marketPresenter.loadMarkets(cityCode);
        } else if (initialMarketId > 0){
            loadMarketData(initialMarketId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initValue, and the location block is released because
        // requestLocation may have started it.
        EventBus.getDefault().unregister(this);
        if(locationBlock != null){
            locationBlock.destroy();
        }
    }

    /**
     * Gives the market's outer id and number to the brand fragment so it reloads brands for that
     * market; onMarketLoaded calls it.
     */
    private void filterBrand(String mid, String marketNumber) {
        if (brandFragment != null && brandFragment instanceof BaseBrandFragment) {
            // 门店筛选品牌列表
            brandFragment.loadData(mid, marketNumber);
        }
    }

    /**
     * Returns the cached wrapper for the type after replacing its data, or creates and caches a
     * new one. Because the object is shared, a call for a type changes the item already in the
     * adapter even before set() runs.
     */
    private BeanWrapper obtainWrapper(int type, Object data) {
        BeanWrapper wrapper;
        if (viewWrappers.get(type) != null) {
            wrapper = viewWrappers.get(type);
            wrapper.data = data;
        } else {
            wrapper = new BeanWrapper();
            wrapper.viewType = type;
            wrapper.data = data;
            viewWrappers.put(type, wrapper);
        }
        return wrapper;
    }

    /**
     * The caller decides when the back-to-top button shows; scrollToTop hides it again.
     */
    public void setBackTopVisible(boolean canLoadMoreChild) {
        if (canLoadMoreChild) {
            backTopImage.setVisibility(View.VISIBLE);
        } else {
            backTopImage.setVisibility(View.GONE);
        }
    }

    /**
     * 点击切换门店
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMarketChosen(MarketChosenEvent event) {
        if(marketPopup.isShowing()){
            marketPopup.hide();
        }
        // The popup is hidden before the reload. Every market entry gets the same chosen index, so
        // the whole list carries one shared selection.
        int position = event.getPosition();
        for(int i = 0; i < marketList.size(); i++){
            marketList.get(i).choicePosition = position;
        }
        // The event position indexes marketList, so it must come from the list given to the popup.
        currentMarketId = marketList.get(position).getId();
        // The load runs 200 ms later on the main handler, after the popup has been hidden.
        getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadMarketData(currentMarketId);
            }
        }, 200);
    }

    /**
     * 收到选择门店事件时弹出选择门店控件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChoiceMarketEvent(ChoiceMarketEvent event){
        // Only CHOICE_EVENT opens the picker; any other value is ignored.
        if(event == ChoiceMarketEvent.CHOICE_EVENT){
            showMarketPicker();
        }
    }

    /**
     * 显示选择门店控件
     */
    private void showMarketPicker() {
        // There is nothing to pick before onLoadSuccess has filled the list, for example when the
        // page was opened with only a market id.
        if(marketList == null || marketList.size() == 0){
            return;
        }
        // The popup is built once and reused, and later calls refresh its market list before
        // showing it.
        if(marketPopup == null) {
            marketPopup = new MarketChoicePopup(this, marketList);
        } else {
            marketPopup.setMarkets(marketList);
        }
        marketPopup.show();
    }

    /**
     * 加载门店数据
     */
    private void loadMarketData(int marketId){
        // Resets the page state and jumps the outer layout to the top, then starts three
        // independent requests. Each callback fills only its own slot, so they may finish in any
        // order.
        resetPageState();
        scrollableLayout.scrollTo(0, 0);
        marketInfoPresenter.loadMarketInfo(marketId);
        goodsPresenter.loadGoodShops(marketId, 1);
        marqueePresenter.loadMarquee(marketId);
    }

    @Override
    public void onLoadSuccess(List<MarketPositionBean.DataBean> marketInfos) {
        // A null or empty list shows the empty status view and loads no market.
        if(marketInfos != null && marketInfos.size() != 0){
            marketList.clear();
            marketList.addAll(marketInfos);
            // When a market id was passed, its index in the list is stored as every entry's
            // choicePosition. If the id is absent, the positions stay as received, but that id is
            // still loaded. Example: ids [12, 30, 45] with 30 passed set choicePosition 1 on all
            // three entries.
            if(initialMarketId > 0){
                // 如果传入了MarketId
                for (int j = 0; j<marketInfos.size();j++){
                    if(marketInfos.get(j).getId() == initialMarketId){
                        for(int i = 0; i < marketList.size(); i++){
                            marketList.get(i).choicePosition = j;
                        }
                        break;
                    }
                }
                currentMarketId = initialMarketId;
                loadMarketData(initialMarketId);
            } else {
                // With no passed id, the first market in the list becomes the current one.
                currentMarketId = marketInfos.get(0).getId();
                loadMarketData(currentMarketId);
            }
        } else {
            hideLoadingState();
            showStatusView(getContentView(), emptyView);
        }
    }

    @Override
    public void onLoadError() {
        // A failure of the market list shows the error view, whose refresh button runs loadData
        // again.
        hideLoadingState();
        showStatusView(getContentView(), errorView);
    }

    @Override
    public void onLoadMoreSuccess(List<MarketPositionBean.DataBean> marketInfos) {

    }

    @Override
    public void onNoMoreData() {

    }

    @Override
    public void onHasMore(boolean hasMore) {

    }

    @Override
    public void onEmpty() {
        hideLoadingState();
        showStatusView(getContentView(), emptyView);
    }

    @Override
    public void onShopMarketLoaded(ShopMarketBean response) {

    }

    @Override
    public void onShopMarketFailed(String msg) {

    }

    @Override
    public void onGoodShopsLoaded(List<GoodShopListBean> response) {
        // Refresh is finished here too, because a refresh starts all three requests; slot 5
        // receives the shop list, or null on failure.
        hideLoadingState();
        pullToRefreshLayout.finishRefresh();
        adapter.getItems().set(5, obtainWrapper(6, response));
        adapter.notifyDataChanged();
    }

    @Override
    public void onGoodShopsFailed(String msg){
        adapter.getItems().set(5, obtainWrapper(6, null));
        adapter.notifyDataChanged();
        hideLoadingState();
    }

    @Override
    public void onMarketLoaded(GoShoppingMarketBean bean) {
        // Finishes any pending refresh and filters the brand list before storing the bean, so from
        // now on sharing and the market bar use this market.
        hideLoadingState();
        pullToRefreshLayout.finishRefresh();
        filterBrand(bean.outMarketId, bean.marketNumber);
        marketBean = bean;
        marketText.setText(bean.marketName);
        // The market bean feeds slots 0, 1 and 3. Slot 4 is first cleared and is refilled only
        // when resource key 3 has a non-empty list, so a market without it does not keep the
        // previous market's resources.
        adapter.getItems().set(1, obtainWrapper(2, bean));
        adapter.getItems().set(0, obtainWrapper(1, bean));
        adapter.getItems().set(3, obtainWrapper(4, bean));
        adapter.getItems().set(4, obtainWrapper(5, null));
        if (bean.resourceMap != null) {
            List<GoShoppingMarketBean.listResourceBean> listResourceBeans = bean.resourceMap.get(3);
            if (listResourceBeans != null && listResourceBeans.size() != 0) {
                adapter.getItems().set(4, obtainWrapper(5, listResourceBeans));
            }
        }
        adapter.notifyDataChanged();
    }

    @Override
    public void onMarketFailed(String msg) {
        pullToRefreshLayout.finishRefresh();
        hideLoadingState();
        // The server message is shown first; without one, the toast tells a lost connection apart
        // from other failures.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(context, msg);
        } else {
            if (!NetworkUtils.isConnected(context)) {
                ToastUtils.show(context, "网络已断开，请检查网络连接");
            } else {
                ToastUtils.show(context, "请求失败");
            }
        }
    }

    @Override
    public void onMarqueeLoaded(GoShoppingMarqueeBean bean) {
        // Marquee data is stamped with the currently selected market id before it goes into slot
        // 2.
        bean.marketId = currentMarketId;
        adapter.getItems().set(2, obtainWrapper(3, bean));
        adapter.notifyDataChanged();
    }


    @Override
    public void onMarqueeFailed(String msg) {
        // On failure, slot 2 is emptied rather than keeping the previous market's marquee.
        adapter.getItems().set(2, obtainWrapper(3, null));
        adapter.notifyDataChanged();
    }

    /**
     * 返回顶部
     */
    public void scrollToTop() {
        // Scrolls the brand fragment to its top, then animates the outer layout from its current
        // offset to 0 over 260 ms, and hides the button at once.
        if (brandFragment != null) {
            if ((brandFragment instanceof BaseBrandFragment)) {
                ((BaseBrandFragment) brandFragment).scrollToTop();
            }
        }
        ValueAnimator animator = ValueAnimator.ofInt(scrollableLayout.getScrollY(), 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollableLayout.scrollTo(0, (int) animation.getAnimatedValue());
            }
        });
        animator.setDuration(260);
        animator.start();
        backTopImage.setVisibility(View.GONE);
    }

    StatusView emptyView;

    StatusView errorView;

    /**
     * Called from initWidget before any request is sent, because load failures and empty results
     * show these views.
     */
    private void initStatusViews() {
        errorView = new StatusView(context, true);
        errorView.setStatusDecText("加载失败");
        errorView.setStatusClickText("刷新");
        errorView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
            @Override
            public void onStatusClick(View v) {
                // Retry runs the whole flow again, including the city's market list.
                resetPageState();
                reloadContent();
                loadData();
            }
        });
        emptyView = new StatusView(context, false);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从系统设置界面返回的页面
        switch (requestCode) {
            // Returning from the app details settings opened by the permission dialog retries
            // location, which asks for the permission again if it is still denied.
            case settingsRequestCode:
                requestLocation();
                break;
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> grantedPermissions) {
        // Location is retried now that permission is granted, so the location block starts.
        requestLocation();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> deniedPermissions) {
        // The prompt bar stays visible on denial. The dialog appears only when
        // shouldShowRequestPermissionRationale returns false, and that false is passed as the
        // flag, so the dialog's button opens app settings.
        locationLayout.setVisibility(View.VISIBLE);
        boolean authed = ActivityCompat.shouldShowRequestPermissionRationale(this, deniedPermissions.get(0));
        if (!authed) {
            showLocationPermissionDialog(authed, deniedPermissions.toArray(new String[deniedPermissions.size()]));
        }
    }

    /**
     * 申请定位权限并开始定位
     */
    public void requestLocation() {
        // With fine location granted, starts the location block, whose listener only hides or
        // shows the prompt bar; a fix does not change cityCode or reload markets. Without the
        // permission, it asks for it with request code 100.
        String[] permission = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        if (PermissionUtils.hasPermissions(this, permission)) {
            locationBlock.setOnLocatedListener(new LocationBlock.OnLocatedListener() {
                @Override
                public void onLocated(SystemRegionBean bean, AMapLocation location) {
                    locationLayout.setVisibility(View.GONE);
                }

                @Override
                public void onLocateFailed() {
                    locationLayout.setVisibility(View.VISIBLE);
                }
            }).startLocation();
        } else {
            ActivityCompat.requestPermissions(this, permission, REQUEST_LOCATION_PERMISSION);
        }
    }

    /**
     * Request code matched in onActivityResult when the user returns from app settings.
     */
    private final int settingsRequestCode = 66;

    /**
     * Request code used when the dialog asks for the denied permissions directly.
     */
    public final int requestPermissionCode = 88;


    /**
     * 定位权限未开启弹窗提示
     */
    private void showLocationPermissionDialog(final boolean authed, final String[] deniedPermissions) {
        // The negative button only closes the dialog. The positive button either asks for the
        // denied permissions again or opens this app's details settings, and a failure to start
        // settings is swallowed.
        String msg = "请在系统设置中允许示例家居使用定位服务";
        new AlertDialogBuilder(this)
                .setTitle("定位服务未开启")
                .setMessage(msg)
                .setNegativeButton("暂不", new AlertDialogBuilder.DialogClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog) {
                    }
                })
                .setPositiveButton(authed ? "开启" : "去设置", new AlertDialogBuilder.DialogClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog) {
                        if (authed) {
                            ActivityCompat.requestPermissions(GoShoppingActivity.this, deniedPermissions, requestPermissionCode);
                        } else {
                            try {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent, settingsRequestCode);
                            } catch (Exception e) {
                            }
                        }
                    }
                }).show();
    }

    /**
     * Reports a share event with a fixed event id and the market number, tagged with this
     * activity's class name.
     */
    private void trackShare(String marketNumber) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StatConstants.StatKeys.EVENT_ID, "2010");
        map.put(StatConstants.StatKeys.MARKET_NUMBER, marketNumber);
        ComponentRegistry.report(context.getClass().getName(), null, map);
    }

    /**
     * These lifecycle overrides feed the tracing monitor: tracing starts after onCreate, and
     * post-create, post-resume, start and stop are reported before the super call.
     */
    @Override
    protected void onCreate(Bundle inState) {
        super.onCreate(inState);
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle inState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(inState);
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
