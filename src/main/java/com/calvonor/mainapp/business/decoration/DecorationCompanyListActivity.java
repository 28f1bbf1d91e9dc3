/*
 * Shows a pull-to-refresh, load-more list of decoration companies that a presenter fills through
 * the CompanyListView callbacks. Every query is built from the search keyword plus the current
 * selections of three filter panels (smart, price, more). The panels share one FilterSpanner
 * drop-down, and only one is open at a time. On start it shows a loading dialog and checks fine
 * location. A request goes out when a location arrives, or right away if permission is denied or
 * locating fails. A new keyword, typed or returned from the search page, resets all filters and
 * refetches, and it is saved to search history after an empty or successful load.
 */
package com.calvonor.mainapp.business.decoration;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.ralbetra.publicdata.search.bean.SearchHistroyBean;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.decoration.adapter.CompanyListAdapter;
import com.calvonor.mainapp.business.decoration.filter.Decoration;
import com.calvonor.mainapp.business.decoration.adapter.MoreFilter;
import com.calvonor.mainapp.business.decoration.adapter.PriceFilter;
import com.calvonor.mainapp.business.decoration.adapter.SmartFilter;
import com.calvonor.mainapp.frame.db.search.SearchHistoryHelper;
import com.calvonor.mainapp.frame.bean.decoration.bean.JzDecorationCompanyBean;
import com.calvonor.mainapp.frame.block.LocationBlock;
import com.calvonor.mainapp.frame.presenter.decoration.CompanyListPresenter;
import com.calvonor.mainapp.frame.presenter.decoration.view.CompanyListView;
import com.calvonor.mainapp.frame.utils.StatusBarUtils;
import com.calvonor.mainapp.frame.view.ClearableEditText;
import com.calvonor.mainapp.frame.view.FilterSpanner;
import com.calvonor.library.frame.application.bean.SystemRegionBean;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.utils.permission.PermissionUtils;
import com.calvonor.middlelib.frame.view.CheckableTextView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;
import com.calvonor.search.business.CompanySearchActivity;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * 装修公司列表页
 */
@NBSInstrumented
public class DecorationCompanyListActivity extends BaseActivity implements View.OnClickListener, CompanyListView<JzDecorationCompanyBean.DataMapBean.DataBean> {


    /**
     * Rows live in the adapter's own data list: setData replaces them, addData appends, and the
     * list size decides whether a failure shows the failed page.
     */
    private CompanyListAdapter listAdapter;

    /**
     * Gets this activity as its CompanyListView, so its results land in the callbacks below.
     */
    private CompanyListPresenter presenter;
    
    /**
     * Created here and recreated lazily in saveSearchHistory if it is ever null.
     */
    private SearchHistoryHelper searchHistoryHelper;

    /**
     * 搜索
     */
    private ClearableEditText searchEditText;

    /**
     * 失败页
     */
    private LinearLayout failedLayout;

    /**
     * 数据空页
     */
    private LinearLayout emptyLayout;

    /**
     * onEmpty sets this text, choosing it by whether a keyword is set.
     */
    private TextView emptyTextView;

    /**
     * 刷新控件
     */
    private PullToRefreshFrameLayout refreshLayout;

    /**
     * 列表
     */
    private LoadMoreRecyclerView recyclerView;

    /**
     * 智能筛选
     */
    private CheckableTextView smartFilterView;

    /**
     * 价格筛选
     */
    private CheckableTextView priceFilterView;

    /**
     * 更多筛选
     */
    private CheckableTextView moreFilterView;

    /**
     * One drop-down shared by all three filter tabs; dismissing it by any route unchecks every
     * tab.
     */
    private FilterSpanner filterSpanner;

    /**
     * A new keyword clears its selection, and startLocation hands it the located position.
     */
    private SmartFilter smartFilter;

    private PriceFilter priceFilter;

    private MoreFilter moreFilter;
    /**
     * Kept only so onDestroy can release it.
     */
    private LocationBlock locationBlock;
    /**
     * Last non-null location; the same object is also assigned to smartFilter.location.
     */
    private AMapLocation location;
    /**
     * Null until the search box changes or a search result returns; sent with every query and
     * saved to history after an empty or successful load.
     */
    private String keyword;

    /**
     * A final int with a constant initializer, so it can serve as a case label in
     * onActivityResult.
     */
    private final int searchRequestCode = 2;

    /**
     * Also a compile-time constant, matched as a case label in onRequestPermissionsResult.
     */
    private final int permissionRequestCode = 89;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_decoration_company_list;
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.activity_decoration_company_list_header;
    }

    /**
     * The adapter starts with an empty list, so later clear/addAll calls work on the same list
     * instance.
     */
    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        listAdapter = new CompanyListAdapter(this, new ArrayList<>());
        presenter = new CompanyListPresenter(mContext, this);
        searchHistoryHelper = new SearchHistoryHelper();
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.main_white));
        getImageView(R.id.img_back).setOnClickListener(this);
        searchEditText = (ClearableEditText) findViewById(R.id.searchBtn);
        failedLayout = getLinearLayout(R.id.pageFailed);
        emptyLayout = getLinearLayout(R.id.pageEmpty);
        emptyTextView = getTextView(R.id.default_page_no_content_text);
        getButton(R.id.bt_refresh).setOnClickListener(this);
        smartFilterView = (CheckableTextView) findViewById(R.id.smartFilterCtv);
        // The smart tab starts unchecked so the first tap opens its panel.
        smartFilterView.setChecked(false);
        priceFilterView = (CheckableTextView) findViewById(R.id.priceFilterCtv);
        moreFilterView = (CheckableTextView) findViewById(R.id.moreFilterCtv);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(listAdapter);
        // Load-more stays off until onLoadSuccess reports that more pages exist.
        recyclerView.setHasLoadMore(false);
        recyclerView.setNoLoadMoreHideView(true);
        filterSpanner = (FilterSpanner) findViewById(R.id.customSpanner);
        smartFilter = new SmartFilter(this);
        // Each filter's listener updates its own tab's text and highlight, then refetches with all
        // three current selections.
        smartFilter.setOnFilterChangeListener(new Decoration.FilterChangeListener() {
            @Override
            public void onFilterChanged(boolean filterReset) {
                smartFilterView.setText(smartFilter.getTitle());
                // The smart tab is highlighted after any change, even one that resets it.
                smartFilterView.setSelected(true);
                requestData();
            }
        });
        // The listener is attached before load(), so it is already in place for any change load()
        // reports.
        smartFilter.load();

        priceFilter = new PriceFilter(this);
        priceFilter.setOnFilterChangeListener(new Decoration.FilterChangeListener() {
            @Override
            public void onFilterChanged(boolean filterReset) {
                String priceTitle = priceFilter.getTitle();
                // Highlighted unless the title equals "半包均价"; after a price band is picked, the
                // title differs and the tab lights up.
                priceFilterView.setSelected(!"半包均价".equals(priceTitle));
                priceFilterView.setText(priceTitle);
                requestData();
            }
        });

        moreFilter = new MoreFilter(this);
        moreFilter.setOnFilterChangeListener(new Decoration.FilterChangeListener() {
            @Override
            public void onFilterChanged(boolean filterReset) {
                String moreTitle = moreFilter.getTitle();
                // Same rule as the price tab, with "更多" as the unhighlighted title.
                moreFilterView.setSelected(!"更多".equals(moreTitle));
                moreFilterView.setText(moreTitle);
                requestData();
            }
        });
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        // Tapping the search box opens CompanySearchActivity through onClick instead of editing in
        // place.
        searchEditText.setOnClickListener(this);
        smartFilterView.setOnClickListener(this);
        priceFilterView.setOnClickListener(this);
        moreFilterView.setOnClickListener(this);

        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            // Pulling is checked against the recycler view rather than the content view passed in,
            // so a pull starts only when the list is at its top.
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // 默认实现，根据实际情况做改动
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull refresh reruns the query from the start with the current keyword and
                // filters.
                requestData();
            }
        });

        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });

        // Clears all three tab states however the panel closes, so no tab stays checked with the
        // panel hidden.
        filterSpanner.setOnDismissListener(new FilterSpanner.OnDismissListener() {
            @Override
            public void onDismiss() {
                smartFilterView.setChecked(false);
                priceFilterView.setChecked(false);
                moreFilterView.setChecked(false);
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs after every edit, including setText from onActivityResult. It resets all
            // filters and closes the panel so a keyword search starts unfiltered, then requests.
            @Override
            public void afterTextChanged(Editable s) {
                keyword = s.toString();
                smartFilter.clearSelection();
                priceFilter.reset();
                moreFilter.reset();
                filterSpanner.dismiss();
                requestData();
            }
        });
    }

    /**
     * The dialog shown here is dismissed by whichever result callback runs. The location check
     * decides when the first query goes out.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showDialog();
        checkLocationPermission();
    }

    /**
     * Reached from filter changes, keyword edits, pull refresh, the retry button and every
     * location or permission outcome.
     */
    private void requestData() {
        presenter.requestCompanyList(keyword, smartFilter.getSelectedValue(), priceFilter.getSelectedValue(), moreFilter.getSelectedValue());
    }

    /**
     * Takes the same arguments as requestData, so the next page follows the filters of the current
     * list.
     */
    private void loadMore() {
        presenter.loadMoreCompanyList(keyword, smartFilter.getSelectedValue(), priceFilter.getSelectedValue(), moreFilter.getSelectedValue());
    }

    /**
     * Each filter tab toggles: tapping a checked tab closes the panel, and tapping an unchecked
     * one opens its panel. For example, with smart open, tapping price checks price, shows
     * priceFilter and unchecks smart, so at most one tab is checked.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back://返回
                finish();
                break;
            case R.id.smartFilterCtv://第一个筛选点击
                if (smartFilterView.isChecked()) {
                    smartFilterView.setChecked(false);
                    filterSpanner.dismiss();
                } else {
                    smartFilterView.setChecked(true);
                    filterSpanner.show(smartFilter);
                }
                priceFilterView.setChecked(false);
                moreFilterView.setChecked(false);
                break;
            case R.id.priceFilterCtv://第二个
                if (priceFilterView.isChecked()) {
                    priceFilterView.setChecked(false);
                    filterSpanner.dismiss();
                } else {
                    priceFilterView.setChecked(true);
                    filterSpanner.show(priceFilter);
                }
                smartFilterView.setChecked(false);
                moreFilterView.setChecked(false);
                break;
            case R.id.moreFilterCtv://第三个
                if (moreFilterView.isChecked()) {
                    moreFilterView.setChecked(false);
                    filterSpanner.dismiss();
                } else {
                    moreFilterView.setChecked(true);
                    filterSpanner.show(moreFilter);
                }
                smartFilterView.setChecked(false);
                priceFilterView.setChecked(false);
                break;
            // Closes any open panel before leaving; the chosen keyword comes back through
            // onActivityResult.
            case R.id.searchBtn://搜索框点击
                if (filterSpanner.isShowing()) {
                    filterSpanner.dismiss();
                }
                startActivityForResult(new Intent(mContext, CompanySearchActivity.class), searchRequestCode);
                break;
            // The retry button on the failed page shows the dialog again and repeats the
            // first-page query.
            case R.id.bt_refresh:// 加载失败
                showDialog();
                requestData();
                break;
        }
    }

    @Override
    public void setData(List<JzDecorationCompanyBean.DataMapBean.DataBean> list) {
        // Replaces rows inside the adapter's own list rather than swapping in the given list.
        if(listAdapter != null && listAdapter.getDataList() != null){
            listAdapter.getDataList().clear();
            listAdapter.getDataList().addAll(list);
            listAdapter.notifyDataChanged();
        }
    }

    @Override
    public void addData(List<JzDecorationCompanyBean.DataMapBean.DataBean> list) {
        // A null or empty page is ignored, so the current rows stay as they are.
        if(listAdapter != null && listAdapter.getDataList() != null && list != null && list.size() != 0){
            listAdapter.getDataList().addAll(list);
            listAdapter.notifyDataChanged();
        }
    }

    /**
     * The failed page appears only when no rows are shown. A failed refresh over existing rows
     * just shows a toast and keeps the list.
     */
    @Override
    public void onLoadFailed(String message) {
        dismissDialog();
        refreshLayout.refreshComplete();
        emptyLayout.setVisibility(View.GONE);
        if (listAdapter.getDataList().size() == 0) {
            failedLayout.setVisibility(View.VISIBLE);
        }
        ToastUtils.show(this, message);
    }

    /**
     * Clears all rows and disables load-more. The message names the keyword, for example keyword
     * "abc" gives "暂无abc相关的装修公司，换个装修公司搜一下~".
     */
    @Override
    public void onEmpty() {
        dismissDialog();
        refreshLayout.refreshComplete();
        listAdapter.getDataList().clear();
        listAdapter.notifyDataChanged();
        if (!TextUtils.isEmpty(keyword)) {
            emptyTextView.setText(String.format("暂无%s相关的装修公司，换个装修公司搜一下~", keyword));
        } else {
            emptyTextView.setText("还没有内容,敬请期待吧!");
        }
        recyclerView.setNoLoadMoreHideView(true);
        recyclerView.setHasLoadMore(false);
        emptyLayout.setVisibility(View.VISIBLE);
        failedLayout.setVisibility(View.GONE);
        //把keyword放到搜索历史表里
        saveSearchHistory();
    }

    /**
     * Only updates state around the rows, which setData or addData supply. The footer is hidden
     * when hasLoadMore is false, and the keyword is recorded.
     */
    @Override
    public void onLoadSuccess(boolean hasLoadMore) {
        dismissDialog();
        recyclerView.setHasLoadMore(hasLoadMore);
        recyclerView.setNoLoadMoreHideView(!hasLoadMore);
        refreshLayout.refreshComplete();
        failedLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        //把keyword放到搜索历史表里
        saveSearchHistory();
    }

    /**
     * Keeps current rows. Offline, the error shows in the list footer; otherwise the message is
     * shown as a toast.
     */
    @Override
    public void onLoadMoreFailed(String message) {
        dismissDialog();
        refreshLayout.refreshComplete();
        failedLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        if (!NetworkUtils.isConnected(mContext)) {
            recyclerView.showLoadMoreError();
        } else {
            ToastUtils.show(this, message);
        }
    }

    /**
     * Only stops the dialog and the pull spinner; page visibility and rows are left unchanged.
     */
    @Override
    public void onLoadFinished() {
        dismissDialog();
        refreshLayout.refreshComplete();
    }

    /**
     * With permission, locating starts now. Otherwise the system prompt is shown and
     * onRequestPermissionsResult continues the flow.
     */
    public void checkLocationPermission() {
        String[] LOCATION_PERMISSIONS = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        if (PermissionUtils.hasPermissions(this, LOCATION_PERMISSIONS)) {
            startLocation();
        } else {
            androidx.core.app.ActivityCompat.requestPermissions(this, LOCATION_PERMISSIONS, permissionRequestCode);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return is handled. Setting the text fires afterTextChanged, which
        // resets the filters and requests with the new keyword.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case searchRequestCode:
                    keyword = data.getStringExtra("data");//处理确定的按钮出来
                    searchEditText.setText(keyword);
                    break;
            }
        }
    }

    @SuppressWarnings("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case permissionRequestCode:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        startLocation();
                    } else {

                        retryRequest();
                    }
                } else {
                    retryRequest();
                }

                break;
            default:
                break;
        }
    }

    /**
     * A non-null location is stored, given to smartFilter and followed by a request. A null
     * location triggers nothing, and a failure requests without location.
     */
    private void startLocation() {
        locationBlock = LocationBlock.create().setOnLocatedListener(new LocationBlock.OnLocatedListener() {
            @Override
            public void onLocated(SystemRegionBean systemRegionBean, AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    location = aMapLocation;
                    if (smartFilter != null) {
                        smartFilter.location = location;
                    }
                    requestData();
                }
            }

            @Override
            public void onLocateFailed() {
                retryRequest();
            }
        }).startLocation();
    }

    /**
     * Requests with whatever location is already known, or none at all.
     */
    private void retryRequest() {
        requestData();
    }

    /**
     * 把keyword放到搜索历史表里
     */
    private void saveSearchHistory() {
        // Null, empty and single-space keywords are not recorded.
        if (TextUtils.isEmpty(keyword) || keyword.equals(" ")) return;
        if (null == searchHistoryHelper) {
            searchHistoryHelper = new SearchHistoryHelper();
        }
        // Entries are stored under type "designer", and the exists check keeps one entry per
        // keyword.
        if (!searchHistoryHelper.exists("designer", keyword)) {
            SearchHistroyBean searchHistroyBean = new SearchHistroyBean();
            searchHistroyBean.setKey(keyword);
            searchHistroyBean.setType("designer");
            searchHistoryHelper.save(searchHistroyBean);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // locationBlock is set only once startLocation has run, hence the null check.
        if (locationBlock != null) {
            locationBlock.destroy();
        }
    }

}
