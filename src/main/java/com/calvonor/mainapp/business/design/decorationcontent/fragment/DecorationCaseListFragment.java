/*
 * Shows a paged, pull-to-refresh list of decoration cases that two tabs can filter: style (type id
 * 13) and house type (type id 137). initData asks CaseTypeLoader for the filter options and
 * CaseListLoader for the first page. The list loader's callbacks then fill CaseListAdapter and
 * drive the refresh header, the dialog and the load-more footer. Tapping a tab loads its options
 * into the shared grid and slides the grid in. Picking an option records it in selectedTypes and
 * selectedPositions, then starts a refresh that reloads page one with those choices.
 */
package com.calvonor.mainapp.business.design.decorationcontent.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.decoration.DecorationTracker;
import com.calvonor.mainapp.business.design.decorationcontent.CaseDataCallback;
import com.calvonor.mainapp.business.design.decorationcontent.CaseListCallback;
import com.calvonor.mainapp.business.design.decorationcontent.FilterListener;
import com.calvonor.mainapp.business.design.decorationcontent.adapter.CaseFilterAdapter;
import com.calvonor.mainapp.business.design.decorationcontent.adapter.CaseListAdapter;
import com.calvonor.mainapp.business.design.decorationcontent.loader.CaseListLoader;
import com.calvonor.mainapp.business.design.decorationcontent.loader.CaseTypeLoader;
import com.calvonor.mainapp.business.design.housetype.AppBarScrollListener;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.CaseDataBean;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.CaseListObjBean;
import com.calvonor.mainapp.frame.constants.UrlConstants;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.base.adapter.RecyclerItemClickHolder;
import com.calvonor.middlelib.frame.utils.StatConstants;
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
 * description ： 装修内容-案列
 */

@NBSInstrumented
public class DecorationCaseListFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Told only when a tab opens the grid, through onFilterShow(true); null is allowed and
     * skipped.
     */
    private FilterListener filterListener;

    private CheckableTextView styleTab;
    private CheckableTextView typeTab;

    private PullToRefreshFrameLayout refreshLayout;
    private LoadMoreRecyclerView recyclerView;
    private CaseListAdapter caseAdapter;

    private NoScrollGridview filterGrid;
    private CaseFilterAdapter filterAdapter;
    private View wrapper;
    /**
     * Set from the app bar offset: true only while the offset is 0 or more, meaning the bar is
     * fully expanded. Read by checkCanDoRefresh.
     */
    private boolean appBarExpanded;
    /**
     * Set by the AppBarScrollListener callback. Together with appBarExpanded it decides whether a
     * pull may start a refresh.
     */
    private boolean listAtTop;
    private AppBarLayout appBarLayout;
    /**
     * The bar the offset listener was added to, kept so onDestroyView can remove that same
     * listener.
     */
    private AppBarLayout offsetBar;
    private AppBarLayout.OnOffsetChangedListener offsetListener;
    /**
     * True from the moment a type request is sent until either callback returns. loadTypesIfNeeded
     * checks it, so no second request starts while one is pending.
     */
    private boolean typesLoading;
    // 风格选项
    private List<CaseDataBean.TypeDataBean> styleOptions = new ArrayList<>();
    // 户型选项
    private List<CaseDataBean.TypeDataBean> typeOptions = new ArrayList<>();

    /**
     * The chosen option per type id (13 or 137), passed whole to loadFirstPage. Picking the "不限"
     * entry stores that entry, with object id 0, rather than removing the key.
     */
    private SparseArray<CaseDataBean.TypeDataBean> selectedTypes = new SparseArray<>();
    /**
     * Grid position of the chosen option per type id, used to re-check the right cell when a tab
     * reopens the grid. onSuccess seeds both keys with 0, the "不限" entry.
     */
    private SparseIntArray selectedPositions = new SparseIntArray();

    private CaseTypeLoader caseTypeLoader;
    private CaseListLoader caseListLoader;
    /**
     * The tabs' own paints, so setFakeBoldText here changes how the tab text draws and marks which
     * tab owns the open grid.
     */
    private TextPaint typeTextPaint;
    private TextPaint styleTextPaint;

    /**
     * Passed to the loader only inside initData, so a value set after initData has run never
     * reaches the loader.
     */
    private String filterParams;

    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    public static DecorationCaseListFragment newInstance(AppBarLayout bar) {
        // The arguments bundle stays empty; the bar travels on the field instead.
        Bundle args = new Bundle();
        // The bar is kept on this fragment only, so each instance uses the bar it was made with.
        // The listeners in initListener attach only if the bar is set before that runs.
        DecorationCaseListFragment fragment = new DecorationCaseListFragment();
        fragment.appBarLayout = bar;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_decoration_caselist;
    }

    @Override
    protected void initValue() {
        super.initValue();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        styleTab = (CheckableTextView) findViewById(R.id.case_style);
        typeTab = (CheckableTextView) findViewById(R.id.case_type);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.ptr_frame_layout);
        // Keeps sideways swipes inside the list from being taken as a pull-down.
        refreshLayout.disableWhenHorizontalMove(true);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.load_more_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNoLoadMoreHideViewFrist(true);
        recyclerView.setNoLoadMoreHideView(false);
        // Both adapters start without data. The case list is filled by the loader callbacks, and
        // the grid by setData when a tab is tapped.
        caseAdapter = new CaseListAdapter(context, null);
        recyclerView.setAdapter(caseAdapter);
        filterGrid = (NoScrollGridview) findViewById(R.id.no_scroll_grid_view);
        filterAdapter = new CaseFilterAdapter(context, null);
        filterGrid.setAdapter(filterAdapter);
        wrapper = findViewById(R.id.wrapper);

        typeTextPaint = typeTab.getPaint();
        styleTextPaint = styleTab.getPaint();
    }

    @Override
    protected void initListener() {
        super.initListener();
        styleTab.setOnClickListener(this);
        typeTab.setOnClickListener(this);

        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // With an app bar, a pull may refresh only when the bar is fully expanded and the
                // list sits at its top. Otherwise the content would scroll and refresh at once.
                // Without a bar, the default handler's check applies.
                if (appBarLayout != null) {
                    return appBarExpanded && listAtTop;
                }
                return super.checkCanDoRefresh(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Every pull, and every autoRefresh from a grid pick, lands here, so each one
                // retries the type options if needed and then reloads page one.
                refresh();
            }
        });

        /**监听列表滑动**/
        if (appBarLayout != null) {
            //监听AppBarLayout的偏移量。
            offsetBar = appBarLayout;
            offsetListener = new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                    // For example, an offset of -40 (bar partly collapsed) makes this false and
                    // blocks pull-to-refresh; 0 makes it true.
                    appBarExpanded = offset >= 0;
                }
            };
            offsetBar.addOnOffsetChangedListener(offsetListener);
            recyclerView.addOnScrollListener(new AppBarScrollListener(appBarLayout, refreshLayout,
                    recyclerView, new AppBarScrollListener.AtTopCallback() {
                @Override
                public void onAtTop(Boolean atTop) {
                    listAtTop = atTop;
                }
            }));
        }

        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks the loader for the following page. The result arrives in onLoadMoreSuccess,
                // then onLoadMoreFinish.
                caseListLoader.loadNextPage();
            }
        });

        filterGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                // Both tabs drop their bold look because a pick closes the grid.
                typeTextPaint.setFakeBoldText(false);
                styleTextPaint.setFakeBoldText(false);

                CaseDataBean.TypeDataBean typeDataBean = (CaseDataBean.TypeDataBean) filterAdapter.getItem(position);
                // The selection is stored before autoRefresh so that the refresh it starts sends
                // the new choice to loadFirstPage.
                selectedTypes.put(typeDataBean.getTypeId(), typeDataBean);
                refreshLayout.autoRefresh();
                hideFilterGrid();
                selectedPositions.put(typeDataBean.getTypeId(), position);
                // The option's type id tells which tab it belongs to. The tab shows the picked
                // value, or goes back to its plain label when position 0, the "不限" entry, is
                // chosen.
                if (typeDataBean.getTypeId() == 13) {
                    DecorationTracker.trackEvent(DecorationCaseListFragment.class, 1871, typeDataBean.getObjectId());
                    if (position == 0) {
                        styleTab.setText("风格");
                    } else {
                        styleTab.setText(typeDataBean.getObjectVal());
                    }
                } else if (typeDataBean.getTypeId() == 137) {
                    DecorationTracker.trackEvent(DecorationCaseListFragment.class, 1872, typeDataBean.getObjectId());
                    if (position == 0) {
                        typeTab.setText("户型");
                    } else {
                        typeTab.setText(typeDataBean.getObjectVal());
                    }
                }
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        wrapper.setOnClickListener(this);

        recyclerView.setOnItemClickListener(new RecyclerItemClickHolder.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // Clicks are ignored while the list is null or empty, which covers the empty and
                // error views.
                if (caseAdapter != null && caseAdapter.getDataList() != null && caseAdapter.getDataList().size() != 0) {
                    CaseListObjBean.RecordsBean item = caseAdapter.getDataList().get(position);
                    StringBuilder stringBuilder = new StringBuilder();
                    // Builds the filter string for tracking from the two query parts, joined with
                    // "&" only when both exist. For example, parts "a" and "b" give "a&b", and "b"
                    // alone gives "b".
                    if (!TextUtils.isEmpty(caseListLoader.getStyleQuery())) {
                        stringBuilder.append(caseListLoader.getStyleQuery());
                    }
                    if (!TextUtils.isEmpty(caseListLoader.getTypeQuery())) {
                        if (!TextUtils.isEmpty(stringBuilder.toString())) {
                            stringBuilder.append("&");
                        }
                        stringBuilder.append(caseListLoader.getTypeQuery());
                    }
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put(StatConstants.STAT_KEY.FILTER, stringBuilder.toString());
                    hashMap.put(StatConstants.STAT_KEY.CASE_ID, item.getCaseId());
                    DecorationTracker.trackEventParams(DecorationCaseListFragment.class, 2156, hashMap);
                    Intent intent = new Intent(mContext, HtmlActivity.class);
                    // The detail page is the case detail URL with the case id appended, opened in
                    // HtmlActivity.
                    intent.putExtra("url", UrlConstants.CASE_DETAIL_URL + item.getCaseId());
                    intent.putExtra("title", "no_title");
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Removes the offset listener so the bar no longer writes into this fragment after its
        // view is gone. Clearing both fields lets initListener add a fresh listener when a view is
        // built again; appBarLayout itself is kept.
        if (offsetBar != null && offsetListener != null) {
            offsetBar.removeOnOffsetChangedListener(offsetListener);
        }
        offsetBar = null;
        offsetListener = null;
        super.onDestroyView();
    }

    public void refresh() {
        loadTypesIfNeeded();
        requestCaseList();
    }

    private void requestCaseList() {
        // Jumps to the top first so the new first page is seen from its start, and so the list's
        // at-top state matches.
        recyclerView.scrollToPosition(0);
        showDialog();
        // The dialog shown above is dismissed by onFinish, onNoData, onNoMoreData or onError,
        // which also end the pull header.
        caseListLoader.loadFirstPage(selectedTypes);
    }

    @Override
    protected void initData() {
        super.initData();
        caseTypeLoader = new CaseTypeLoader(mContext, new CaseDataCallback<CaseDataBean>() {
            @Override
            public void onSuccess(List<CaseDataBean> caseDataBeans) {
                // Cleared on both success and failure, so a later refresh can retry when the lists
                // are still empty.
                typesLoading = false;
                for (CaseDataBean caseDataBean : caseDataBeans) {
                    // Each group gets a leading "不限" entry with object id 0, so grid position 0
                    // always means no restriction, and both positions start at 0. Any other type
                    // id is ignored, and a type id that appears twice appends its options twice.
                    switch (caseDataBean.getTypeId()) {
                        case 13://13风格
                            CaseDataBean.TypeDataBean tempBean1 = new CaseDataBean.TypeDataBean();
                            tempBean1.setObjectId(0);
                            tempBean1.setObjectVal("不限");
                            tempBean1.setTypeId(13);
                            styleOptions.add(tempBean1);
                            styleOptions.addAll(caseDataBean.getTypeData());
                            selectedPositions.put(13, 0);
                            break;
                        case 137://137户型
                            CaseDataBean.TypeDataBean tempBean2 = new CaseDataBean.TypeDataBean();
                            tempBean2.setObjectId(0);
                            tempBean2.setObjectVal("不限");
                            tempBean2.setTypeId(137);
                            typeOptions.add(tempBean2);
                            typeOptions.addAll(caseDataBean.getTypeData());
                            selectedPositions.put(137, 0);
                            break;
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                typesLoading = false;
            }
        });
        // Flagged before the request goes out so that a refresh during the first load does not
        // request the types a second time.
        typesLoading = true;
        caseTypeLoader.requestTypes();

        caseListLoader = new CaseListLoader(mContext, new CaseListCallback<CaseListObjBean.RecordsBean>() {
            @Override
            public void onRefreshSuccess(List<CaseListObjBean.RecordsBean> caseDataBeans) {
                hideNoDataNoti();
                // The list is cleared before the check below, so it is empty there. Any non-empty
                // result therefore makes the condition true and becomes the adapter's full
                // contents; an empty or null result shows the empty view instead.
                caseAdapter.getDataList().clear();
                if (caseDataBeans == null || caseDataBeans.size() == 0) {
                    caseAdapter.showEmptyView();
                } else {
                    if (!caseAdapter.getDataList().containsAll(caseDataBeans) || caseAdapter.getDataList().size() != caseDataBeans.size()) {
                        caseAdapter.getDataList().clear();
                        caseAdapter.getDataList().addAll(caseDataBeans);
                        caseAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onLoadMoreSuccess(List<CaseListObjBean.RecordsBean> caseDataBeans) {
                // Only a non-empty page is appended; null or empty pages leave the list as it is.
                if (caseDataBeans != null && caseDataBeans.size() != 0) {
                    caseAdapter.getDataList().addAll(caseDataBeans);
                    caseAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                dismissDialog();
                refreshLayout.refreshComplete();

            }

            @Override
            public void onNoData() {
                dismissDialog();
                refreshLayout.refreshComplete();
                // A first page with nothing in it empties the list, shows the empty view and turns
                // off load-more.
                caseAdapter.getDataList().clear();
                caseAdapter.showEmptyView();
                recyclerView.setNoLoadMoreHideView(true);
                recyclerView.setHasLoadMore(false);
            }

            @Override
            public void onNoMoreData() {
                dismissDialog();
                refreshLayout.refreshComplete();
                recyclerView.setNoLoadMoreHideView(true);
                recyclerView.setHasLoadMore(false);
            }

            @Override
            public void onHasLoadMore(boolean hasLoadMore) {
                // The footer hide flag is set only when there are no more pages and the list is
                // empty. For example, false with 0 items hides it, while false with 12 items does
                // not. The flag is set before setHasLoadMore so that call sees it.
                if (!hasLoadMore && caseAdapter.getDataList().size() == 0) {
                    recyclerView.setNoLoadMoreHideView(true);
                } else {
                    recyclerView.setNoLoadMoreHideView(false);
                }
                recyclerView.setHasLoadMore(hasLoadMore);
            }

            @Override
            public void onLoadMoreFinish() {
                // Ends the footer's loading state after each next-page request.
                recyclerView.loadMoreComplete();

            }

            @Override
            public void onError() {
                dismissDialog();
                refreshLayout.refreshComplete();
                // A failed request drops the shown items and shows the error view, with load-more
                // turned off.
                caseAdapter.getDataList().clear();
                caseAdapter.showErrorView();
                recyclerView.setNoLoadMoreHideView(true);
                recyclerView.setHasLoadMore(false);
            }
        });
        caseListLoader.setFilterParams(filterParams);
        requestCaseList();
    }

    @Override
    protected void onStatResume(HashMap<String, Object> start, HashMap<String, Object> end) {
        super.onStatResume(start, end);
    }

    @Override
    public void reRequestData() {
        super.reRequestData();
        // Does the same as refresh: it retries the type options if needed, then reloads the first
        // page.
        loadTypesIfNeeded();
        requestCaseList();
    }

    private void loadTypesIfNeeded() {
        // The types are requested again only while both lists are empty and no request is pending,
        // which avoids appending a second copy of the options.
        if (!typesLoading && styleOptions.isEmpty() && typeOptions.isEmpty()) {
            typesLoading = true;
            caseTypeLoader.requestTypes();
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The wrapper is the backdrop shown behind the open grid, so tapping it closes the grid.
        switch (v.getId()) {
            case R.id.wrapper:
                hideFilterGrid();
                break;
            case R.id.case_style:
                typeTextPaint.setFakeBoldText(false);
                // Both tabs share one grid and one adapter. Opening a tab swaps in its options and
                // bolds only that tab.
                styleTextPaint.setFakeBoldText(true);

                filterAdapter.setData(styleOptions);

                // The tab's checked state acts as the open flag, so a second tap on the same tab
                // flips it back and closes the grid.
                styleTab.setChecked(!styleTab.isChecked());
                // Re-checks the cell saved for this type. Before the options have loaded there is
                // no key, so any old choice is cleared.
                if (selectedPositions.indexOfKey(13) >= 0) {
                    filterGrid.setItemChecked(selectedPositions.get(13), true);
                } else {
                    filterGrid.clearChoices();
                }
                if (styleTab.isChecked()) {
                    showFilterGrid();
                    if (filterListener != null) {
                        filterListener.onFilterShow(true);
                    }
                } else {
                    hideFilterGrid();
                }
                // Only one tab can be open, so the other tab is unchecked whether this one opened
                // or closed.
                typeTab.setChecked(false);
                break;
            case R.id.case_type:
                typeTextPaint.setFakeBoldText(true);
                styleTextPaint.setFakeBoldText(false);

                filterAdapter.setData(typeOptions);

                typeTab.setChecked(!typeTab.isChecked());
                if (selectedPositions.indexOfKey(137) >= 0) {
                    filterGrid.setItemChecked(selectedPositions.get(137), true);
                } else {
                    filterGrid.clearChoices();
                }
                if (typeTab.isChecked()) {
                    showFilterGrid();
                    if (filterListener != null) {
                        filterListener.onFilterShow(true);
                    }
                } else {
                    hideFilterGrid();
                }
                styleTab.setChecked(false);
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    // 显示过滤grid（从上方滑入的动画）
    private void showFilterGrid() {
        // Posted to the view handler, so the grid appears and animates on a later pass of the
        // message loop, not during the click.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                filterGrid.setVisibility(View.VISIBLE);
                // Slides from one full grid height above its final spot down to 0 in 200 ms.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(filterGrid, "translationY",
                        -filterGrid.getHeight(), 0f).setDuration(200);
                objectAnimator.addListener(new Animator.AnimatorListener() {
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
                objectAnimator.start();

                // The backdrop becomes visible along with the grid, so a tap outside the options
                // reaches onClick and closes it.
                wrapper.setVisibility(View.VISIBLE);
            }
        });
    }

    // 立即隐藏过滤grid（无动画），并重置tab的选中状态
    private void hideFilterGrid() {
        typeTextPaint.setFakeBoldText(false);
        styleTextPaint.setFakeBoldText(false);

        if (styleTab.isChecked()) {
            styleTab.setChecked(false);
        }
        if (typeTab.isChecked()) {
            typeTab.setChecked(false);
        }
        // Both the grid and the backdrop become GONE, so neither takes touches or space while
        // closed.
        filterGrid.setVisibility(View.GONE);
        wrapper.setVisibility(View.GONE);
    }

    public void setFilterParams(String filterParams) {
        this.filterParams = filterParams;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Closes an open grid when the fragment stops being visible. The null check is needed
        // because this can be called before initWidget has set filterGrid.
        if (!isVisibleToUser && filterGrid != null && filterGrid.getVisibility() == View.VISIBLE) {
            hideFilterGrid();
        }
    }

}
