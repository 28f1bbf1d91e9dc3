/*
 * Runs a retail home screen: a pull-to-refresh list whose rows are BeanWrapper objects tagged with
 * a view type, filled with data that the presenter returns for the stored city. Setup runs in this
 * order: initValue registers with EventBus and builds the presenter, initWidget puts a single
 * placeholder row in the list, and initData reads the stored location and starts an automatic
 * refresh. That refresh reaches refreshByCurrentCity, and the presenter then answers through
 * onHomeDataLoaded, onHomeDataFailed or onHomeUnavailable, each of which rebuilds the adapter rows
 * in place. A city change event sets pendingCityRefresh, which is applied at once if the fragment
 * is visible and otherwise on resume. Separately, exposureStatus timestamps measure how long the
 * first list item stays on screen, and the scan button is gated by the camera permission.
 */
package com.calvonor.mainapp.business.main.retailhome;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.home.designer.JzLocationChoiceActivity;
import com.calvonor.mainapp.business.main.retailhome.adapter.RetailHomeAdapter;
import com.calvonor.mainapp.business.market.events.MarketEvents;
import com.calvonor.mainapp.business.publicbusiness.scan.ScanActivity;
import com.calvonor.mainapp.frame.base.BaseSystemMessageFragment;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;
import com.calvonor.mainapp.frame.bean.retailhome.RetailFallsListBean;
import com.calvonor.mainapp.frame.bean.retailhome.RetailHomeBean;
import com.calvonor.mainapp.frame.bean.stat.StatExpoStatusBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.block.scanblock.ScanResultHandler;
import com.calvonor.mainapp.frame.mvp.presenter.RetailHomePresenter;
import com.calvonor.mainapp.frame.mvp.view.RetailHomeView;
import com.calvonor.mainapp.frame.utils.ScrollUtil;
import com.calvonor.mainapp.frame.utils.StatusBarUtils;
import com.calvonor.mainapp.frame.utils.TrackUtils;
import com.calvonor.mainapp.frame.view.HomePtrIndicator;
import com.calvonor.mainapp.frame.view.DotAnimationSearchView;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.middlelib.frame.constants.ScreenConstants;
import com.calvonor.middlelib.frame.utils.AlertDialogBuilder;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.utils.permission.AfterPermissionGranted;
import com.calvonor.middlelib.frame.utils.permission.PermissionUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshWithHorFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreWithHorRecycleView;
import com.calvonor.search.business.marketsearch.MarketSearchHomeActivity;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品主页主Fragment
 *
 */
@NBSInstrumented
public class RetailHomeFragment extends BaseSystemMessageFragment implements View.OnClickListener, RetailHomeView, PermissionUtils.PermissionCallbacks {

    /**
     * City whose code is sent with each home request; while it is null a refresh ends without
     * sending anything.
     */
    private LocationBean location;
    /**
     * Exposure timer state: isVisible means the first list item is on screen and time is being
     * counted, and enterTimeInMill is when counting last started.
     */
    private StatExpoStatusBean exposureStatus;
    /**
     * Holds one BeanWrapper per view type for obtainWrapper to reuse; it is cleared whenever the
     * adapter rows are cleared.
     */
    private SparseArray<BeanWrapper> wrapperCache;
    private RetailHomePresenter presenter;

    private LinearLayoutManager layoutManager;
    private RelativeLayout headerLayout;
    private TextView cityView;
    private TextView searchView;
    private ImageView scanView;
    //requestCode
    private static final int scanRequestCode = 89;
    public final int permissionRequestCode = 90;
    private LoadMoreWithHorRecycleView recyclerView;
    private PullToRefreshWithHorFrameLayout refreshLayout;
    private RetailHomeAdapter adapter;
    /**
     * Set by onMarketEvent when the user's city changes; cleared by refreshByCurrentCity or when
     * no location is stored, so resume applies a change at most once.
     */
    private boolean pendingCityRefresh;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_retail_home;
    }

    @Override
    protected void initValue() {
        super.initValue();
        // Paired with the unregister in onDestroy; without it onMarketEvent never receives city
        // changes.
        EventBus.getDefault().register(this);
        wrapperCache = new SparseArray<>();
        presenter = new RetailHomePresenter(mContext, this);
        // Starts as visible because the list opens at its top, so the first onStart stamps the
        // start time.
        exposureStatus = new StatExpoStatusBean();
        exposureStatus.isVisible = true;
        setVisibleToUser(true);
        refreshStatusBar();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        headerLayout = (RelativeLayout) findViewById(R.id.rel_header);
        cityView = (TextView) findViewById(R.id.tv_city);
        searchView = (TextView) findViewById(R.id.tv_search);
        messageIcon = (ImageView) findViewById(R.id.iv_message);
        messageCountView = (TextView) findViewById(R.id.tv_msg_count);
        refreshLayout = (PullToRefreshWithHorFrameLayout) findViewById(R.id.ptrLayout);
        scanView = (ImageView) findViewById(R.id.iv_scan);
        recyclerView = (LoadMoreWithHorRecycleView) findViewById(R.id.loadMoreRecyclerView);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setTitleScrolledHeight(ScreenConstants.TITLE_SCROLLED_HEIGHT);
        recyclerView.setHasLoadMore(false);
        recyclerView.setNoLoadMoreHideView(true);
        initRefreshHeader();
        // Before any data arrives the list holds one row of type 1; showHomeData and
        // onHomeUnavailable later clear adapter.getData() in place and refill it.
        List<BeanWrapper> wrappers = new ArrayList<>();
        wrappers.add(obtainWrapper(1, null));
        adapter = new RetailHomeAdapter(mContext, wrappers);
        recyclerView.setAdapter(adapter);

        StatusBarUtils.fitStatusBar(context, headerLayout);
    }

    private void initRefreshHeader() {
        refreshLayout.setPtrIndicator(new HomePtrIndicator());
        refreshLayout.disableWhenHorizontalMove(true);
        refreshLayout.setRatioOfHeaderHeightToCustomEvent(2.5f);
        DotAnimationSearchView headerView = new DotAnimationSearchView(mContext);
        headerView.setLayoutParams(new PtrFrameLayout.LayoutParams(PtrFrameLayout.LayoutParams.MATCH_PARENT, PtrFrameLayout.LayoutParams.WRAP_CONTENT));
        refreshLayout.setHeaderView(headerView);
        refreshLayout.addPtrUIHandler(headerView);
    }

    @Override
    protected void initListener() {
        super.initListener();
        cityView.setOnClickListener(this);
        searchView.setOnClickListener(this);
        scanView.setOnClickListener(this);
        refreshLayout.setPtrHandler(new PullToRefreshWithHorFrameLayout.CustomEventHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling is allowed only when recyclerView itself can be pulled down, which is
                // checked instead of the content view that is passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Every refresh goes through here, so the spinner must later be ended by
                // resetRefreshState, either directly or through one of the presenter callbacks.
                refreshByCurrentCity();
            }

            @Override
            public void onCustomEvent(PtrFrameLayout frame) {
                // Does the same as a tap on the search field: it passes the field's on-screen x
                // and y, and the zero animation IDs turn off the transition.
                Intent intent = new Intent(mContext, MarketSearchHomeActivity.class);
                int postition[] = new int[2];
                searchView.getLocationOnScreen(postition);
                intent.putExtra("x", postition[0]);
                intent.putExtra("y", postition[1]);
                intent.putExtra("from", "home");
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(0, 0);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //获取暴光状态
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { // 滑动停止
                    // Only the idle state is checked, so each fling is judged once, where it ends.
                    try {
                        if (exposureStatus == null) {
                            return;
                        }
                        //获取位置
                        int first = layoutManager.findFirstVisibleItemPosition();

                        // The flag changes only when the list crosses the top. If item 3 becomes
                        // the first visible item while the timer runs, the elapsed time is
                        // reported once; returning to item 0 restarts the timer; idling again on
                        // the same side reports nothing.
                        if (first != 0 && exposureStatus.isVisible) {
                            //上报暴光时间
                            exposureStatus.isVisible = false;
                            reportExposureDuration();
                        } else if (first == 0 && !exposureStatus.isVisible) {
                            exposureStatus.isVisible = true;
                            exposureStatus.enterTimeInMill = System.currentTimeMillis();
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
    }


    @Override
    protected void initData() {
        super.initData();
        location = UserManager.getLocation();
        if (location != null) {
            cityView.setText(location.cityName);
        }
        // Deferred by 100 ms through the view's handler; the refresh it triggers arrives in
        // onRefreshBegin and sends the first request.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh(true, 1600);
            }
        }, 100);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Timing restarts on start only if the list was left at its top; otherwise the scroll
        // listener restarts it later.
        if (exposureStatus != null && exposureStatus.isVisible) {
            exposureStatus.enterTimeInMill = System.currentTimeMillis();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The user-visible check keeps a hidden fragment from reporting twice, because
        // setUserVisibleHint(false) has already reported that span.
        if (exposureStatus != null && exposureStatus.isVisible && getUserVisibleHint()) {
            reportExposureDuration();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void resume() {
        super.resume();
        // Applies a city change that arrived while the fragment was not visible to the user.
        if (pendingCityRefresh) {
            applyCurrentLocation();
        }
    }

    /**
     * 按当前城市刷新
     */
    private void refreshByCurrentCity() {
        // Clearing the flag first means any refresh, whether pulled, automatic or caused by a city
        // change, consumes a pending change.
        pendingCityRefresh = false;
        if (location == null) {
            // With no city there is nothing to request, so only the dialog and the spinner are
            // closed.
            resetRefreshState();
            return;
        }
        presenter.requestHomeData(location.cityCode);
    }

    /**
     * 上报暴光时间
     */
    public void reportExposureDuration() {
        if (exposureStatus != null) {
            // Duration is sent in whole seconds by integer division: a timer started 12,500 ms ago
            // reports 12.
            TrackUtils.trackDuration(this.getClass().getName(), "1365",
                    (System.currentTimeMillis() - exposureStatus.enterTimeInMill) / 1000);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility matters only while the top is showing: becoming visible restarts the timer
        // and becoming hidden reports the elapsed span.
        if (exposureStatus != null && exposureStatus.isVisible) {
            if (isVisibleToUser) {
                exposureStatus.enterTimeInMill = System.currentTimeMillis();
            } else {
                reportExposureDuration();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case scanRequestCode:
                // A cancelled scan, or any result other than OK, is ignored.
                if (resultCode == Activity.RESULT_OK) {
                    ScanResultHandler.handle(getActivity(), data);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tv_city:
                Intent intent = new Intent(context, JzLocationChoiceActivity.class);
                intent.putExtra("city", 3);
                startActivity(intent);
                TrackUtils.trackClick("1115");
                break;
            case R.id.tv_search:
                Intent intent2 = new Intent(mContext, MarketSearchHomeActivity.class);
                int postition[] = new int[2];
                searchView.getLocationOnScreen(postition);
                intent2.putExtra("x", postition[0]);
                intent2.putExtra("y", postition[1]);
                intent2.putExtra("from", "home");
                getActivity().startActivity(intent2);
                getActivity().overridePendingTransition(0, 0);
                break;
            case R.id.iv_scan:
                openScan();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the results to PermissionUtils with this fragment as callback, which leads to
        // onPermissionsGranted or onPermissionsDenied.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * The camera permission is checked on every tap: if it is held the scanner opens for a result
     * under scanRequestCode, otherwise permissionRequestCode is used to ask for it.
     */
    @AfterPermissionGranted(requestCode = 90)
    private void openScan() {
        String[] perms = {"android.permission.CAMERA"};
        if (PermissionUtils.hasPermissions(context, perms)) {
            Intent intent = new Intent(context, ScanActivity.class);
            startActivityForResult(intent, scanRequestCode);
        } else {
            PermissionUtils.requestPermissions(this,
                    context.getString(R.string.permission_remind), R.string.open_permission,
                    R.string.cancel, permissionRequestCode, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        switch (requestCode) {
            // Only the camera request shows the dialog; its positive button opens this app's
            // system details page, built from the package name, and a failure to start that screen
            // is ignored.
            case 90:
                new AlertDialogBuilder(getActivity()).setTitle(R.string.prem_apply)
                        .setMessage(R.string.camera_premissino_quest_remark)
                        .setPositiveButton(R.string.setting, new AlertDialogBuilder.DialogClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog) {
                                try {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                                    startActivity(intent);
                                } catch (Exception ex) {
                                }
                            }
                        }).setNegativeButton(R.string.cancel, null).show();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMarketEvent(MarketEvents event) {
        // Ignored while isFirst is true. Otherwise the change is marked pending and applied now if
        // the fragment is visible, or else left for resume.
        if (event == MarketEvents.USER_CUTOVER_CITY && !isFirst) {
            pendingCityRefresh = true;
            if (getUserVisibleHint()) {
                applyCurrentLocation();
            }
        }
    }

    private void applyCurrentLocation() {
        // Reads the stored location again instead of taking it from the event; if none is stored,
        // the pending flag is dropped so resume does not retry.
        LocationBean selectedLocation = UserManager.getLocation();
        if (selectedLocation != null) {
            location = selectedLocation;
            // Goes back to the top, shows the loading dialog and relabels the city before the
            // request, and resetRefreshState later closes that dialog.
            ScrollUtil.scrollToTop(recyclerView);
            showDialog();
            cityView.setText(location.cityName);
            refreshByCurrentCity();
        } else {
            pendingCityRefresh = false;
        }
    }

    @Override
    public void onHomeDataLoaded(RetailHomeBean homeBean) {
        showHomeData(homeBean);
    }

    @Override
    public void onHomeDataFailed(String msg) {
        // A failure still rebuilds the list with empty type 3 and type 4 rows. The toast prefers
        // the server message, then a disconnected-network notice, then a generic failure text.
        showHomeData(null);
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(context, msg);
        } else if (!NetworkUtils.isConnected(context)) {
            ToastUtils.show(context, "网络已断开，请检查网络连接");
        } else {
            ToastUtils.show(context, "请求失败");
        }
    }

    @Override
    public void onHomeUnavailable(String msg) {
        // Replaces the whole page with a single type 2 row and disables pulling and the header,
        // until a later showHomeData turns them back on.
        resetRefreshState();
        refreshLayout.setEnabled(false);
        if (headerLayout != null) {
            headerLayout.setVisibility(View.GONE);
        }
        List<BeanWrapper> wrappers = adapter.getData();
        wrappers.clear();
        wrapperCache.clear();
        wrappers.add(obtainWrapper(2, null));
        adapter.notifyDataSetChanged();
        recyclerView.setNoLoadMoreHideView(true);
        recyclerView.setHasLoadMore(false);
    }

    /**
     * Rows are rebuilt in a fixed order: type 3 carrying the advertisement list, then type 4, then
     * each falls item added as is, without a wrapper. For example, 5 falls items give 7 rows.
     * Load-more is enabled only when data has arrived.
     */
    protected void showHomeData(RetailHomeBean homeBean) {
        resetRefreshState();
        List wrappers = adapter.getData();
        wrappers.clear();
        // Clearing the cache right before obtainWrapper means each rebuild gets new wrapper
        // objects, and the cache is reused only within that one rebuild.
        wrapperCache.clear();
        // Turns pulling back on, which onHomeUnavailable may have turned off.
        refreshLayout.setEnabled(true);
        if (homeBean != null) {
            wrappers.add(obtainWrapper(3, homeBean.advertisementList));
            wrappers.add(obtainWrapper(4, null));

            List<RetailFallsListBean> fallsList = homeBean.appIndexFallsList;
            if (fallsList != null && !fallsList.isEmpty()) {
                wrappers.addAll(fallsList);
            }
            recyclerView.setHasLoadMore(true);
            recyclerView.resetLoadMoreState();
        } else {
            wrappers.add(obtainWrapper(3, null));
            wrappers.add(obtainWrapper(4, null));
            recyclerView.setHasLoadMore(false);
        }
        adapter.notifyDataSetChanged();
        if (headerLayout != null) {
            headerLayout.setVisibility(View.VISIBLE);
        }
    }

    private void resetRefreshState() {
        dismissDialog();
        // refreshComplete is called only during an active refresh, so the dialog path from
        // applyCurrentLocation can call this safely too.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.refreshComplete();
        }
    }

    /**
     * 获取实体类
     */
    private BeanWrapper obtainWrapper(int viewType, Object data) {
        // Returns the cached wrapper for the view type after overwriting its data, or else creates
        // one and caches it. Two calls with the same type return one shared object: after
        // obtainWrapper(3, a) and then obtainWrapper(3, b), both rows hold b.
        BeanWrapper wrapper;
        if (wrapperCache.get(viewType) != null) {
            wrapper = wrapperCache.get(viewType);
            wrapper.data = data;
            return wrapper;
        }
        wrapper = new BeanWrapper();
        wrapper.viewType = viewType;
        wrapper.data = data;
        wrapperCache.put(viewType, wrapper);
        return wrapper;
    }
}
