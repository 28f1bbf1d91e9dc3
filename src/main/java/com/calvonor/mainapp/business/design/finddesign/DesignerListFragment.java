/*
 * Lists designers under three filter tabs: a smart filter, a designer style and a house type. Each
 * tab opens the shared FilterSpanner popup with its helper. A helper's change listener updates the
 * tab text, refreshes the list when asked, and logs a tracking event. Every request passes the
 * three helpers' parameter maps to DesignerListPresenter, whose results come back through the
 * DesignerDataView callbacks. FilterDataLoader fetches the style and house type options, and its
 * callback routes them to the matching helper; newInstance decides whether pull-to-refresh is
 * allowed.
 */
package com.calvonor.mainapp.business.design.finddesign;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.decoration.DecorationTracker;
import com.calvonor.mainapp.business.decoration.filter.Decoration;
import com.calvonor.mainapp.business.design.finddesign.adapter.CategoryFilterHelper;
import com.calvonor.mainapp.business.design.finddesign.adapter.DesignerListAdapter;
import com.calvonor.mainapp.business.design.finddesign.adapter.SmartFilterHelper;
import com.calvonor.mainapp.frame.bean.design.finddesign.FilterTypeDataBean;
import com.calvonor.mainapp.frame.bean.design.finddesign.FindDesignersBean;
import com.calvonor.mainapp.frame.presenter.design.DesignerListPresenter;
import com.calvonor.mainapp.frame.presenter.design.FilterDataLoader;
import com.calvonor.mainapp.frame.presenter.design.callback.FilterTypeCallback;
import com.calvonor.mainapp.frame.presenter.design.view.DesignerDataView;
import com.calvonor.mainapp.frame.view.FilterSpanner;
import com.calvonor.mainapp.frame.view.scrollableLayout.ScrollableHelper;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.middlelib.frame.utils.StatConstants;
import com.calvonor.middlelib.frame.view.CheckableTextView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshWithHorFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@NBSInstrumented
public class DesignerListFragment extends BaseFragment
        implements View.OnClickListener, DesignerDataView<FindDesignersBean>, ScrollableHelper.ScrollableChild {

    private static final String NEED_PULL_REFRESH_KEY = "NEED_PULL_REFRESH";
    private static final String HOUSE_CATEGORY_KEY = "houseCategory";
    private static final String DESIGNER_STYLE_KEY = "designerStyle";

    /**
     * Stays true unless the arguments say otherwise; it both configures the refresh layout and
     * gates every pull in checkCanDoRefresh.
     */
    private boolean needPullRefresh = true;

    private CheckableTextView smartFilterView;
    private CheckableTextView styleView;
    private CheckableTextView houseTypeView;
    private FilterSpanner filterSpanner;
    /**
     * 智能筛选选辅助类
     */
    @Nullable
    private SmartFilterHelper smartFilterHelper;
    /**
     * 房屋类型筛选辅助类
     */
    @Nullable
    private CategoryFilterHelper houseCategoryHelper;
    /**
     * 设计师风格筛选辅助类
     */
    @Nullable
    private CategoryFilterHelper designerStyleHelper;
    private DesignerListPresenter presenter;
    /**
     * Fetches the option lists for the style and house type tabs; reRequestData calls it only
     * while either list is still missing or empty.
     */
    private FilterDataLoader filterLoader;

    private LoadMoreRecyclerView recyclerView;

    private DesignerListAdapter adapter;

    private PullToRefreshWithHorFrameLayout refreshLayout;
    /**
     * Optional outside observer that is told whenever a filter tab is toggled; it is null until
     * setCheckListener is called.
     */
    private FilterCheckListener checkListener;

    /**
     * The flag travels in the fragment arguments, so it can still be read in initValue after the
     * system recreates the fragment.
     */
    public static DesignerListFragment newInstance(boolean needPullRefresh) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(NEED_PULL_REFRESH_KEY, needPullRefresh);
        DesignerListFragment fragment = new DesignerListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_designer_list;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // Without arguments, for example when the fragment is built with the plain constructor,
        // the field keeps its default of true.
        if (getArguments() != null) {
            needPullRefresh = getArguments().getBoolean(NEED_PULL_REFRESH_KEY);
        }
        adapter = new DesignerListAdapter(mContext, new ArrayList<BeanWrapper>());
        presenter = new DesignerListPresenter(mContext, this);

        filterLoader = new FilterDataLoader(mContext, new FilterTypeCallback<FilterTypeDataBean>() {
            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onError(String errMsg) {

            }

            @Override
            public void onSuccess(List<FilterTypeDataBean> filterTypeDataBeans) {
                // A response is routed by the type id of its first entry: 13 fills the style
                // helper and 137 fills the house category helper. Any other id, or an empty or
                // null list, is dropped.
                if (filterTypeDataBeans != null && filterTypeDataBeans.size() != 0) {
                    switch (filterTypeDataBeans.get(0).getTypeId()) {
                        case 13:
                            // The null checks drop a response that lands while the target helper
                            // does not exist yet.
                            if (designerStyleHelper != null) {
                                designerStyleHelper.setData(filterTypeDataBeans);
                            }
                            break;
                        case 137:
                            if (houseCategoryHelper != null) {
                                houseCategoryHelper.setData(filterTypeDataBeans);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        smartFilterView = (CheckableTextView) findViewById(R.id.ctv_smart_filter);
        styleView = (CheckableTextView) findViewById(R.id.ctv_style);
        houseTypeView = (CheckableTextView) findViewById(R.id.ctv_house_type);
        filterSpanner = (FilterSpanner) findViewById(R.id.customSpanner);
        refreshLayout = (PullToRefreshWithHorFrameLayout) findViewById(R.id.pullToRefreshLayout);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);

        refreshLayout.disableWhenHorizontalMove(true);

        recyclerView.setNoLoadMoreHideView(true);
        recyclerView.setNoLoadMoreHideViewFrist(false);
        recyclerView.setHasLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // The smart filter gets its options from initOptions here, while the two category helpers
        // below are filled later through the FilterDataLoader callback set up in initValue.
        smartFilterHelper = new SmartFilterHelper(mContext);
        smartFilterHelper.initOptions();

        houseCategoryHelper = new CategoryFilterHelper(mContext, HOUSE_CATEGORY_KEY);
        designerStyleHelper = new CategoryFilterHelper(mContext, DESIGNER_STYLE_KEY);

        // Turns the pull gesture on or off from the newInstance flag; checkCanDoRefresh checks the
        // same flag again.
        refreshLayout.setPullToRefresh(needPullRefresh);

    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        smartFilterView.setOnClickListener(this);
        styleView.setOnClickListener(this);
        houseTypeView.setOnClickListener(this);

        // When the popup reports a dismiss, all three tabs are unchecked so none stays marked as
        // open.
        filterSpanner.setOnDismissListener(new FilterSpanner.OnDismissListener() {
            @Override
            public void onDismiss() {
                smartFilterView.setChecked(false);
                styleView.setChecked(false);
                houseTypeView.setChecked(false);
            }
        });

        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });

        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // When the instance was built with needPullRefresh false, the pull never starts,
                // even at the top of the list.
                return needPullRefresh && PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshData();
            }
        });

        if (smartFilterHelper != null) {
            smartFilterHelper.setFilterChangeListener(new Decoration.FilterChangeListener() {
                @Override
                public void onFilterChanged(boolean params) {
                    // The boolean from the helper decides whether the list is reloaded; the tab
                    // label and the tracking event are updated either way.
                    smartFilterView.setText(smartFilterHelper.getTitle());
                    if (params) {
                        refreshData();
                    }
                    HashMap<String, Object> params1 = new HashMap<>();
                    params1.put(StatConstants.StatKeys.FILTER_VALUE, smartFilterHelper.getTitle());
                    // Event id 273 carries the smart filter title; the two category listeners
                    // below send their selected value under ids 1877 and 1876.
                    DecorationTracker.trackEvent(DesignerListFragment.class, 273, params1);
                }
            });
        }
        if (houseCategoryHelper != null) {
            houseCategoryHelper.setFilterChangeListener(new Decoration.FilterChangeListener() {
                @Override
                public void onFilterChanged(boolean params) {
                    houseTypeView.setText(houseCategoryHelper.getTitle());
                    if (params) {
                        refreshData();
                    }
                    HashMap<String, Object> params3 = new HashMap<>();
                    params3.put(StatConstants.StatKeys.FILTER_TYPE, houseCategoryHelper.getSelectedValue());
                    params3.put(StatConstants.StatKeys.FILTER_VALUE, houseCategoryHelper.getSelectedValue());
                    DecorationTracker.trackEvent(DesignerListFragment.class, 1877, params3);
                }
            });
        }
        if (designerStyleHelper != null) {
            designerStyleHelper.setFilterChangeListener(new Decoration.FilterChangeListener() {
                @Override
                public void onFilterChanged(boolean params) {
                    styleView.setText(designerStyleHelper.getTitle());
                    if (params) {
                        refreshData();
                    }
                    HashMap<String, Object> params3 = new HashMap<>();
                    params3.put(StatConstants.StatKeys.FILTER_TYPE, designerStyleHelper.getSelectedValue());
                    params3.put(StatConstants.StatKeys.FILTER_VALUE, designerStyleHelper.getSelectedValue());
                    DecorationTracker.trackEvent(DesignerListFragment.class, 1876, params3);
                }
            });
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The first load uses the full reload path, so it also shows the dialog and fetches the
        // filter options if needed.
        reRequestData();
    }

    /**
     * Resets all three helpers and closes the popup, then reloads with the reset parameters and
     * checks again whether filter options must be fetched.
     */
    public void resetFilters() {
        if (smartFilterHelper != null) {
            smartFilterHelper.reset();
        }
        if (designerStyleHelper != null) {
            designerStyleHelper.reset();
        }
        if (houseCategoryHelper != null) {
            houseCategoryHelper.reset();
        }

        // filterSpanner is null before initWidget has run, so a reset called that early skips the
        // dismiss.
        if (filterSpanner != null) {
            filterSpanner.dismiss();
        }
        reRequestData();
    }

    @Override
    public void reRequestData() {
        super.reRequestData();
        showDialog();
        refreshData();
        // Filter options are fetched only while either category helper is missing or has no
        // options, so once both are filled, later reloads reuse them.
        if (houseCategoryHelper == null || houseCategoryHelper.getOptionCount() == 0 || designerStyleHelper == null || designerStyleHelper.getOptionCount() == 0) {
            filterLoader.loadFilterTypes();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Closes the popup when this page becomes hidden so it does not stay over other content;
        // the null check covers calls made before the views exist.
        if (!isVisibleToUser) {
            if (filterSpanner != null) {
                filterSpanner.dismiss();
            }
        }
    }

    /**
     * loadMore and refreshData send the same three parameter maps; a helper that does not exist
     * yet is replaced by a new empty map, so the presenter always gets three maps.
     */
    private void loadMore() {
        updateFilterKey();
        presenter.loadMore(smartFilterHelper != null ? smartFilterHelper.getParams() : new HashMap(), designerStyleHelper != null ? designerStyleHelper.getParams() : new HashMap(), houseCategoryHelper != null ? houseCategoryHelper.getParams() : new HashMap());
    }

    private void refreshData() {
        // The adapter's filter key is updated before each request so that it matches the filters
        // behind the rows about to arrive.
        updateFilterKey();
        presenter.refresh(smartFilterHelper != null ? smartFilterHelper.getParams() : new HashMap(), designerStyleHelper != null ? designerStyleHelper.getParams() : new HashMap(), houseCategoryHelper != null ? houseCategoryHelper.getParams() : new HashMap());
    }

    private void updateFilterKey() {
        // Builds "smart&style&house", writing an empty style or house title as "不限" and a missing
        // helper as an empty part. For example, smart key "a", an empty style title and house
        // title "b" give "a&不限&b".
        String filterKey = String.format("%s&%s&%s",
                smartFilterHelper != null ? smartFilterHelper.getFilterKey() : ""
                , designerStyleHelper != null ? (TextUtils.isEmpty(designerStyleHelper.getTitle()) ? "不限" : designerStyleHelper.getTitle()) : ""
                , houseCategoryHelper != null ? (TextUtils.isEmpty(houseCategoryHelper.getTitle()) ? "不限" : houseCategoryHelper.getTitle()) : "");
        if (adapter != null) {
            adapter.setFilterKey(filterKey);
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Each tab toggles itself: checking it opens the popup with its helper, and unchecking it
        // dismisses the popup. The other two tabs are always unchecked, so at most one tab reads
        // as open.
        switch (v.getId()) {
            case R.id.ctv_smart_filter:
                if (smartFilterView.isChecked()) {
                    smartFilterView.setChecked(false);
                    //隐藏筛选弹窗
                    filterSpanner.dismiss();
                } else {
                    smartFilterView.setChecked(true);
                    //显示智能筛选弹窗
                    filterSpanner.show(smartFilterHelper);
                }
                styleView.setChecked(false);
                houseTypeView.setChecked(false);
                if (checkListener != null) {
                    // The listener receives the clicked tab's new state, which is true when the
                    // tab was just checked.
                    checkListener.onCheckedChanged(smartFilterView.isChecked());
                }
                break;
            case R.id.ctv_style:
                if (styleView.isChecked()) {
                    styleView.setChecked(false);
                    //隐藏筛选弹窗
                    filterSpanner.dismiss();
                } else {
                    // The tab is checked even when designerStyleHelper is null; in that case no
                    // popup is shown.
                    styleView.setChecked(true);
                    //显示筛选弹窗
                    if (designerStyleHelper != null) {
                        filterSpanner.show(designerStyleHelper);
                    }
                }
                smartFilterView.setChecked(false);
                houseTypeView.setChecked(false);
                if (checkListener != null) {
                    checkListener.onCheckedChanged(styleView.isChecked());
                }
                break;
            case R.id.ctv_house_type:
                if (houseTypeView.isChecked()) {
                    houseTypeView.setChecked(false);
                    //隐藏筛选弹窗
                    filterSpanner.dismiss();
                } else {
                    houseTypeView.setChecked(true);
                    //显示筛选弹窗
                    if (houseCategoryHelper != null) {
                        filterSpanner.show(houseCategoryHelper);
                    }
                }
                smartFilterView.setChecked(false);
                styleView.setChecked(false);
                if (checkListener != null) {
                    checkListener.onCheckedChanged(houseTypeView.isChecked());
                }
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }


    @Override
    public void showDesigners(List<FindDesignersBean> designers) {
        // A refresh empties the adapter list first and then reuses appendDesigners, so both paths
        // wrap beans the same way and end the refresh and the dialog.
        adapter.getDataList().clear();
        this.appendDesigners(designers);
    }

    @Override
    public void appendDesigners(List<FindDesignersBean> designers) {
        refreshLayout.refreshComplete();
        dismissDialog();
        // Each bean becomes one row tagged with view type 2, and the rows go straight into the
        // adapter's own list, which is the only place they are kept.
        List<BeanWrapper> data = new ArrayList<>();
        for (FindDesignersBean bean : designers) {
            BeanWrapper beanWrapper = new BeanWrapper();
            beanWrapper.viewType = 2;
            beanWrapper.data = bean;
            data.add(beanWrapper);
        }
        adapter.getDataList().addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onEmpty() {
        refreshLayout.refreshComplete();
        dismissDialog();
        // With no results the footer is hidden and paging is switched off, so reaching the end no
        // longer triggers loadMore.
        adapter.showEmpty();

        recyclerView.setNoLoadMoreHideView(true);
        recyclerView.setHasLoadMore(false);
    }

    @Override
    public void onError() {
        dismissDialog();
        refreshLayout.refreshComplete();
        // An error stops paging the same way onEmpty does, and then the adapter shows its error
        // state.
        recyclerView.setNoLoadMoreHideView(true);
        recyclerView.setHasLoadMore(false);
        adapter.showError();
    }

    @Override
    public void setHasMore(boolean hasMore) {
        refreshLayout.refreshComplete();
        // The footer is un-hidden only when another page exists; with hasMore false, the hide flag
        // is left alone and paging is simply turned off.
        if (hasMore) {
            recyclerView.setNoLoadMoreHideView(false);
        }
        recyclerView.setHasLoadMore(hasMore);
    }

    @Override
    public void onLoadFinished() {
        refreshLayout.refreshComplete();
        // On the last page, paging is turned off and the no-more footer is shown instead of being
        // hidden.
        recyclerView.setHasLoadMore(false);
        recyclerView.showNoMore();
    }

    @Override
    public View getScrollableView() {
        // Gives ScrollableHelper the list as this fragment's scrolling child.
        return recyclerView;
    }

    /**
     * Replaces any earlier listener; passing null stops the notifications.
     */
    public void setCheckListener(FilterCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * Receives the checked state of the tab that was just clicked.
     */
    public interface FilterCheckListener {
        void onCheckedChanged(boolean isChecked);
    }
}
