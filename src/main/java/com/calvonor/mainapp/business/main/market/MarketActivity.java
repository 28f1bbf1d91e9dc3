/*
 * Shows a market home page as a pull-to-refresh, load-more list built from one market data
 * response, plus a paged list of positions for a chosen city. initData asks for location
 * permission, attaches an empty adapter with load-more off, and requests market data.
 * onMarketDataLoaded turns that response into ordered BeanWrapper sections and replaces the
 * adapter's contents. Choosing a city resets pageIndex and requests page 1 from the position
 * presenter. onPositionsLoaded forwards each batch to the registered MarketDataListener, then
 * advances pageIndex and switches load-more by comparing pageIndex*pageSize with the total count.
 */
package com.calvonor.mainapp.business.main.market;

import android.Manifest;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.main.market.adapter.MarketAdapter;
import com.calvonor.mainapp.business.main.market.adapter.MarketContract;
import com.calvonor.mainapp.frame.application.HxApplication;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.mainapp.frame.bean.BeanWrapper;
import com.calvonor.mainapp.frame.bean.home.HomeBrandAdvBean;
import com.calvonor.mainapp.frame.bean.home.HomeBrandCollectionBean;
import com.calvonor.mainapp.frame.bean.home.HomeBrandLogoBean;
import com.calvonor.mainapp.frame.bean.market.AdvertBean;
import com.calvonor.mainapp.frame.bean.market.AdvertDescBean;
import com.calvonor.mainapp.frame.bean.market.MarkPositionBean;
import com.calvonor.mainapp.frame.bean.market.MarketDataBean;
import com.calvonor.content.repository.bean.market.MarketPositionBean;
import com.calvonor.mainapp.frame.bean.market.VenueBean;
import com.calvonor.mainapp.frame.block.LocationBlock;
import com.calvonor.middlelib.frame.constants.ScreenConstants;
import com.calvonor.mainapp.frame.presenter.market.MarketDataPresenter;
import com.calvonor.mainapp.frame.presenter.market.MarketPositionPresenter;
import com.calvonor.mainapp.frame.presenter.view.MarketDataContract;
import com.calvonor.mainapp.frame.presenter.view.MarketPositionCallback;
import com.calvonor.middlelib.frame.utils.LogUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.mainapp.frame.view.StatusView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商场首页Activity
 */
public class MarketActivity extends BaseActivity2 implements View.OnClickListener, MarketContract.MarketView,
        MarketDataContract.Callback, MarketPositionCallback, EasyPermissions.PermissionCallbacks {
    /**
     * Value that onCityChanged resets pageIndex to; it matches pageIndex's starting value, so
     * paging always restarts from the same first page.
     */
    private final int initialPage = 1;
    /**
     * Returned by getClassName to the base class.
     */
    protected String className = "com.calvonor.mainapp.business.main.market.MarketActivity";
    private RelativeLayout contentLayout;
    private StatusView statusView;
    /**
     * 加载状态
     */
    int loadState;
    /**
     * loadState is set to stateLoading only by refresh, and to stateLoaded on a non-null result or
     * a failure. showStatusView builds its view only when loadState is not stateLoading.
     */
    private final int stateLoading = 1;
    private final int stateLoaded = 2;
    RelativeLayout headerLayout;
    TextView titleView;
    private ImageView backButton;
    MarketDataPresenter dataPresenter;
    MarketPositionPresenter positionPresenter;

    private PullToRefreshFrameLayout refreshLayout;
    LoadMoreRecyclerView recyclerView;
    /**
     * 请求位置的数据的页码
     */
    int pageIndex = 1;
    /**
     * 请求位置的数据的页大小
     */
    final int pageSize = 10;
    MarketAdapter adapter;
    /**
     * Null until setListener is called; every call to it below is null-checked, so results are
     * dropped silently when nobody has registered.
     */
    private MarketDataListener listener;
    /**
     * Empty until set by onCityChanged or by the first position in a market data response; once
     * non-empty, later market data does not overwrite it.
     */
    private String cityName;
    /**
     * 城市编码
     */
    String cityId;
    /**
     * 定位的帮助类
     */
    private LocationBlock locationHelper;

    @Override
    protected String getClassName() {
        return className;
    }

    @Override
    protected int getHeaderLayoutId() {
        // Returns -1 rather than a layout resource; the header views this class uses are looked up
        // by id in initWidget.
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.market_home_page;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // This activity implements both callback interfaces, so it is passed as the callback for
        // each presenter.
        dataPresenter = new MarketDataPresenter(this, this);
        positionPresenter = new MarketPositionPresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setTitleScrolledHeight(ScreenConstants.TITLE_HEIGHT);
        headerLayout = (RelativeLayout) findViewById(R.id.rel_header);
        backButton = (ImageView) findViewById(R.id.img_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.rotate_header_web_view_frame);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        backButton.setOnClickListener(this);
        //设置滚动监听
        recyclerView.setScrolledDistanceListener(new ScrollListener(this));
        //设置上拉加载事件
        recyclerView.setOnLoadMoreListener(new LoadMoreListener(this));

        refreshLayout.setLastUpdateTimeRelateObject(this);// 设置标识对象
        refreshLayout.disableWhenHorizontalMove(true);
        refreshLayout.setPtrHandler(new PullRefreshHandler(this));
    }

    /**
     * Reloads market data without showing the dialog; it does not reset pageIndex, and results
     * come back through the same callbacks as the first load.
     */
    final void refresh() {
        loadState = stateLoading;
        dataPresenter.loadMarketData();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Runs before the list is set up; on grant, either now or later, it leads to
        // startLocation.
        requestLocationPermission();
        ArrayList<BeanWrapper> marketDataList = new ArrayList<>();
        // The adapter starts with an empty list; onMarketDataLoaded clears and refills that same
        // list through getDataList.
        adapter = new MarketAdapter(this, marketDataList);
        recyclerView.setAdapter(adapter);
        //默认不支持上拉加载
        recyclerView.setHasLoadMore(false);
        recyclerView.setNoLoadMoreHideView(false);
        // The dialog shown here is dismissed by both onMarketDataLoaded and onLoadFailed.
        showDialog();
        dataPresenter.loadMarketData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // adapter is only assigned in initData, so it is null-checked here and in onResume.
        if (adapter != null) {
            adapter.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // locationHelper exists only if startLocation ran; clearing it lets a later startLocation
        // build a new one.
        if (locationHelper != null) {
            locationHelper.destroy();
            locationHelper = null;
        }
    }

    /**
     * Builds the status view at most once, with the failure image, text and a retry click
     * listener, then hands it to showNoDataNoti. If loadState is stateLoading and no view was
     * built yet, contentLayout and statusView are both still null when passed on.
     */
    private void showStatusView() {
        if (stateLoading != loadState) {
            if (statusView == null) {
                contentLayout = getRelativeLayout(R.id.rl_content);
                statusView = new StatusView(this, true);
                statusView.setImageStatusResource(R.mipmap.not_content);
                statusView.setStatusDecText(getString(R.string.loading_fail));
                statusView.setStatusClickText(getString(R.string.refersh));
                statusView.setOnStatusClickListener(new StatusClickListener(this));
            }
        }
        showNoDataNoti(contentLayout, statusView);
    }

    public void setListener(MarketDataListener listener) {
        this.listener = listener;
    }

    /**
     * Sections are added in a fixed order with viewType 1 to 9. For example, a response holding
     * only adverts and venues gives four rows: advert (1), intro (2), venue (3) and a placeholder
     * brand row (5).
     */
    @Override
    public void onMarketDataLoaded(MarketDataBean dataBean) {
        dismissDialog();
        refreshLayout.refreshComplete();
        if (dataBean == null) {
            showStatusView();
        } else {
            loadState = stateLoaded;
            List<BeanWrapper> beanWrapperList = new ArrayList<>();
            //0.广告信息
            List<AdvertBean> advertBeanList = dataBean.getAdvert();
            // The advert row is always added. Without adverts its data stays null, so the adapter
            // still gets a viewType 1 row.
            if (advertBeanList != null && advertBeanList.size() > 0) {
                BeanWrapper wrapper = new BeanWrapper();
                wrapper.viewType = 1;
                wrapper.data = advertBeanList;
                beanWrapperList.add(wrapper);
            } else {
                BeanWrapper wrapper = new BeanWrapper();
                wrapper.viewType = 1;
                beanWrapperList.add(wrapper);
            }
            //1.介绍
            List<AdvertDescBean> introductionBeanList = new ArrayList<>();
            String positionTitle = dataBean.positionTitle;
            String positionDesc = dataBean.positionDesc;
            AdvertDescBean advertDescBean = new AdvertDescBean();
            // TextUtils.isEmpty covers both null and "", so either falls back to the string
            // resources.
            advertDescBean.positionTitle = TextUtils.isEmpty(positionTitle) ? getString(R.string.hx_introduce) : positionTitle;
            advertDescBean.positionDesc = TextUtils.isEmpty(positionDesc) ? getString(R.string.hx_desc) : positionDesc;
            introductionBeanList.add(advertDescBean);
            BeanWrapper wrapper1 = new BeanWrapper();
            wrapper1.viewType = 2;
            wrapper1.data = introductionBeanList;
            beanWrapperList.add(wrapper1);
            //2.场馆
            List<VenueBean> venueBeanList = dataBean.getVenue();
            // hasItems also rejects a list holding only one null element.
            if (hasItems(venueBeanList)) {
                BeanWrapper wrapper2 = new BeanWrapper();
                wrapper2.viewType = 3;
                wrapper2.data = venueBeanList;
                beanWrapperList.add(wrapper2);
            }
            //3.体验
            List<VenueBean> experienceBeanList = dataBean.getExperience();
            if (hasItems(experienceBeanList)) {
                BeanWrapper wrapper3 = new BeanWrapper();
                wrapper3.viewType = 4;
                wrapper3.data = experienceBeanList;
                beanWrapperList.add(wrapper3);
            }
            //4.热推品牌
            List<HomeBrandAdvBean> brandListData = dataBean.getAdBrandList();
            if (!hasItems(brandListData)) {
                //当热推品牌数据没有的时候填充数据用作展示空位
                HomeBrandAdvBean brandAdvBean = new HomeBrandAdvBean();
                brandListData = new ArrayList<>();
                brandListData.add(brandAdvBean);
            }
            // The brand row is always present. When there are no brands, its data is the one empty
            // HomeBrandAdvBean added above.
            BeanWrapper wrapper4 = new BeanWrapper();
            wrapper4.viewType = 5;
            wrapper4.data = brandListData;
            beanWrapperList.add(wrapper4);

            //5.首页品牌
            List<HomeBrandCollectionBean> collectionBeanList = dataBean.getCollectionBrand();
            if (hasItems(collectionBeanList)) {
                // Only the first collection's target list is shown; any further collections in the
                // response are ignored.
                List<HomeBrandLogoBean> brandBeanList = collectionBeanList.get(0).cmsCollectionTargetVoList;
                if (hasItems(brandBeanList)) {
                    BeanWrapper wrapper5 = new BeanWrapper();
                    wrapper5.viewType = 6;
                    wrapper5.data = brandBeanList;
                    beanWrapperList.add(wrapper5);
                }
            }
            //6.首页产品
            List<VenueBean> productBeanList = dataBean.getProduct();
            if (hasItems(productBeanList)) {
                BeanWrapper wrapper6 = new BeanWrapper();
                wrapper6.viewType = 7;
                wrapper6.data = productBeanList;
                beanWrapperList.add(wrapper6);
            }
            //7.优惠活动
            List<AdvertBean> promotionBeanList = dataBean.getPromotion();
            if (hasItems(promotionBeanList)) {
                BeanWrapper wrapper7 = new BeanWrapper();
                wrapper7.viewType = 8;
                wrapper7.data = promotionBeanList;
                beanWrapperList.add(wrapper7);
            }
            //8.位置
            List<MarkPositionBean> positionBeanList = dataBean.getMarkPosition();
            if (hasItems(positionBeanList)) {
                BeanWrapper wrapper8 = new BeanWrapper();
                wrapper8.viewType = 9;
                wrapper8.data = positionBeanList;
                beanWrapperList.add(wrapper8);
                // Load-more is turned on only when positions exist. Otherwise it keeps its earlier
                // state, which is false after initData.
                recyclerView.setHasLoadMore(true);
                // The city is taken from the first position only when none is set yet, so a
                // refresh keeps the city chosen through onCityChanged.
                if (TextUtils.isEmpty(cityName)) {
                    cityId = positionBeanList.get(0).getCityId();
                    cityName = positionBeanList.get(0).getCityName();
                }
            }
            // Replaces the whole list rather than appending, so a refresh never duplicates
            // sections.
            adapter.getDataList().clear();
            adapter.getDataList().addAll(beanWrapperList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * True for a non-null, non-empty list unless it is exactly one null element: [null] gives
     * false, while [null, x] gives true.
     */
    private boolean hasItems(List list) {
        return list != null && list.size() > 0 && !(list.size() == 1 && list.get(0) == null);
    }

    @Override
    public void onLoadFailed(String errorCode, String errorMsg) {
        // loadState is set to stateLoaded before showStatusView so the status view is built even
        // after a refresh.
        loadState = stateLoaded;
        dismissDialog();
        refreshLayout.refreshComplete();
        showStatusView();
        ToastUtils.show(this, errorMsg);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions dispatches the result to onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int i, List<String> list) {
        // Starts location just as when permission was already held. startLocation reuses an
        // existing helper, so if EasyPermissions also re-runs the annotated
        // requestLocationPermission, the same helper is simply started again.
        LogUtils.log(TAG, "================ perssion granted");
        startLocation();
    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        // Only logs, so location never starts and cityName comes solely from market data or a city
        // choice.
        LogUtils.log(TAG, "================ perssion denied");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCityChanged(int pos, MarkPositionBean positionBean) {
        cityId = positionBean.getCityId();
        pageIndex = initialPage;
        cityName = positionBean.getCityName();
        positionPresenter.loadPositions(pageIndex, pageSize, cityId);
        //通知监听者页码已重置
        if (listener != null) {
            listener.onPageReset();
        }
    }

    /**
     * Only the first MarketPositionBean's data is used. The listener receives pageIndex before it
     * is incremented, i.e. the number of the page just loaded.
     */
    @Override
    public void onPositionsLoaded(List<MarketPositionBean> positionBeanList) {
        if (positionBeanList != null && positionBeanList.size() > 0) {
            MarketPositionBean positionBean = positionBeanList.get(0);
            List<MarketPositionBean.DataBean> dataPositionBeanList = positionBean.getData();
            //通知监听者数据已更新
            if (listener != null) {
                listener.onDataUpdated(cityName, pageIndex, dataPositionBeanList);
            }
            //更新当前页面数据
            if (dataPositionBeanList != null && dataPositionBeanList.size() > 0) {
                // Example with pageSize 10 and totalCount 25: page 2 gives 20 < 25, so load-more
                // stays on and pageIndex becomes 3. Page 3 gives 30 ≥ 25, so load-more turns off
                // and pageIndex becomes 4.
                if (pageIndex * pageSize < positionBean.getTotalCount()) {
                    recyclerView.setHasLoadMore(true);
                } else {
                    recyclerView.setHasLoadMore(false);
                }
                pageIndex = pageIndex + 1;
            } else {
                // An empty page leaves pageIndex unchanged and stops further loading.
                recyclerView.setHasLoadMore(false);
            }
        } else {
            //通知监听者数据已更新
            if (listener != null) {
                // The listener always gets a non-null empty list here. In the branch above, it may
                // receive null if the first element carries no data.
                listener.onDataUpdated(cityName, pageIndex, new ArrayList<MarketPositionBean.DataBean>());
            }
            recyclerView.setHasLoadMore(false);
        }
    }

    @Override
    public void onLoadMoreFailed(String errorCode, String errorMsg) {
        // Load-more stays enabled and is marked failed. pageIndex is not advanced, so the next
        // request is for the same page.
        recyclerView.setHasLoadMore(true);
        recyclerView.loadMoreFailed();
    }

    /**
     * Request code 1 matches the annotation, so EasyPermissions can call this method again once
     * permission is granted.
     */
    @AfterPermissionGranted(value = 1)
    private void requestLocationPermission() {
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
        if (EasyPermissions.hasPermissions(this, perms)) {
            LogUtils.log(TAG, "================ already perssion");
            startLocation();
        } else {
            // The second argument is the rationale text shown with the request.
            EasyPermissions.requestPermissions(this, "该定位信息用于定位商场的距离", 1,
                    perms);
        }
    }

    /**
     * Creates the location helper on first use and reuses it afterwards; onDestroy destroys it and
     * clears the field.
     */
    private void startLocation() {
        if (locationHelper == null) {
            locationHelper = LocationBlock.create();
        }
        locationHelper.startLocation();
    }

    /**
     * 同步首页数据的监听器
     */
    public interface MarketDataListener {
        /**
         * Receives the city name, the number of the page just loaded and its rows. The rows are an
         * empty list when the response is null or empty, and may be null when the first element
         * has no data.
         */
        void onDataUpdated(String cityName, int pageIndex, List<MarketPositionBean.DataBean>
                newDataList);

        /**
         * Called right after onCityChanged requests page 1 for a newly chosen city.
         */
        void onPageReset();
    }
}
