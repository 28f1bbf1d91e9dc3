/*
 * Shows a pull-to-refresh, load-more list of soft decoration cases, filtered by a style picked
 * from a horizontal tab strip or a drop-down grid. initData builds the CasePresenter and asks it
 * for the style dictionary and the list together. Its callbacks fill styleNames, typeDataList and
 * the list adapter. Tab clicks go through onStyleSelected, which stores selectedStyle and starts
 * an auto refresh; the refresh handler calls refreshData and requestData, which turn selectedStyle
 * back into a type id. Grid clicks are sent on as clicks on the matching tab, so both pickers
 * share one path. When an AppBarLayout is supplied, pull-to-refresh needs the bar fully expanded
 * and the list at its top.
 */
package com.calvonor.mainapp.business.design.decorationcontent.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.decoration.DecorationTracker;
import com.calvonor.mainapp.business.design.decorationcontent.CaseListListener;
import com.calvonor.mainapp.business.design.decorationcontent.FilterListener;
import com.calvonor.mainapp.business.design.decorationcontent.SoftDecorationDetailActivity;
import com.calvonor.mainapp.business.design.decorationcontent.adapter.CaseAdapter;
import com.calvonor.mainapp.business.design.decorationcontent.adapter.StyleGridAdapter;
import com.calvonor.mainapp.business.design.decorationcontent.adapter.StyleTabAdapter;
import com.calvonor.mainapp.business.design.decorationcontent.presenter.CasePresenter;
import com.calvonor.mainapp.business.design.housetype.AppBarScrollListener;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.CaseDataBean;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.SoftDecorationListBean;
import com.calvonor.mainapp.frame.utils.ScrollUtil;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.base.adapter.RecyclerItemClickHolder;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.utils.StatConstants;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.CheckableTextView;
import com.mmall.jz.xf.widget.NoScrollGridview;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the tab adapter's listener and as the click listener for the sort toggle and the dimming
 * wrapper.
 */
@NBSInstrumented
public class DecorationSoftDecorationListFragment
        extends BaseFragment
        implements View.OnClickListener, StyleTabAdapter.StyleTabListener {
    /**
     * Style labels, where index 0 is the catch-all entry and index i above 0 matches typeDataList
     * entry i - 1. The tab adapter and the grid adapter both get this same list instance.
     */
    private List<String> styleNames;

    private RecyclerView styleTabList;

    private ArrayList<CaseDataBean.TypeDataBean> typeDataList;

    private PullToRefreshFrameLayout refreshLayout;
    private LoadMoreRecyclerView loadMoreList;

    private CasePresenter dataLoader;

    private CaseAdapter listAdapter;

    /**
     * An empty string means no style filter; otherwise it holds a label from styleNames, which
     * requestData and onClick find again with indexOf.
     */
    private String selectedStyle = "";

    private TextView allStyleTitle;
    private CheckableTextView sortToggle;

    private NoScrollGridview styleGrid;

    private StyleTabAdapter styleTabAdapter;

    private StyleGridAdapter styleGridAdapter;

    private LinearLayoutManager styleTabLayoutManager;

    private AppBarLayout appBarLayout;

    /**
     * Both flags start false, so with an app bar no pull refresh is allowed until the offset
     * listener and the scroll callback have reported.
     */
    private boolean appBarExpanded;
    private boolean scrollAtTop;

    private AppBarLayout.OnOffsetChangedListener offsetChangedListener;
    /**
     * Kept so onDestroyView can remove the offset listener from the same layout it was added to.
     */
    private AppBarLayout listenedAppBarLayout;

    private FilterListener filterListener;
    private View wrapperView;

    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    public static DecorationSoftDecorationListFragment newInstance(AppBarLayout appBarLayout) {
        Bundle args = new Bundle();
        // The AppBarLayout is kept on this fragment only; an instance made without this call
        // has none.
        DecorationSoftDecorationListFragment fragment = new DecorationSoftDecorationListFragment();
        fragment.appBarLayout = appBarLayout;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_soft_decoration;
    }

    @Override
    protected void initValue() {
        super.initValue();
        styleNames = new ArrayList<String>();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        styleTabList = (RecyclerView) findViewById(R.id.recyclerTab);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshLayout);
        loadMoreList = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        allStyleTitle = (TextView) findViewById(R.id.tv_all_style_title);
        sortToggle = (CheckableTextView) findViewById(R.id.soft_type_sort);
        styleGrid = (NoScrollGridview) findViewById(R.id.no_scroll_grid_view);
        wrapperView = findViewById(R.id.wrapper);
        // Kept in a field because the grid click handler reads the visible tab range from it.
        styleTabLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        styleTabList.setLayoutManager(styleTabLayoutManager);
        loadMoreList.setLayoutManager(new LinearLayoutManager(context));
        loadMoreList.setNoLoadMoreHideViewFrist(true);
        loadMoreList.setNoLoadMoreHideView(false);

        // Starts with no data; rows are later filled through getDataList in the presenter
        // callbacks.
        listAdapter = new CaseAdapter(mContext, null);
        loadMoreList.setAdapter(listAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        sortToggle.setOnClickListener(this);
        styleGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                // Tab views carry their adapter position as their tag, which this visible-range
                // check and the attach listener below rely on.
                int first = styleTabLayoutManager.findFirstVisibleItemPosition();
                int last = styleTabLayoutManager.findLastVisibleItemPosition();
                if (position >= first && position <= last) {
                    // 如果要点击的是当前可见的，直接手动触发点击
                    styleTabLayoutManager.getChildAt(position - (int) styleTabLayoutManager.getChildAt(0).getTag()).performClick();
                } else {
                    // 通过监听item是否attach到Window来处理点击事件
                    // 滚动到某个位置
                    styleTabList.scrollToPosition(position);

                    styleTabList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                        @Override
                        public void onChildViewAttachedToWindow(final View view) {
                            // The listener removes itself once the wanted tab attaches, so tabs
                            // that attach later are not clicked; the posted click runs after this
                            // callback returns.
                            if (((int) view.getTag() == position)) {
                                // 如果当前要点击的item已经attach到Window，则去除监听，并且在UI线程里点击对应的tab
                                styleTabList.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        view.performClick();
                                    }
                                });
                                styleTabList.removeOnChildAttachStateChangeListener(this);
                            }
                        }

                        @Override
                        public void onChildViewDetachedFromWindow(View view) {

                        }
                    });
                }
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        wrapperView.setOnClickListener(this);
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // With an app bar, the default content check is replaced by the two flags kept by
                // the listeners registered below.
                if (appBarLayout != null)
                    return appBarExpanded && scrollAtTop;
                return super.checkCanDoRefresh(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshData();
            }
        });

        if (appBarLayout != null) {
            offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                    // The offset is 0 when the bar is fully expanded and negative while it
                    // collapses, so only full expansion counts.
                    appBarExpanded = i >= 0;
                }
            };
            listenedAppBarLayout = appBarLayout;
            appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
            loadMoreList.addOnScrollListener(new AppBarScrollListener(appBarLayout, refreshLayout, loadMoreList, new AppBarScrollListener.AtTopCallback() {
                @Override
                public void onAtTop(Boolean atTop) {
                    scrollAtTop = atTop;
                }
            }));
        }

        loadMoreList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Results come back through onLoadMoreSuccess, onHasMore and onLoadMoreComplete.
                dataLoader.loadMore();
            }
        });
        loadMoreList.setOnItemClickListener(new RecyclerItemClickHolder.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // Records a stat with the current style and the case id, then opens the detail
                // screen with the case id as the "id" extra.
                SoftDecorationListBean.RecordsBean obj = listAdapter.getDataList().get(position);
                HashMap map = new HashMap();
                map.put(StatConstants.StatKeys.STYLE, selectedStyle);
                map.put(StatConstants.StatKeys.CONTENT, obj.getCaseId());
                DecorationTracker.track(SoftDecorationListFragment.class, 1348, map);
                Intent intent = new Intent(mContext, SoftDecorationDetailActivity.class);
                intent.putExtra("id", obj.getCaseId());
                mContext.startActivity(intent);
            }
        });
    }


    public void refreshData() {
        // If the dictionary has not loaded, it is requested again; requestData then sends an
        // unfiltered request, because indexOf finds nothing in an empty list.
        if (styleNames == null || styleNames.size() == 0) {
            dataLoader.requestTypeData(new String[]{"139"});
        }
        requestData();
    }

    @Override
    protected void initData() {
        super.initData();
        dataLoader = new CasePresenter(mContext, new CaseListListener<SoftDecorationListBean.RecordsBean>() {
            @Override
            public void onTypeDataSuccess(List list) {
                // An empty dictionary result is handled like a failure: no tabs or grid are built.
                if (list.size() < 1) {
                    dismissDialog();
                    ToastUtils.show(mContext, "数据字典调用失败！");
                    return;
                }
                List<CaseDataBean> array = list;
                // Only the first CaseDataBean's type data is used, and it is cast to ArrayList.
                typeDataList = (ArrayList<CaseDataBean.TypeDataBean>) array.get(0).getTypeData();
                styleNames.clear();
                // The catch-all label is placed first, which gives the one-place shift that
                // requestData undoes.
                styleNames.add("全部风格");
                for (int i = 0; i < typeDataList.size(); i++) {
                    styleNames.add(typeDataList.get(i).getObjectVal());
                }
                styleTabAdapter = new StyleTabAdapter(mContext, styleNames, DecorationSoftDecorationListFragment.this, refreshLayout);
                styleTabList.setAdapter(styleTabAdapter);
                // Index 0 is relabelled after the tab adapter is built and before the grid adapter
                // is built, with the same list passed to both.
                styleNames.set(0, "不限");
                styleGridAdapter = new StyleGridAdapter(mContext, styleNames);
                styleGrid.setAdapter(styleGridAdapter);
            }

            @Override
            public void onTypeDataFailure(String msg, String code) {
                dismissDialog();
                ToastUtils.show(mContext, "数据字典调用失败！");
            }

            @Override
            public void onRefreshSuccess(List<SoftDecorationListBean.RecordsBean> data) {
                hideNoDataNoti();
                // The old rows are cleared first; an empty or null result leaves the list empty
                // and shows the empty view.
                listAdapter.getDataList().clear();
                if (data == null || data.size() == 0) {
                    listAdapter.showEmptyView();
                } else {
                    if (!listAdapter.getDataList().containsAll(data) || listAdapter.getDataList().size() != data.size()) {
                        listAdapter.getDataList().clear();
                        listAdapter.getDataList().addAll(data);
                        listAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onLoadMoreSuccess(List<SoftDecorationListBean.RecordsBean> data) {
                // Appends to the current rows; a null or empty page changes nothing.
                if (data != null && data.size() != 0) {
                    listAdapter.getDataList().addAll(data);
                    listAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRequestComplete() {
                dismissDialog();
                refreshLayout.refreshComplete();
            }

            @Override
            public void onEmpty() {
                dismissDialog();
                refreshLayout.refreshComplete();
                listAdapter.getDataList().clear();
                listAdapter.showEmptyView();
                loadMoreList.setNoLoadMoreHideView(true);
                loadMoreList.setHasLoadMore(false);
            }

            @Override
            public void onLoadFailure() {
                dismissDialog();
                refreshLayout.refreshComplete();
                loadMoreList.setNoLoadMoreHideView(true);
                loadMoreList.setHasLoadMore(false);
            }

            @Override
            public void onHasMore(boolean hasMore) {
                // The footer is hidden only when there are no more pages and the list is empty.
                if (hasMore || listAdapter.getDataList().size() != 0) {
                    loadMoreList.setNoLoadMoreHideView(false);
                } else {
                    loadMoreList.setNoLoadMoreHideView(true);
                }
                loadMoreList.setHasLoadMore(hasMore);
            }

            @Override
            public void onLoadMoreComplete() {
                loadMoreList.loadMoreComplete();
            }

            // Clears the rows and shows the error view; reRequestData repeats the same request.
            @Override
            public void onNetworkError() {
                dismissDialog();
                refreshLayout.refreshComplete();
                listAdapter.getDataList().clear();
                listAdapter.showErrorView();
                loadMoreList.setNoLoadMoreHideView(true);
                loadMoreList.setHasLoadMore(false);
            }
        });
        // On first load selectedStyle is still empty, so the list request is unfiltered while the
        // dictionary is fetched.
        dataLoader.requestTypeData(new String[]{"139"});
        requestData();
    }

    private void requestData() {
        showDialog();
        // For example, with styleNames [catch-all, A, B] and selectedStyle "B", pos is 2 and the
        // id of typeDataList entry 1 is sent; an empty selectedStyle gives -1 and an unfiltered
        // request.
        int pos = styleNames.indexOf(selectedStyle);
        // index 0 is the "all styles" entry, so type data is shifted by one
        if (pos > 0) {
            dataLoader.requestList(typeDataList.get(pos - 1).getObjectId() + "");
        } else {
            dataLoader.requestList("");
        }
    }

    @Override
    public void scrollToTop() {
        super.scrollToTop();
        ScrollUtil.scrollToTop(loadMoreList);
    }

    @Override
    public void onStyleSelected(int position) {
        // findViewByPosition needs the tab to be laid out; the selection comes from a tab click or
        // a click the grid handler performs on one.
        scrollTabToCenter(position);
        // The catch-all tab is stored as an empty string, not as its label, which requestData and
        // onClick both treat as no filter.
        if (position == 0) {
            selectedStyle = "";
        } else {
            selectedStyle = styleNames.get(position);
        }
        // The list goes back to the top before the refresh, so the new rows show from the start.
        loadMoreList.scrollToPosition(0);
        // In the pull-to-refresh library, autoRefresh leads to onRefreshBegin, which loads the
        // list for the new style.
        refreshLayout.autoRefresh();
        hideFilterPanel();
        HashMap map = new HashMap();
        map.put(StatConstants.StatKeys.STYLE, selectedStyle);
        // Both stat keys get the style label, or an empty string for the catch-all tab.
        map.put(StatConstants.StatKeys.CONTENT, selectedStyle);
        DecorationTracker.track(DecorationSoftDecorationListFragment.class, 2155, map);
    }

    private void scrollTabToCenter(int position) {
        View view = styleTabList.getLayoutManager().findViewByPosition(position);
        int[] location = new int[2];
        // location[0] is the tab's left edge in the window; dx is where that edge would sit if the
        // tab were centred on the screen.
        view.getLocationInWindow(location);
        int containerWidth = DensityUtils.getScreenWidth();
        int dx = (int) ((containerWidth - view.getWidth()) / 2f);
        // For example, with a 1080 px screen and a 200 px tab, dx is 440; a tab at x 700 makes the
        // strip scroll 260 px, which centres the tab.
        styleTabList.smoothScrollBy(location[0] - dx, 0);
    }

    @Override
    public void reRequestData() {
        super.reRequestData();
        requestData();
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.wrapper:
                hideFilterPanel();
                break;
            case R.id.soft_type_sort:
                // The toggle's checked state tracks whether the panel is open, and the grid's
                // checked row is synced to selectedStyle before the panel shows.
                sortToggle.setChecked(!sortToggle.isChecked());
                if (selectedStyle.equals("")) {
                    styleGrid.setItemChecked(0, true);
                } else {
                    int index = styleNames.indexOf(selectedStyle);
                    // A label that is no longer in styleNames clears the grid selection instead of
                    // checking a wrong row.
                    if (index >= 0)
                        styleGrid.setItemChecked(index, true);
                    else
                        styleGrid.clearChoices();
                }
                if (sortToggle.isChecked()) {
                    showFilterPanel();
                    // The listener is told only when the panel opens, not when it closes.
                    if (filterListener != null)
                        filterListener.onFilterShown(true);
                } else {
                    hideFilterPanel();
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void showFilterPanel() {
        getHandler().post(new Runnable() {

            @Override
            public void run() {
                styleGrid.setVisibility(View.VISIBLE);
                styleTabList.setVisibility(View.INVISIBLE);
                allStyleTitle.setVisibility(View.VISIBLE);
                // Slides the grid down from one grid height above its resting place to that place
                // over 200 ms; the listener's callbacks do nothing.
                ObjectAnimator oa = ObjectAnimator.ofFloat(styleGrid, "translationY", -styleGrid.getHeight(), 0f).setDuration(200);
                oa.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                oa.start();
                // The wrapper overlays the content, and a click on it closes the panel through
                // onClick.
                wrapperView.setVisibility(View.VISIBLE);
            }

        });

    }

    private void hideFilterPanel() {
        // Unchecks the toggle so that the next toggle click opens the panel again; the tab strip
        // is shown again in the grid's place.
        if (sortToggle.isChecked())
            sortToggle.setChecked(false);
        styleGrid.setVisibility(View.GONE);
        wrapperView.setVisibility(View.GONE);
        allStyleTitle.setVisibility(View.GONE);
        styleTabList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        // The AppBarLayout comes from the caller and can outlive this view, so its listener is
        // removed here.
        if (listenedAppBarLayout != null && offsetChangedListener != null) {
            listenedAppBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
        }
        listenedAppBarLayout = null;
        offsetChangedListener = null;
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check covers calls made before initWidget has found the grid.
        if (!isVisibleToUser && styleGrid != null && styleGrid.getVisibility() == View.VISIBLE) {
            hideFilterPanel();
        }
    }

}
